/*
 * Provides two fixed token sets and picks one at composition time from
 * Configuration.isScreenRound(): roundTokens for round screens, defaultTokens otherwise. The width
 * helpers read the same flag, take half the safe padding off each side on round screens, then
 * clamp the result between zero and a cap. scale divides that width by the action button width.
 * Each composable method opens a replace group on the given Composer and closes it before
 * returning; computeBounds needs no Composer and works from the density and the default set.
 */
package app.media2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Composer;
import kotlin.Pair;

/*
 * Role: 定义并输出统一设计 Token 换算。
 */
public abstract class WatchTokenHelper {

    /*
     * Role: 保存非圆屏手表使用的统一 token。
     */
    public static final WatchTokens defaultTokens = new WatchTokens(new WatchSpacingTokens(2.f, 4.f, 6.f, 8.f, 10.f, 12.f, 20.f, 9.f, 14.f), new WatchShapeTokens(47.f, 16.f), new WatchSizeTokens(30.f, 52.f),
            new WatchLayoutTokens(18.f, 8.f, 160.f, 48.f, 72.f, 14.f, 6.f, 0.f, 150.f, 190.f));

    /*
     * Role: 保存圆屏手表使用的 token，纵向安全边距与横向安全边距相同。
     */
    public static final WatchTokens roundTokens = new WatchTokens(WatchTokenHelper.defaultTokens.spacing, WatchTokenHelper.defaultTokens.shapes, WatchTokenHelper.defaultTokens.sizes,
            new WatchLayoutTokens((WatchTokenHelper.defaultTokens.layout.safePadding ), (WatchTokenHelper.defaultTokens.layout.safePadding ), WatchTokenHelper.defaultTokens.layout.actionButtonWidth,
                    WatchTokenHelper.defaultTokens.layout.actionButtonHeight, WatchTokenHelper.defaultTokens.layout.swipeActionButtonWidth, WatchTokenHelper.defaultTokens.layout.detailPageHorizontalPadding,
                    WatchTokenHelper.defaultTokens.layout.detailBlockSpacing, WatchTokenHelper.defaultTokens.layout.detailTitleSafePadding, WatchTokenHelper.defaultTokens.layout.detailTitleFirstLineMaxWidth,
                    WatchTokenHelper.defaultTokens.layout.detailTitleSecondLineMaxWidth));

    /*
     * Role: 判断当前屏幕是否为圆形。
     */
    public static final boolean isScreenRound(Composer $composer) {
        // Every startReplaceGroup call in this class is matched by exactly one endReplaceGroup() before the method returns.
        // Keep them paired when adding branches or early returns.
        $composer.startReplaceGroup(-1673557726);
        // Reading LocalConfiguration through consume ties the caller to it, so callers recompose
        // when the provided Configuration changes.
        var screenRound = ((Configuration) $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).isScreenRound();
        $composer.endReplaceGroup();
        return screenRound;
    }

    /*
     * Role: 根据屏幕形态返回当前使用的 token。
     */
    public static final WatchTokens getTokens(Composer $composer) {
        $composer.startReplaceGroup(-597812613);
        // Returns one of the two static instances itself, not a copy; they differ only in the
        // vertical safe margin (8 vs 18), so actionButtonWidth is 160 either way.
        var tokens = (((Configuration) $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).isScreenRound() != false ? WatchTokenHelper.roundTokens : WatchTokenHelper.defaultTokens);
        $composer.endReplaceGroup();
        return tokens;
    }

    /*
     * Role: 计算扣除圆屏安全边距后的内容宽度，结果限制在 0 与按钮最大宽度之间。
     */
    public static final float getContentWidth(float containerWidth, Composer $composer) {
        $composer.startReplaceGroup(1350939654);
        float minimum = 0;
        $composer.startReplaceGroup(51218488);
        var maximum = getTokens($composer).layout.actionButtonWidth;
        $composer.endReplaceGroup();
        float roundInset;
        // On a round screen the per-side inset is half of safePadding, 18 / 2 = 9, so 18 in total
        // comes off the width; other screens subtract nothing.
        if(WatchTokenHelper.isScreenRound($composer)) {
            $composer.startReplaceGroup(18334652);
            var safePadding = getTokens($composer).layout.safePadding;
            $composer.endReplaceGroup();
            roundInset = safePadding / 2.f;
        }
        else {
            roundInset = 0;
        }
        // Example on a round screen: containerWidth 150 gives 150 - 0 - 18 = 132, which lies
        // inside [0, 160]; 192 gives 174, cut to 160; 10 gives -8, raised to 0.
        Dp width = app.compose.JvmBridges.Dp(containerWidth - minimum - roundInset * 2.f);
        Dp zero = app.compose.JvmBridges.Dp(0);
        if(((Comparable<Dp>) width).compareTo(zero) < 0) {
            width = zero;
        }
        Dp maximumWidth = app.compose.JvmBridges.Dp(maximum);
        Dp result = ((Comparable<Dp>) width).compareTo(maximumWidth) > 0 ? maximumWidth : width;
        $composer.endReplaceGroup();
        return result.getValue();
    }

    /*
     * Role: 计算扣除圆屏安全边距后的宽、高与给定上限三者中的最小边长。
     */
    public static final float getClampedSize(float maxWidth, float maxHeight, float preferredSize, Composer $composer) {
        $composer.startReplaceGroup(-195249976);
        float roundInset;
        // Same inset as getContentWidth, but the 2 * inset total is taken from the height as well
        // as the width.
        if(WatchTokenHelper.isScreenRound($composer)) {
            $composer.startReplaceGroup(18334652);
            var safePadding = getTokens($composer).layout.safePadding;
            $composer.endReplaceGroup();
            roundInset = safePadding / 2.f;
        }
        else {
            roundInset = 0;
        }
        var horizontalPadding = roundInset * 2.f;
        Dp width = app.compose.JvmBridges.Dp(maxWidth - horizontalPadding);
        float zeroValue = 0;
        Dp zeroForWidth = app.compose.JvmBridges.Dp(zeroValue);
        Dp safeWidth = ((Comparable<Dp>) width).compareTo(zeroForWidth) < 0 ? zeroForWidth : width;
        Dp height = app.compose.JvmBridges.Dp(maxHeight - horizontalPadding);
        Dp zeroForHeight = app.compose.JvmBridges.Dp(zeroValue);
        Dp safeHeight = ((Comparable<Dp>) height).compareTo(zeroForHeight) < 0 ? zeroForHeight : height;
        Dp smallerSide = app.compose.JvmBridges.Dp(safeWidth.getValue());
        Dp heightSide = app.compose.JvmBridges.Dp(safeHeight.getValue());
        if(((Comparable<Dp>) smallerSide).compareTo(heightSide) > 0) {
            smallerSide = heightSide;
        }
        Dp preferred = app.compose.JvmBridges.Dp(preferredSize);
        // preferredSize is the last cap. Example on a round screen: 200 x 180 gives sides of 182
        // and 162, so the smaller is 162; preferred 100 returns 100, preferred 170 returns 162.
        Dp result = ((Comparable<Dp>) smallerSide).compareTo(preferred) > 0 ? preferred : smallerSide;
        $composer.endReplaceGroup();
        return result.getValue();
    }

    /*
     * The text scale of a menu's pills (MenuContent) in a box maxWidth wide: the width the content
     * gets there (getContentWidth) against the full action-button width, so a full-size watch
     * gives 1 and a narrower box smaller labels.
     */
    public static final float scale(float maxWidth, Composer $composer) {
        $composer.startReplaceGroup(-1906553312);
        float contentWidth = getContentWidth(maxWidth, $composer);
        // contentWidth is clamped to at most actionButtonWidth, so the ratio tops out at 1. A
        // round box 150 wide gives 132 / 160 = 0.825, a non-round one 150 / 160 = 0.9375, and a
        // box of at least 160 (178 when round) gives 1.
        float scale = contentWidth / getTokens($composer).layout.actionButtonWidth;
        $composer.endReplaceGroup();
        return scale;
    }

    /*
     * Role: 按容器宽度压缩详情标题第一行与第二行的最大宽度，返回两者的像素值。
     */
    public static final Pair computeBounds(float width, Density density) {
        // Always reads the default set, whatever the screen shape; both dp caps are converted to
        // pixels, so width must be in pixels too.
        var firstLineLimit = app.compose.JvmBridges.toPx(density, WatchTokenHelper.defaultTokens.layout.detailTitleFirstLineMaxWidth);
        var secondLineLimit = app.compose.JvmBridges.toPx(density, WatchTokenHelper.defaultTokens.layout.detailTitleSecondLineMaxWidth);
        // Example: caps of 300 and 380 px with width 400 give first = min(300, 328) = 300 and
        // second = min(380, 376) = 376.
        var firstLine = Math.min(firstLineLimit, width * 0.82f);
        // For a non-negative width, 0.82 * width is already at most width, so this cap changes the
        // value only when width is negative and 0.82 * width lies above it.
        if(firstLine > width) {
            firstLine = width;
        }

        var secondLine = Math.min(secondLineLimit, width * 0.94f);
        if(secondLine > width) {
            secondLine = width;
        }

        // first holds the first-line limit and second the second-line limit, both boxed as Float.
        return new Pair(Float.valueOf(firstLine), Float.valueOf(secondLine));
    }
}
