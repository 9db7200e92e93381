package app.ui2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

import app.coroutines.ScrollState;
import app.hints.IntegerPrefs;
import app.pipeline.AnimatableState;
import app.pipeline.ComposeStateKt;
import app.pipeline.Composer;
import app.pipeline.ComposerConstants;
import app.pipeline.CompositionLocalMap;
import app.pipeline.EmptyMarker;
import app.pipeline.MutableState;
import app.reader.FontStepAction;
import app.semantics.SemanticsModifiers;
import app.tasks.FeedHelpers;
import app.ui.MappingLambda;
import core.Unit;
import functions.ComposableContent;
import functions.Function0;
import functions.Function1;
import helpers.ComposeNodeHelper;
import icons.IconsFilled;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.ArrangementVertical;
import layout.BoxScope;
import layout.LayoutFactory;
import layout.MeasurePolicy;
import layout.RowScope;
import layout.SpacerUtils;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.NodeSetter;
import ui.Alignment;
import ui.AlignmentUtils;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import vector.ImageVector;
import kd.UiHelpersKt;

/**
 * Content for the group QR code page (kind 0) and the playback start volume row (kind 1).
 */
public final class GroupJoinVolumeContent implements ComposableContent {
    /**
     * The meaning of state and extra depends on kind, and invoke casts them on that basis. Each
     * constructor fixes kind, so both fields always match the branch that reads them.
     */
    public final int kind;
    public final Object state;
    public final Object extra;
    public final float padding;
    public final float spacing;

    /**
     * Kind 0 stores the ScrollState in state and the bitmap holder in extra. Padding is passed
     * three times and spacing once to the same padding call.
     */
    public GroupJoinVolumeContent(ScrollState scrollState, float padding, float spacing, MutableState qrCodeState) {
        this.kind = 0;
        this.state = scrollState;
        this.padding = padding;
        this.spacing = spacing;
        this.extra = qrCodeState;
    }

    /**
     * Kind 1 stores the volume callback in state and the current volume in extra. Padding becomes
     * the gap width around the value, and spacing is passed to LabelText.
     */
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
                    Modifier scrolled = IconsFilled.scrollable(c_2.b(ModifierCompanion.INSTANCE, 1.0f), (ScrollState) this.state);
                    float padding = this.padding;
                    Modifier padded = a_2.o(scrolled, padding, this.spacing, padding, padding);
                    composer.startReplaceGroup(-2057648317);
                    // The key is a constant, so after the first composition the semantics block is
                    // rebuilt only when nothing has been remembered yet.
                    boolean keyChanged = composer.changed("123456789");
                    Object semanticsBlock = composer.rememberedValue();
                    if (keyChanged || semanticsBlock == ComposerConstants.EMPTY) {
                        semanticsBlock = new MappingLambda(3);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    // This closes the replace group opened just above. Start and end must stay
                    // paired, or the group structure falls out of step.
                    composer.end(false);
                    Modifier withSemantics = SemanticsModifiers.semantics(padded, false, (Function1) semanticsBlock);
                    ArrangementVertical arrangement = Arrangement.vertical;
                    HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
                    AnimatableState qrCodeState = (MutableState) this.extra;
                    MeasurePolicy measurePolicy = LayoutFactory.columnMeasurePolicy(arrangement, centerHorizontally, composer, 54);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = AlignmentUtils.materialize(withSemantics, composer);
                    ComposeNodeCompanion.companion.getClass();
                    ComposeNode nodeFactory = ComposeNodeFactories.factory;
                    // A fresh node is created only while inserting. On recomposition the existing
                    // node is reused, and the setters below update it in place.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateKt.update(measurePolicy, ComposeNodeFactories.setMeasurePolicy, composer);
                    ComposeStateKt.update(locals, ComposeNodeFactories.setLocals, composer);
                    NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so unchanged nodes skip that write.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeStateKt.update(materialized, ComposeNodeFactories.setModifier, composer);
                    // The bitmap is read from the holder on every composition, not captured at
                    // construction.
                    Bitmap bitmap = (Bitmap) qrCodeState.getValue();
                    // This single value of 4 is the second argument of the modifier and is also
                    // passed twice more to the card call.
                    float gap = 4;
                    android.support.v4.media.session.c_2.q(bitmap, 150, "QQ群二维码，扫描后可在手机上加入群聊", "加入 QQ 群", "群号 123456789", a_2.p(ModifierCompanion.INSTANCE, 0.0f, gap, 0.0f, 0.0f, 13), "标题：加入 QQ 群", "QQ群号：123456789", gap, gap, null, composer, 907742640, 0, 1024);
                    SpacerUtils.spacer(c_2.f(ModifierCompanion.INSTANCE, 12), composer);
                    // This closes the node opened by startReusableNode. The true flag
                    // distinguishes it from the replace-group ends.
                    composer.end(true);
                } else {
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
                    // Each handler is rebuilt when either the callback or the volume changes. Its
                    // captured volume therefore never lags behind the one shown in the label.
                    boolean decreaseChanged = rowComposer.changed(onVolumeChange) | rowComposer.changed(volume);
                    Object onDecrease = rowComposer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerConstants.EMPTY;
                    if (decreaseChanged || onDecrease == emptyMarker) {
                        // Variant 2 is bound to the remove chip and variant 3, below, to the add
                        // chip. Swapping them swaps the buttons' behaviour.
                        onDecrease = new FontStepAction(onVolumeChange, volume, 2);
                        rowComposer.updateRememberedValue(onDecrease);
                    }
                    rowComposer.end(false);
                    UiHelpersKt.TagChip(removeIcon, "降低静音开播上限", true, "settings/playback_start_volume_decrease_button", (Function0) onDecrease, rowComposer, 3504);
                    // The same gap is used on both sides of the value, so the value sits evenly
                    // between the two chips.
                    float gapWidth = this.padding;
                    SpacerUtils.spacer(c_2.n(ModifierCompanion.INSTANCE, gapWidth), rowComposer);
                    UiHelpersKt.LabelText(IntegerPrefs.format(volume), this.spacing, "settings/playback_start_volume_value", rowComposer, 384);
                    SpacerUtils.spacer(c_2.n(ModifierCompanion.INSTANCE, gapWidth), rowComposer);
                    ImageVector addIcon = IconsFilled.getAddIcon();
                    rowComposer.startReplaceGroup(-2056583179);
                    boolean increaseChanged = rowComposer.changed(onVolumeChange) | rowComposer.changed(volume);
                    Object onIncrease = rowComposer.rememberedValue();
                    if (increaseChanged || onIncrease == emptyMarker) {
                        onIncrease = new FontStepAction(onVolumeChange, volume, 3);
                        rowComposer.updateRememberedValue(onIncrease);
                    }
                    rowComposer.end(false);
                    UiHelpersKt.TagChip(addIcon, "提高静音开播上限", true, "settings/playback_start_volume_increase_button", (Function0) onIncrease, rowComposer, 3504);
                } else {
                    rowComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
