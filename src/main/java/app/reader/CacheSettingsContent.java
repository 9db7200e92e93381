/*
 * Draws the advanced cache and sharing settings as a composable lambda run with a BoxScope
 * receiver. It emits one vertically scrolling, padded Column tagged "settings/root" and stacks a
 * section title, a cache-limit row, usage and hint lines, a media-cache row and an optional
 * system-share toggle. Every size, current value and callback comes in through the constructor and
 * is kept in final fields, so each recomposition redraws from the captured values. The callbacks
 * are not called here; they are handed to the child row lambdas (CacheLimitRow, ShareQrContent,
 * SettingsRowContent). The Column node opened by startReusableNode must be closed by the endNode
 * at the end of the same branch.
 */
package app.reader;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.hints.PreferenceOption;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.player.SettingsRowContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.ui.screen.UiHelpers;
import app.ui2.ShareQrContent;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import uihelpers.UiHelpersKt;

public final class CacheSettingsContent implements Function3 {
    /**
     * Despite its name this is the ScrollState fed to verticalScroll, so passing the same instance
     * on each recomposition keeps the scroll position.
     */
    public final ScrollState contentPadding;
    public final float outerPadding;
    public final float titleSpacing;
    /**
     * Used only to build the usage line through formatCacheSize.
     */
    public final long usedCacheBytes;
    public final float textStartPadding;
    public final float textTopPadding;
    public final float sectionSpacing;
    /**
     * Passed into the media-cache row lambda, and its value text is shown under that row.
     */
    public final PreferenceOption mediaCacheOption;
    /**
     * Decides whether the whole sharing block inside the replaceable group is emitted.
     */
    public final boolean showShareSection;
    public final boolean useSystemShare;
    public final float bottomSpacing;
    /**
     * Nullable. It is passed with maxCacheLimit and limitStep to CacheLimitRow; this class does
     * not interpret the three values itself.
     */
    public final Long cacheLimit;
    public final Function1 onCacheLimitChange;
    public final float optionSpacing;
    public final long limitStep;
    public final float optionWidth;
    public final Long maxCacheLimit;
    public final PreferenceOption mediaCacheSelection;
    public final Function1 onMediaCacheChange;
    public final float mediaOptionWidth;
    public final PreferenceOption defaultMediaOption;
    public final Function0 onToggleSystemShare;

    public CacheSettingsContent(ScrollState contentPadding, float outerPadding, float titleSpacing, long usedCacheBytes, float textStartPadding, float textTopPadding, float sectionSpacing, PreferenceOption mediaCacheOption, boolean showShareSection, boolean useSystemShare, float bottomSpacing, Long cacheLimit, Function1 onCacheLimitChange, float optionSpacing, long limitStep, float optionWidth, Long maxCacheLimit, PreferenceOption mediaCacheSelection, Function1 onMediaCacheChange, float mediaOptionWidth, PreferenceOption defaultMediaOption, Function0 onToggleSystemShare) {
        this.contentPadding = contentPadding;
        this.outerPadding = outerPadding;
        this.titleSpacing = titleSpacing;
        this.usedCacheBytes = usedCacheBytes;
        this.textStartPadding = textStartPadding;
        this.textTopPadding = textTopPadding;
        this.sectionSpacing = sectionSpacing;
        this.mediaCacheOption = mediaCacheOption;
        this.showShareSection = showShareSection;
        this.useSystemShare = useSystemShare;
        this.bottomSpacing = bottomSpacing;
        this.cacheLimit = cacheLimit;
        this.onCacheLimitChange = onCacheLimitChange;
        this.optionSpacing = optionSpacing;
        this.limitStep = limitStep;
        this.optionWidth = optionWidth;
        this.maxCacheLimit = maxCacheLimit;
        this.mediaCacheSelection = mediaCacheSelection;
        this.onMediaCacheChange = onMediaCacheChange;
        this.mediaOptionWidth = mediaOptionWidth;
        this.defaultMediaOption = defaultMediaOption;
        this.onToggleSystemShare = onToggleSystemShare;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope surfaceScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(surfaceScope, "$this$WatchSurface");
        // When the flags mark the input as unchanged (bit 16 set, bit 1 clear) and the composer
        // allows skipping, the previous UI is kept as it is. Otherwise every child below is
        // emitted again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Modifier order matters here. Padding comes after verticalScroll, so it sits inside
            // the scrolled content and scrolls with it, while fillMaxSize sizes the viewport.
            final Modifier rootModifier = androidx.compose.ui.platform.TestTagKt.testTag(app.compose.JvmBridges.padding(androidx.compose.foundation.ScrollKt.verticalScroll(SizeKt.fillMaxSize(companion, 1.0f), this.contentPadding, true, null, false), this.outerPadding), "settings/root");
            // Children are stacked from the top and aligned to the start edge.
            final MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The key hash, composition locals and materialized modifier are read from the
            // composer's current group before the node is started.
            final int key = composer.getCompoundKeyHash();
            final CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new layout node is created with the constructor; on later
            // passes the existing node is reused, so its identity survives recomposition.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(compositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            final Function2 compositeKeySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The remembered slot holds the last applied key. The key is written to the node only
            // when inserting or when it differs from the stored one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                composer.updateRememberedValue(Integer.valueOf(key)); composer.apply(Integer.valueOf(key), compositeKeySetter);
            }
            // The modifier is set after the measure policy and locals, completing the node setup
            // before any child is emitted.
            app.compose.JvmBridges.set(modifierMaterialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            UiHelpersKt.SectionTitle("高级", composer, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, this.titleSpacing), composer, 0);
            // rememberComposableLambda with a fixed key keeps one lambda instance across
            // recompositions and only refreshes the captured CacheLimitRow with the current limit
            // values and callback.
            UiHelpers.IconTextItem("缓存上限", null, null, null, null, 0.0f, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1132735793, true, new CacheLimitRow(this.cacheLimit, this.onCacheLimitChange, this.optionSpacing, this.limitStep, this.optionWidth, this.maxCacheLimit), composer, 54), composer, 1572870, 62);
            // The label prefix is joined to the formatted size of usedCacheBytes.
            final String strV = "当前已用 " + UiHelpersKt.formatCacheSize(this.usedCacheBytes);
            final TextStyle textStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
            final long jColor = app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            final float f = this.textStartPadding;
            final float f2 = this.textTopPadding;
            // Both detail lines use the same start (f) and top (f2) padding with zero end and
            // bottom padding, so they line up under the row above.
            app.compose.JvmBridges.Text(strV, app.compose.JvmBridges.padding(companion, f, f2, 0.0f, 0.0f, 12), jColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            final float f3 = this.sectionSpacing;
            app.compose.JvmBridges.Text("包含图片、预览和离线媒体；离线媒体不会自动清理", app.compose.JvmBridges.padding(companion, f, f2, 0.0f, 0.0f, 12), app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), composer, 6, 0, 65528);
            // f3 (sectionSpacing) separates the cache block from the media block and is used again
            // after the media block.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, f3), composer, 0);
            final PreferenceOption itemCounter = this.mediaCacheOption;
            // optionSpacing is shared with the cache-limit row, while mediaOptionWidth and
            // defaultMediaOption apply only to this row.
            UiHelpers.IconTextItem("媒体缓存", null, null, null, null, 0.0f, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1065840122, true, new ShareQrContent(this.mediaCacheSelection, this.onMediaCacheChange, this.optionSpacing, itemCounter, this.mediaOptionWidth, this.defaultMediaOption), composer, 54), composer, 1572870, 62);
            final long jTextColor = app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            // Shows the text of the same option object that was handed to the row above.
            app.compose.JvmBridges.Text(itemCounter.value, app.compose.JvmBridges.padding(companion, f, f2, 0.0f, 0.0f, 12), jTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), composer, 0, 0, 65528);
            app.compose.JvmBridges.Text("用于原文媒体内容；默认推荐保留前 4 项", app.compose.JvmBridges.padding(companion, f, f2, 0.0f, 0.0f, 12), app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), composer, 6, 0, 65528);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, f3), composer, 0);
            // The fixed-key replaceable group wraps the conditional block. Toggling
            // showShareSection therefore inserts or removes only this block and leaves the slots
            // of the following spacer in place. The matching endReplaceGroup must run on both
            // paths.
            composer.startReplaceableGroup(2072031109);
            if (this.showShareSection) {
                final boolean z = this.useSystemShare;
                // Variant 4 of SettingsRowContent is built with onToggleSystemShare and the
                // current flag, and that row lambda decides when the callback fires.
                UiHelpers.IconTextItem("使用系统分享方式", null, null, null, null, 1.5f, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-509502934, true, new SettingsRowContent(4, this.onToggleSystemShare, z), composer, 54), composer, 1769478, 30);
                // The status line follows useSystemShare: true selects the system-share label,
                // false selects the QR-code label.
                app.compose.JvmBridges.Text(z ? "当前：系统分享" : "当前：二维码分享", app.compose.JvmBridges.padding(companion, f, f2, 0.0f, 0.0f, 12), app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), composer, 0, 0, 65528);
                app.compose.JvmBridges.Text("开启后直接调用系统分享面板；关闭后显示二维码供扫码分享", app.compose.JvmBridges.padding(companion, f, f2, 0.0f, 0.0f, 12), app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), composer, 6, 0, 65528);
                app.compose.JvmBridges.Text("便于配合其他第三方应用使用", app.compose.JvmBridges.padding(companion, f, f2, 0.0f, 0.0f, 12), app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), composer, 6, 0, 65528);
            }
            composer.endReplaceGroup();
            // The bottom spacer is the last child, and endNode then closes the Column opened by
            // startReusableNode.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, this.bottomSpacing), composer, 0);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
