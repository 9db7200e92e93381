/*
 * Builds one of two composable bodies, chosen by the kind passed in. Kind 0 fills a row with a
 * decrease button, the current volume read from a MutableState and an increase button. Each button
 * is bound to a remembered StateToggle over that state. Every other kind lays out a scrolling,
 * padded, horizontally centred column with a title and a line saying there is no content. The
 * state, padding and size fields are shared and mean different things per kind.
 */
package app.ui2;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.ScrollState;
import app.hints.IntegerPrefs;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import app.reader.support.ReaderUtils;
import app.tasks.FeedHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ScrollKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Content for the setup volume setting row (kind 0) and the empty playback page (other kinds).
 */
public final class OobePlaybackContent implements Function3 {
    /**
     * 0 selects the volume row; every other value, negatives included, selects the page.
     */
    public final int kind;
    /**
     * A MutableState holding an Integer volume in kind 0, and a ScrollState otherwise. Invoke
     * casts without checking.
     */
    public final Object state;
    /**
     * Kind 0: width of the spacers on each side of the value. Other kinds: padding around the
     * scrolled column.
     */
    public final float padding;
    /**
     * Kind 0: passed to StepperValue with the text. Other kinds: height of the spacer between the
     * title and the body.
     */
    public final float size;

    /**
     * The caller picks the kind directly, so the state passed in must match it.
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
                    // Keyed on the state object itself, so a change of the held volume does not
                    // rebuild the action; only a different MutableState does.
                    boolean decreaseChanged = composer.changed(volumeState);
                    Object onDecrease = composer.rememberedValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (decreaseChanged || onDecrease == emptyMarker) {
                        // StateToggle with argument 3 for decrease; the increase button below uses
                        // argument 4.
                        onDecrease = new StateToggle(volumeState, 3);
                        composer.updateRememberedValue(onDecrease);
                    }
                    composer.endReplaceGroup();
                    app.common.CommonComposables.StepperButton(removeIcon, "降低静音开播上限", true, null, (Function0) onDecrease, composer, 432);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    float gapWidth = this.padding;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(modifierCompanion, gapWidth), composer, 0);
                    // Reading the state during composition subscribes the row, so a changed volume
                    // redraws the text. The cast fails if the state holds a non-Integer.
                    String volumeText = IntegerPrefs.format((Integer) volumeState.getValue());
                    // The value label carries a fixed test tag on its modifier.
                    Modifier tagged = androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "oobe/custom_playback_start_volume_value");
                    app.common.CommonComposables.StepperValue(volumeText, this.size, tagged, composer, 384);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(modifierCompanion, gapWidth), composer, 0);
                    ImageVector addIcon = ReaderUtils.getAddIcon();
                    // A replace group separate from the decrease action's, so each remembered
                    // toggle keeps its own slot.
                    composer.startReplaceGroup(705156475);
                    boolean increaseChanged = composer.changed(volumeState);
                    Object onIncrease = composer.rememberedValue();
                    if (increaseChanged || onIncrease == emptyMarker) {
                        onIncrease = new StateToggle(volumeState, 4);
                        composer.updateRememberedValue(onIncrease);
                    }
                    composer.endReplaceGroup();
                    app.common.CommonComposables.StepperButton(addIcon, "提高静音开播上限", true, null, (Function0) onIncrease, composer, 432);
                } else {
                    // Skipping keeps both buttons and the text as last composed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BoxScope boxScope = (BoxScope) scope;
                Composer boxComposer = (Composer) composerArg;
                int boxChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$WatchSurface");
                if ((boxChanged & 17) != 16 || !boxComposer.getSkipping()) {
                    androidx.compose.ui.Modifier.Companion boxModifier = androidx.compose.ui.Modifier.Companion;
                    // Order is fill, then vertical scroll, then padding, so the padding sits
                    // inside the scrolled area and scrolls with the content.
                    Modifier padded = app.compose.JvmBridges.padding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(boxModifier, 1.0f), (ScrollState) this.state, true, null, false), this.padding);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), boxComposer, 54);
                    int keyHash = boxComposer.getCompoundKeyHash();
                    CompositionLocalMap locals = boxComposer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(boxComposer, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Same node emission as the other column bodies: create the node on first
                    // insertion, otherwise reuse it, then set the measure policy, locals, key hash
                    // and modifier before the children.
                    boxComposer.startReusableNode();
                    if (boxComposer.getInserting()) {
                        boxComposer.createNode(nodeFactory);
                    } else {
                        boxComposer.useNode();
                    }
                    app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxComposer);
                    app.compose.JvmBridges.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxComposer);
                    Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the remembered value no
                    // longer matches.
                    if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                        outline.OutlinedSteps.setCompositeKeyHash(keyHash, boxComposer, keyHash, setKeyHash);
                    }
                    app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), boxComposer);
                    CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    // Title and body both fill the width and pass the same alignment argument.
                    // They differ in style and colour: title medium with on-surface for the title,
                    // body small with on-surface-variant for the body.
                    TextStyle titleStyle = ((Typography) boxComposer.consume(typographyLocal)).getTitleMedium();
                    CompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
                    long titleColor = app.compose.JvmBridges.getOnSurface((ColorScheme) boxComposer.consume(colorsLocal));
                    app.compose.JvmBridges.Text("抖音", SizeKt.fillMaxWidth(boxModifier, 1.0f), titleColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, boxComposer, 48, 0, 65016);
                    // The vertical gap between the two texts comes from the size field.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(boxModifier, this.size), boxComposer, 0);
                    TextStyle bodyStyle = ((Typography) boxComposer.consume(typographyLocal)).getBodySmall();
                    long bodyColor = app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) boxComposer.consume(colorsLocal));
                    app.compose.JvmBridges.Text("暂无可播放内容", SizeKt.fillMaxWidth(boxModifier, 1.0f), bodyColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, bodyStyle, boxComposer, 48, 0, 65016);
                    // Closes the column node and must pair with startReusableNode above.
                    boxComposer.endNode();
                } else {
                    boxComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
