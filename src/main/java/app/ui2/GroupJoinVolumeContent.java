/*
 * Builds one of two three-argument composable bodies, chosen by which constructor ran. Kind 0 lays
 * out a vertically scrolling, horizontally centred column in a box scope: a QR card fed from a
 * bitmap state, then a trailing spacer. Kind 1 fills a row with a decrease chip, the formatted
 * volume and an increase chip. The two kinds share the generic state and extra fields, so each
 * branch casts them back to the types its constructor stored. The padding and spacing fields also
 * mean different gaps per kind.
 */
package app.ui2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.ScrollState;
import app.hints.IntegerPrefs;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import app.reader.FontStepAction;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.tasks.FeedHelpers;
import app.ui.MappingLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.ScrollKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import uihelpers.UiHelpersKt;

/**
 * Content for the group QR code page (kind 0) and the playback start volume row (kind 1).
 */
public final class GroupJoinVolumeContent implements Function3 {
    /**
     * Set only by the constructors: 0 for the QR column, 1 for the volume row. Invoke sends any
     * value other than 0 to the row branch.
     */
    public final int kind;
    /**
     * Holds the ScrollState in kind 0 and the volume-change callback in kind 1. A mismatch with
     * kind makes the cast in invoke fail.
     */
    public final Object state;
    /**
     * Holds the MutableState whose value is the QR Bitmap in kind 0, or the current volume as an
     * Integer in kind 1.
     */
    public final Object extra;
    /**
     * Kind 0: passed in the first, third and fourth side slots of the column padding. Kind 1:
     * width of the spacers on both sides of the value label.
     */
    public final float padding;
    /**
     * Kind 0: passed in the second side slot of the column padding. Kind 1: passed to LabelText
     * together with the formatted volume.
     */
    public final float spacing;

    public GroupJoinVolumeContent(ScrollState scrollState, float padding, float spacing, MutableState qrCodeState) {
        this.kind = 0;
        this.state = scrollState;
        this.padding = padding;
        this.spacing = spacing;
        this.extra = qrCodeState;
    }

    public GroupJoinVolumeContent(Function1 onVolumeChange, Integer volume, float padding, float spacing) {
        this.kind = 1;
        this.state = onVolumeChange;
        this.extra = volume;
        this.padding = padding;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$WatchSurface");
                // Recompose unless nothing changed and the composer allows skipping.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Scroll is applied before padding, so the padding lies inside the scrolled
                    // content and moves with it. With padding 8 and spacing 16, spacing 16 fills
                    // the second slot and 8 fills the other three.
                    Modifier scrolled = ScrollKt.verticalScroll(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), (ScrollState) this.state, true, null, false);
                    float padding = this.padding;
                    Modifier padded = app.compose.JvmBridges.padding(scrolled, padding, this.spacing, padding, padding);
                    // The semantics block is cached in its own replace group. It is rebuilt only
                    // when the composer reports the constant key as changed or nothing is stored
                    // yet, so later recompositions reuse one MappingLambda instance.
                    composer.startReplaceGroup(-2057648317);
                    boolean keyChanged = composer.changed("123456789");
                    Object semanticsBlock = composer.rememberedValue();
                    if (keyChanged || semanticsBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        semanticsBlock = new MappingLambda(3);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    composer.endReplaceGroup();
                    Modifier withSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(padded, false, (Function1) semanticsBlock);
                    Vertical arrangement = Arrangement.INSTANCE.getTop();
                    Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    State qrCodeState = (MutableState) this.extra;
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, centerHorizontally, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, withSemantics);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Node emission keeps this order: start the reusable node, then create it on
                    // first insertion or reuse the existing one. Next set the measure policy,
                    // composition locals, key hash and modifier, emit the children, and finish
                    // with endNode. Leaving out endNode would unbalance the composer's group
                    // stack.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    app.compose.JvmBridges.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is written only on first insertion or when the
                    // remembered value differs from the current hash, which avoids redundant node
                    // updates on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    // Reading the state value during composition subscribes this body to it, so a
                    // new bitmap makes the column recompose.
                    Bitmap bitmap = (Bitmap) qrCodeState.getValue();
                    float gap = 4;
                    // The gap of 4 is used both as the padding in the second slot of the card's
                    // modifier and as two later arguments of the card.
                    app.common.CommonComposables.QrCard(bitmap, 150, "QQ群二维码，扫描后可在手机上加入群聊", "加入 QQ 群", "群号 123456789", app.compose.JvmBridges.padding(androidx.compose.ui.Modifier.Companion, 0.0f, gap, 0.0f, 0.0f, 13), "标题：加入 QQ 群", "QQ群号：123456789", gap, gap, null, composer, 907742640, 0, 1024);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(androidx.compose.ui.Modifier.Companion, 12), composer, 0);
                    composer.endNode();
                } else {
                    // Nothing changed and skipping is allowed, so the whole column, card included,
                    // keeps its previous output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope = (RowScope) scope;
                Composer rowComposer = (Composer) composerArg;
                int rowChanged = ((Number) changedArg).intValue();
                Function1 onVolumeChange = (Function1) this.state;
                Integer volume = (Integer) this.extra;
                Intrinsics.checkNotNullParameter(rowScope, "$this$WatchSettingsPillRow");
                if ((rowChanged & 17) != 16 || !rowComposer.getSkipping()) {
                    ImageVector removeIcon = FeedHelpers.getRemoveIcon();
                    rowComposer.startReplaceGroup(-2056617607);
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // composer records both the callback and the volume in its slots. The decrease
                    // action is rebuilt whenever either of them differs.
                    boolean decreaseChanged = rowComposer.changed(onVolumeChange) | rowComposer.changed(volume);
                    Object onDecrease = rowComposer.rememberedValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (decreaseChanged || onDecrease == emptyMarker) {
                        // FontStepAction with argument 2, built from the callback and the volume
                        // captured on this pass. Rebuilding on change keeps it from holding an old
                        // volume.
                        onDecrease = new FontStepAction(onVolumeChange, volume, 2);
                        rowComposer.updateRememberedValue(onDecrease);
                    }
                    rowComposer.endReplaceGroup();
                    UiHelpersKt.TagChip(removeIcon, "降低静音开播上限", true, "settings/playback_start_volume_decrease_button", (Function0) onDecrease, rowComposer, 3504);
                    float gapWidth = this.padding;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(androidx.compose.ui.Modifier.Companion, gapWidth), rowComposer, 0);
                    // The label shows the volume after IntegerPrefs.format, with the spacing field
                    // as its second argument.
                    UiHelpersKt.LabelText(IntegerPrefs.format(volume), this.spacing, "settings/playback_start_volume_value", rowComposer, 384);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(androidx.compose.ui.Modifier.Companion, gapWidth), rowComposer, 0);
                    ImageVector addIcon = androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    rowComposer.startReplaceGroup(-2056583179);
                    boolean increaseChanged = rowComposer.changed(onVolumeChange) | rowComposer.changed(volume);
                    Object onIncrease = rowComposer.rememberedValue();
                    if (increaseChanged || onIncrease == emptyMarker) {
                        // Same caching as the decrease action but with argument 3. It sits in its
                        // own replace group so the two remembered actions occupy separate slots.
                        onIncrease = new FontStepAction(onVolumeChange, volume, 3);
                        rowComposer.updateRememberedValue(onIncrease);
                    }
                    rowComposer.endReplaceGroup();
                    UiHelpersKt.TagChip(addIcon, "提高静音开播上限", true, "settings/playback_start_volume_increase_button", (Function0) onIncrease, rowComposer, 3504);
                } else {
                    rowComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
