package app.reader;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import foundation.PaddingValues;
import functions.Function0;
import functions.Function3;
import helpers.ComposeNodeHelper;
import icons.MediaIcons;
import intrinsics.Intrinsics;
import app.collections.ComposableLambdas;
import layout.Arrangement;
import layout.LayoutFactory;
import layout.MeasurePolicy;
import layout.SpacerUtils;
import layout.SurfaceScope;
import modifier.Alignment;
import modifier.AlignmentUtils;
import modifier.Modifier;
import modifier.ModifierCompanion;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.NodeConstructor;
import node.NodeSetter;
import app.player.SettingsRowContent;
import app.pipeline.ComposeStateKt;
import app.pipeline.Composer;
import app.pipeline.CompositionLocalMap;
import stdlib.Unit;
import text.TextStyle;
import theme.ColorSchemeKey;
import theme.ColorSchemeValues;
import theme.TextComposable;
import theme.TypographyKey;
import theme.TypographyValues;
import kd.UiHelpersKt;
import util.IconsFilled;

/**
 * Column content for a channel's settings. The original mode, background playback and clear
 * content parts are optional. The delete chip is always emitted and only its enabled state varies.
 */
public final class ChannelSettingsContent implements Function3 {
    public final PaddingValues contentPadding;
    public final float outerPadding;
    public final boolean showOriginalMode;
    public final float originalModeSpacing;
    public final float textStartPadding;
    public final float textTopPadding;
    public final boolean showBackgroundPlayback;
    public final float sectionSpacing;
    public final boolean showClearContent;
    public final Function0 onClearContent;
    public final boolean deleteEnabled;
    public final Function0 onDeleteChannel;
    public final float bottomSpacing;
    public final boolean originalModeEnabled;
    public final Function0 onToggleOriginalMode;
    public final boolean backgroundPlaybackEnabled;
    public final Function0 onToggleBackgroundPlayback;

    public ChannelSettingsContent(PaddingValues contentPadding, float outerPadding, boolean showOriginalMode, float originalModeSpacing, float textStartPadding, float textTopPadding, boolean showBackgroundPlayback, float sectionSpacing, boolean showClearContent, Function0 onClearContent, boolean deleteEnabled, Function0 onDeleteChannel, float bottomSpacing, boolean originalModeEnabled, Function0 onToggleOriginalMode, boolean backgroundPlaybackEnabled, Function0 onToggleBackgroundPlayback) {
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
        SurfaceScope surfaceScope = (SurfaceScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(surfaceScope, "$this$WatchSurface");
        // When the change flags report no new input and the composer can skip, the previous output
        // is reused and nothing below runs.
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            final Modifier rootModifier = a_2.l(IconsFilled.padded(c_2.b(companion, 1.0f), this.contentPadding), this.outerPadding);
            final MeasurePolicy measurePolicy = LayoutFactory.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0);
            final int key = composer.compositeKeyHash;
            final CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            final Modifier modifierMaterialize = AlignmentUtils.materialize(rootModifier, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeFactories.Constructor;
            // This opens the column node, which endGroup(true) at the bottom closes. On insert a
            // new node is created, and otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStateKt.set(measurePolicy, ComposeNodeFactories.SetMeasurePolicy, composer);
            ComposeStateKt.set(compositionLocalMap, ComposeNodeFactories.SetCompositionLocalMap, composer);
            final NodeSetter compositeKeySetter = ComposeNodeFactories.SetCompositeKey;
            // The key is written only when inserting or when the remembered value differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                ComposeNodeHelper.updateNodeKey(key, composer, key, compositeKeySetter);
            }
            ComposeStateKt.set(modifierMaterialize, ComposeNodeFactories.SetModifier, composer);
            UiHelpersKt.ChannelSettingsTitle(0, composer);
            // Each optional section sits in its own replaceable group. Showing or hiding one then
            // leaves the slots of later siblings in place.
            composer.startReplaceableGroup(1012189592);
            if (this.showOriginalMode) {
                // This section is spaced by originalModeSpacing, while the sections below use
                // sectionSpacing.
                SpacerUtils.Spacer(c_2.f(companion, this.originalModeSpacing), composer);
                final Function0 function0 = this.onToggleOriginalMode;
                final boolean z = this.originalModeEnabled;
                UiHelpersKt.PillButton("原文阅读模式", 1.5f, ComposableLambdas.composableLambda(-476539410, new SettingsRowContent(2, function0, z), composer), composer, 438);
                final TextStyle textStyle = ((TypographyValues) composer.consume(TypographyKey.INSTANCE)).captionStyle;
                final long jColorTextColor = ((ColorSchemeValues) composer.consume(ColorSchemeKey.INSTANCE)).captionColor;
                TextComposable.Text("刷新时抓取原文正文与图片", a_2.p(c_2.d(companion, 1.0f), this.textStartPadding, this.textTopPadding, 0.0f, 0.0f, 12), jColorTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65528);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(1012214153);
            // f is shared by every gap below. Changing sectionSpacing moves all of them together.
            float f = this.sectionSpacing;
            if (this.showBackgroundPlayback) {
                SpacerUtils.Spacer(c_2.f(companion, f), composer);
                final boolean z2 = this.backgroundPlaybackEnabled;
                UiHelpersKt.PillButton("在后台继续播放", 1.5f, ComposableLambdas.composableLambda(1562699415, new SettingsRowContent(3, this.onToggleBackgroundPlayback, z2), composer), composer, 438);
            }
            composer.endGroup(false);
            // This spacer is emitted even when background playback is hidden, so a gap always
            // separates the toggles from the chips.
            SpacerUtils.Spacer(c_2.f(companion, f), composer);
            composer.startReplaceableGroup(1012230196);
            if (this.showClearContent) {
                UiHelpersKt.LeftIconChip("清空内容", MediaIcons.delete(), true, this.onClearContent, composer, 390);
                // The trailing spacer appears only with the clear chip. When the chip is hidden,
                // the delete chip follows the previous gap directly and no double gap is left.
                SpacerUtils.Spacer(c_2.f(companion, f), composer);
            }
            composer.endGroup(false);
            UiHelpersKt.LeftIconChip("删除频道", MediaIcons.delete(), this.deleteEnabled, this.onDeleteChannel, composer, 6);
            SpacerUtils.Spacer(c_2.f(companion, this.bottomSpacing), composer);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
