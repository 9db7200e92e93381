/*
 * Draws the per-channel settings as a composable lambda run with a BoxScope receiver. It emits a
 * scrolling, padded Column with a title, optional original-reading-mode and background-playback
 * toggles, an optional clear-content button and a delete-channel button. Which rows appear depends
 * on the show flags captured at construction. Each optional row sits in its own fixed-key
 * replaceable group, so showing or hiding one does not shift the slots of the rows after it.
 * Toggle callbacks go to SettingsRowContent row lambdas, and the two action callbacks go straight
 * to DangerPillButton. The Column node is opened and closed by hand within the emitting branch.
 */
package app.reader;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.filled.DeleteKt;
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
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import uihelpers.UiHelpersKt;

public final class ChannelSettingsContent implements Function3 {
    /**
     * A ScrollState, despite its name; it keeps the scroll position across recompositions when the
     * same instance is passed.
     */
    public final ScrollState contentPadding;
    public final float outerPadding;
    public final boolean showOriginalMode;
    public final float originalModeSpacing;
    public final float textStartPadding;
    public final float textTopPadding;
    public final boolean showBackgroundPlayback;
    public final float sectionSpacing;
    public final boolean showClearContent;
    public final Function0 onClearContent;
    /**
     * Affects only whether the delete button is enabled; the button itself is always drawn.
     */
    public final boolean deleteEnabled;
    public final Function0 onDeleteChannel;
    public final float bottomSpacing;
    public final boolean originalModeEnabled;
    public final Function0 onToggleOriginalMode;
    public final boolean backgroundPlaybackEnabled;
    public final Function0 onToggleBackgroundPlayback;

    public ChannelSettingsContent(ScrollState contentPadding, float outerPadding, boolean showOriginalMode, float originalModeSpacing, float textStartPadding, float textTopPadding, boolean showBackgroundPlayback, float sectionSpacing, boolean showClearContent, Function0 onClearContent, boolean deleteEnabled, Function0 onDeleteChannel, float bottomSpacing, boolean originalModeEnabled, Function0 onToggleOriginalMode, boolean backgroundPlaybackEnabled, Function0 onToggleBackgroundPlayback) {
        this.contentPadding = contentPadding;
        this.outerPadding = outerPadding;
        this.showOriginalMode = showOriginalMode;
        this.originalModeSpacing = originalModeSpacing;
        this.textStartPadding = textStartPadding;
        this.textTopPadding = textTopPadding;
        this.showBackgroundPlayback = showBackgroundPlayback;
        this.sectionSpacing = sectionSpacing;
        this.showClearContent = showClearContent;
        this.onClearContent = onClearContent;
        this.deleteEnabled = deleteEnabled;
        this.onDeleteChannel = onDeleteChannel;
        this.bottomSpacing = bottomSpacing;
        this.originalModeEnabled = originalModeEnabled;
        this.onToggleOriginalMode = onToggleOriginalMode;
        this.backgroundPlaybackEnabled = backgroundPlaybackEnabled;
        this.onToggleBackgroundPlayback = onToggleBackgroundPlayback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope surfaceScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(surfaceScope, "$this$WatchSurface");
        // Skips the whole body when the flags mark the input as unchanged and the composer allows
        // skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Same scroll-then-pad chain as the cache settings column, but without a test tag.
            final Modifier rootModifier = app.compose.JvmBridges.padding(androidx.compose.foundation.ScrollKt.verticalScroll(SizeKt.fillMaxSize(companion, 1.0f), this.contentPadding, true, null, false), this.outerPadding);
            final MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            final int key = composer.getCompoundKeyHash();
            final CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing one is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(compositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            final Function2 compositeKeySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The remembered key avoids writing the composite key hash to the node again when it
            // has not changed.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                composer.updateRememberedValue(Integer.valueOf(key)); composer.apply(Integer.valueOf(key), compositeKeySetter);
            }
            app.compose.JvmBridges.set(modifierMaterialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            UiHelpersKt.ChannelSettingsTitle(0, composer);
            // Each conditional section below is bracketed by start/endReplaceGroup with its own
            // constant key. A start without its end would corrupt the slot table.
            composer.startReplaceableGroup(1012189592);
            if (this.showOriginalMode) {
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, this.originalModeSpacing), composer, 0);
                final Function0 function0 = this.onToggleOriginalMode;
                final boolean z = this.originalModeEnabled;
                // Variant 2 of SettingsRowContent receives the toggle callback and current state,
                // and draws the control inside the pill.
                UiHelpersKt.PillButton("原文阅读模式", 1.5f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-476539410, true, new SettingsRowContent(2, function0, z), composer, 54), composer, 438);
                // Typography and colour scheme are read straight from their composition locals for
                // the caption below.
                final TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                final long jColorTextColor = app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                // Unlike the other rows, the caption fills the full width before its start and top
                // padding are applied.
                app.compose.JvmBridges.Text("刷新时抓取原文正文与图片", app.compose.JvmBridges.padding(SizeKt.fillMaxWidth(companion, 1.0f), this.textStartPadding, this.textTopPadding, 0.0f, 0.0f, 12), jColorTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65528);
            }
            composer.endReplaceGroup();
            composer.startReplaceableGroup(1012214153);
            // f serves three gaps. With both optional rows hidden, a single gap separates the
            // title area from the delete button. With both shown the order is gap, playback row,
            // gap, clear button, gap, delete button.
            float f = this.sectionSpacing;
            if (this.showBackgroundPlayback) {
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, f), composer, 0);
                final boolean z2 = this.backgroundPlaybackEnabled;
                // Variant 3 of SettingsRowContent is used for the background-playback toggle.
                UiHelpersKt.PillButton("在后台继续播放", 1.5f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1562699415, true, new SettingsRowContent(3, this.onToggleBackgroundPlayback, z2), composer, 54), composer, 438);
            }
            composer.endReplaceGroup();
            // This gap is emitted whatever the flags are, so the danger buttons always start one
            // sectionSpacing below the rows above.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, f), composer, 0);
            composer.startReplaceableGroup(1012230196);
            if (this.showClearContent) {
                // The clear button is always enabled when shown, and its own trailing gap is
                // emitted only with it.
                UiHelpersKt.DangerPillButton("清空内容", DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE), true, this.onClearContent, composer, 390);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, f), composer, 0);
            }
            composer.endReplaceGroup();
            // Delete sits outside any conditional group and is always emitted; deleteEnabled
            // controls only whether it reacts.
            UiHelpersKt.DangerPillButton("删除频道", DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE), this.deleteEnabled, this.onDeleteChannel, composer, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, this.bottomSpacing), composer, 0);
            // endNode closes the Column started by startReusableNode.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
