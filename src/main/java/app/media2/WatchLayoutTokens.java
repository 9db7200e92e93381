/*
 * Holds ten fixed float sizes for page layout: safe margins, action button size, swipe button
 * width, detail page padding and the two title width limits. Each is set once in the constructor
 * and never changed. WatchTokenHelper builds one instance for non-round screens and a second for
 * round ones that copies every field but sets safeVerticalPadding to safePadding. It wraps some of
 * these floats with JvmBridges.Dp before comparing, so they act as dp amounts. equals, hashCode
 * and toString cover all ten fields in declaration order, so instances built from the same numbers
 * behave as one value.
 */
package app.media2;

import androidx.compose.ui.unit.Dp;

/*
 * Role: 定义页面布局尺寸和安全边距 token。
 */
public final class WatchLayoutTokens {
    /**
     * Horizontal safe margin; on round screens WatchTokenHelper halves it into a per-side inset
     * (18 gives 9 per side), and the round set also uses it as the vertical margin.
     */
    public final float safePadding;
    /**
     * Vertical safe margin: 8 in the default set, 18 in the round set, where it equals
     * safePadding.
     */
    public final float safeVerticalPadding;
    /**
     * Upper bound of getContentWidth and the divisor in WatchTokenHelper.scale; it must stay
     * non-zero, since float division by zero gives infinity or NaN rather than an exception.
     */
    public final float actionButtonWidth;
    public final float actionButtonHeight;
    public final float swipeActionButtonWidth;
    public final float detailPageHorizontalPadding;
    public final float detailBlockSpacing;
    public final float detailTitleSafePadding;
    /**
     * Cap for the first detail title line; computeBounds converts it to pixels and then limits it
     * to 82% of the given width.
     */
    public final float detailTitleFirstLineMaxWidth;
    /**
     * Cap for the second title line, limited in computeBounds to 94% of the width.
     */
    public final float detailTitleSecondLineMaxWidth;

    /*
     * Role: 初始化布局尺寸 token。
     */
    public WatchLayoutTokens(float safePadding, float safeVerticalPadding, float actionButtonWidth, float actionButtonHeight, float swipeActionButtonWidth, float detailPageHorizontalPadding,
            float detailBlockSpacing, float detailTitleSafePadding, float detailTitleFirstLineMaxWidth, float detailTitleSecondLineMaxWidth) {
        super();
        this.safePadding = safePadding;
        this.safeVerticalPadding = safeVerticalPadding;
        this.actionButtonWidth = actionButtonWidth;
        this.actionButtonHeight = actionButtonHeight;
        this.swipeActionButtonWidth = swipeActionButtonWidth;
        this.detailPageHorizontalPadding = detailPageHorizontalPadding;
        this.detailBlockSpacing = detailBlockSpacing;
        this.detailTitleSafePadding = detailTitleSafePadding;
        this.detailTitleFirstLineMaxWidth = detailTitleFirstLineMaxWidth;
        this.detailTitleSecondLineMaxWidth = detailTitleSecondLineMaxWidth;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference skips every field check and returns true; null or any other type
        // fails instanceof and gives false.
        if(this != other) {
            if(!(other instanceof WatchLayoutTokens)) {
                return false;
            }

            // Fields are compared in declaration order and the first mismatch returns false at
            // once; equals and hashCode must cover the same ten fields so equal objects keep equal
            // hashes.
            if(!app.compose.JvmBridges.equals(this.safePadding, ((WatchLayoutTokens) other).safePadding)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.safeVerticalPadding, ((WatchLayoutTokens) other).safeVerticalPadding)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.actionButtonWidth, ((WatchLayoutTokens) other).actionButtonWidth)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.actionButtonHeight, ((WatchLayoutTokens) other).actionButtonHeight)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.swipeActionButtonWidth, ((WatchLayoutTokens) other).swipeActionButtonWidth)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.detailPageHorizontalPadding, ((WatchLayoutTokens) other).detailPageHorizontalPadding)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.detailBlockSpacing, ((WatchLayoutTokens) other).detailBlockSpacing)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.detailTitleSafePadding, ((WatchLayoutTokens) other).detailTitleSafePadding)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.detailTitleFirstLineMaxWidth, ((WatchLayoutTokens) other).detailTitleFirstLineMaxWidth)) {
                return false;
            }

            return app.compose.JvmBridges.equals(this.detailTitleSecondLineMaxWidth, ((WatchLayoutTokens) other).detailTitleSecondLineMaxWidth);
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Builds a base-31 polynomial: the final value is h(safePadding)*31^9 +
        // h(safeVerticalPadding)*31^8 + ... + h(detailTitleSecondLineMaxWidth), in int arithmetic
        // that wraps on overflow.
        var result = Float.hashCode(this.safePadding);
        // Both the inner and the outer multiply apply on this step, leaving h0*961 + h1*31; each
        // later step adds one hash and multiplies once.
        result = (Float.hashCode(this.safeVerticalPadding) + result * 0x1F) * 0x1F;
        result = (Float.hashCode(this.actionButtonWidth) + result) * 0x1F;
        result = (Float.hashCode(this.actionButtonHeight) + result) * 0x1F;
        result = (Float.hashCode(this.swipeActionButtonWidth) + result) * 0x1F;
        result = (Float.hashCode(this.detailPageHorizontalPadding) + result) * 0x1F;
        result = (Float.hashCode(this.detailBlockSpacing) + result) * 0x1F;
        result = (Float.hashCode(this.detailTitleSafePadding) + result) * 0x1F;
        result = (Float.hashCode(this.detailTitleFirstLineMaxWidth) + result) * 0x1F;
        return Float.hashCode(this.detailTitleSecondLineMaxWidth) + result;
    }

    /*
     * Role: 输出所有布局 token 的调试字符串。
     */
    @Override
    public String toString() {
        var safePaddingText = app.compose.JvmBridges.toString(this.safePadding);
        var safeVerticalPaddingText = app.compose.JvmBridges.toString(this.safeVerticalPadding);
        var actionButtonWidthText = app.compose.JvmBridges.toString(this.actionButtonWidth);
        var actionButtonHeightText = app.compose.JvmBridges.toString(this.actionButtonHeight);
        var swipeActionButtonWidthText = app.compose.JvmBridges.toString(this.swipeActionButtonWidth);
        var detailPageHorizontalPaddingText = app.compose.JvmBridges.toString(this.detailPageHorizontalPadding);
        var detailBlockSpacingText = app.compose.JvmBridges.toString(this.detailBlockSpacing);
        var detailTitleSafePaddingText = app.compose.JvmBridges.toString(this.detailTitleSafePadding);
        var detailTitleFirstLineMaxWidthText = app.compose.JvmBridges.toString(this.detailTitleFirstLineMaxWidth);
        var detailTitleSecondLineMaxWidthText = app.compose.JvmBridges.toString(this.detailTitleSecondLineMaxWidth);
        // Gives WatchLayoutTokens(name=value, ...) with all ten fields in declaration order, each
        // value's text coming from JvmBridges.toString.
        return "WatchLayoutTokens(safePadding=" + safePaddingText + ", safeVerticalPadding=" + safeVerticalPaddingText + ", actionButtonWidth=" + actionButtonWidthText + ", actionButtonHeight=" + actionButtonHeightText + ", swipeActionButtonWidth=" + swipeActionButtonWidthText +
                ", detailPageHorizontalPadding=" + detailPageHorizontalPaddingText + ", detailBlockSpacing=" + detailBlockSpacingText + ", detailTitleSafePadding=" + detailTitleSafePaddingText + ", detailTitleFirstLineMaxWidth=" + detailTitleFirstLineMaxWidthText +
                ", detailTitleSecondLineMaxWidth=" + detailTitleSecondLineMaxWidthText + ")";
    }
}
