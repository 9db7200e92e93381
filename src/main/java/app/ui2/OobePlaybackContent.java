package app.ui2;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

import app.coroutines.ScrollState;
import app.hints.IntegerPrefs;
import app.pipeline.ComposeStateKt;
import app.pipeline.Composer;
import app.pipeline.ComposerConstants;
import app.pipeline.CompositionLocal;
import app.pipeline.CompositionLocalMap;
import app.pipeline.EmptyMarker;
import app.pipeline.MutableState;
import app.reader.support.ReaderUtils;
import app.tasks.FeedHelpers;
import core.Unit;
import functions.ComposableContent;
import functions.Function0;
import helpers.ComposeNodeHelper;
import icons.IconsFilled;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.BoxScope;
import layout.LayoutFactory;
import layout.MeasurePolicy;
import layout.RowScope;
import layout.SpacerUtils;
import material.ColorSchemeKey;
import material.ColorSchemeValues;
import material.TextComposable;
import material.TypographyKey;
import material.TypographyValues;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.NodeSetter;
import text.TextStyle;
import textstyle.TextStyleConfig;
import ui.Alignment;
import ui.AlignmentUtils;
import ui.Modifier;
import ui.ModifierCompanion;
import vector.ImageVector;

/**
 * Content for the setup volume setting row (kind 0) and the empty playback page (other kinds).
 */
public final class OobePlaybackContent implements ComposableContent {
    /**
     * Kind 0 expects state to be a MutableState holding an Integer, and any other kind expects a
     * ScrollState. The constructor does not check this, so a mismatch only fails at the cast in
     * invoke.
     */
    public final int kind;
    public final Object state;
    public final float padding;
    public final float size;

    /**
     * For kind 0, padding is the gap on each side of the value and size is passed to the value
     * text. Otherwise padding pads the scroll content and size is the spacer height between title
     * and body.
     */
    public OobePlaybackContent(float padding, float size, int kind, Object state) {
        this.kind = kind;
        this.state = state;
        this.padding = padding;
        this.size = size;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                MutableState volumeState = (MutableState) this.state;
                Intrinsics.checkNotNullParameter(rowScope, "$this$OobeCustomizationSetting");
                // Recompose unless nothing changed and the composer allows skipping.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ImageVector removeIcon = FeedHelpers.getRemoveIcon();
                    composer.startReplaceGroup(705126559);
                    // The handlers are keyed on the state holder object, so a new volume value
                    // alone does not rebuild them. Only passing a different holder does.
                    boolean decreaseChanged = composer.changed(volumeState);
                    Object onDecrease = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerConstants.EMPTY;
                    if (decreaseChanged || onDecrease == emptyMarker) {
                        // Variant 3 goes with the remove icon and variant 4 with the add icon.
                        // Their order must match the chips.
                        onDecrease = new StateToggle(volumeState, 3);
                        composer.updateRememberedValue(onDecrease);
                    }
                    composer.end(false);
                    android.support.v4.media.session.c_2.C(removeIcon, "降低静音开播上限", true, null, (Function0) onDecrease, composer, 432);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    float gapWidth = this.padding;
                    SpacerUtils.spacer(c_2.n(modifierCompanion, gapWidth), composer);
                    // The value is read from the state on each composition, and the cast assumes
                    // the holder contains an Integer.
                    String volumeText = IntegerPrefs.format((Integer) volumeState.getValue());
                    // This test tag identifies the volume value text, so lookups by the tag break
                    // if it changes.
                    Modifier tagged = androidx.compose.ui.platform.a_2.a(modifierCompanion, "oobe/custom_playback_start_volume_value");
                    android.support.v4.media.session.c_2.D(volumeText, this.size, tagged, composer, 384);
                    SpacerUtils.spacer(c_2.n(modifierCompanion, gapWidth), composer);
                    ImageVector addIcon = ReaderUtils.getAddIcon();
                    composer.startReplaceGroup(705156475);
                    boolean increaseChanged = composer.changed(volumeState);
                    Object onIncrease = composer.rememberedValue();
                    if (increaseChanged || onIncrease == emptyMarker) {
                        onIncrease = new StateToggle(volumeState, 4);
                        composer.updateRememberedValue(onIncrease);
                    }
                    composer.end(false);
                    android.support.v4.media.session.c_2.C(addIcon, "提高静音开播上限", true, null, (Function0) onIncrease, composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, not just kind 1.
            default:
                BoxScope boxScope = (BoxScope) scope;
                Composer boxComposer = (Composer) composerArg;
                int boxChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$WatchSurface");
                if ((boxChanged & 17) != 16 || !boxComposer.getSkipping()) {
                    ModifierCompanion boxModifier = ModifierCompanion.INSTANCE;
                    Modifier padded = a_2.l(IconsFilled.scrollable(c_2.b(boxModifier, 1.0f), (ScrollState) this.state), this.padding);
                    MeasurePolicy measurePolicy = LayoutFactory.columnMeasurePolicy(Arrangement.vertical, Alignment.centerHorizontally, boxComposer, 54);
                    int keyHash = boxComposer.compoundKeyHash;
                    CompositionLocalMap locals = boxComposer.currentCompositionLocalMap();
                    Modifier materialized = AlignmentUtils.materialize(padded, boxComposer);
                    ComposeNodeCompanion.companion.getClass();
                    ComposeNode nodeFactory = ComposeNodeFactories.factory;
                    boxComposer.startReusableNode();
                    if (boxComposer.inserting) {
                        boxComposer.createNode(nodeFactory);
                    } else {
                        boxComposer.useNode();
                    }
                    ComposeStateKt.update(measurePolicy, ComposeNodeFactories.setMeasurePolicy, boxComposer);
                    ComposeStateKt.update(locals, ComposeNodeFactories.setLocals, boxComposer);
                    NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
                    if (boxComposer.inserting || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNodeHelper.applyKeyHash(keyHash, boxComposer, keyHash, setKeyHash);
                    }
                    ComposeStateKt.update(materialized, ComposeNodeFactories.setModifier, boxComposer);
                    CompositionLocal typographyLocal = TypographyKey.local;
                    // Style and colour come from the composition locals at composition time, so
                    // the title follows the current theme.
                    TextStyle titleStyle = ((TypographyValues) boxComposer.consume(typographyLocal)).titleStyle;
                    CompositionLocal colorsLocal = ColorSchemeKey.local;
                    long titleColor = ((ColorSchemeValues) boxComposer.consume(colorsLocal)).textPrimary;
                    TextComposable.text("抖音", c_2.d(boxModifier, 1.0f), titleColor, 0L, null, null, 0L, new TextStyleConfig(3), 0L, 0, false, 0, 0, null, titleStyle, boxComposer, 48, 0, 65016);
                    SpacerUtils.spacer(c_2.f(boxModifier, this.size), boxComposer);
                    TextStyle bodyStyle = ((TypographyValues) boxComposer.consume(typographyLocal)).bodyStyle;
                    long bodyColor = ((ColorSchemeValues) boxComposer.consume(colorsLocal)).textSecondary;
                    TextComposable.text("暂无可播放内容", c_2.d(boxModifier, 1.0f), bodyColor, 0L, null, null, 0L, new TextStyleConfig(3), 0L, 0, false, 0, 0, null, bodyStyle, boxComposer, 48, 0, 65016);
                    // This closes the node opened by startReusableNode above.
                    boxComposer.end(true);
                } else {
                    boxComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
