/*
 * Draws a full-width overlay item inside a layout node whose size is reported through
 * onSizeChanged, in one of two modes chosen by the constructor. Mode 0 holds a BiliItem and draws
 * its title and cover with ConfirmDialog.show; mode 1 holds a string and draws it with
 * ArticleDetailKt.feedCard. Both modes take an extra modifier, a composer and a changed mask, and
 * may skip. Otherwise they open a node, set its measure policy, composition locals, key hash and
 * modifier, emit a black background child and then the content, and close the node. The remembered
 * size callback is rebuilt only when visible changes.
 */
package app.player;

import app.feed.model.BiliItem;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.ui4.ArticleDetailKt;
import app.ui4.ConfirmDialog;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

public final class PlayerOverlay implements Function3 {
    /**
     * Set to 0 by the BiliItem constructor and to 1 by the string constructor. invoke treats every
     * value other than 0 as the string mode.
     */
    public final int mode;
    public final boolean visible;
    public final MutableState visibleState;
    public final Modifier modifier;
    public final String contentDescription;
    /**
     * Holds a BiliItem in mode 0 and a String in mode 1. invoke casts it according to mode, so the
     * two must agree.
     */
    public final Object playerState;
    /**
     * Only its interactionSource is read, and both modes forward it to the content.
     */
    public final PressScaleState pressScaleState;
    public final Modifier item;
    public final Function0 onAction;
    public final Function0 onHide;

    public PlayerOverlay(boolean visible, MutableState visibleState, Modifier modifier, BiliItem biliItem, String contentDescription, Function0 onClick, Function0 onLongClick, PressScaleState pressScaleState, Modifier item) {
        this.mode = 0;
        this.visible = visible;
        this.visibleState = visibleState;
        this.modifier = modifier;
        this.playerState = biliItem;
        this.contentDescription = contentDescription;
        this.onAction = onClick;
        this.onHide = onLongClick;
        this.pressScaleState = pressScaleState;
        this.item = item;
    }

    public PlayerOverlay(boolean visible, MutableState visibleState, Modifier modifier, String contentDescription, String text, PressScaleState pressScaleState, Modifier item, Function0 onClick, Function0 onLongClick) {
        this.mode = 1;
        this.visible = visible;
        this.visibleState = visibleState;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.playerState = text;
        this.pressScaleState = pressScaleState;
        this.item = item;
        this.onAction = onClick;
        this.onHide = onLongClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Modifier extraModifier = (Modifier) modifierArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // A null offset modifier throws NullPointerException here, before anything is
                // composed.
                Intrinsics.checkNotNullParameter(extraModifier, "offsetModifier");
                // Skip when nothing changed and the composer allows skipping
                if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(extraModifier) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Full width comes first and the caller's modifier is chained after it in the
                    // modifier chain.
                    Modifier modifierF = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f).then(extraModifier);
                    // Each mode uses its own group key, so one mode's remembered size callback is
                    // never matched against the other mode's slot.
                    composer.startReplaceableGroup(-748071221);
                    boolean isVisible = this.visible;
                    boolean changed = composer.changed(isVisible);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt on first composition, when the slot is Empty, and
                    // whenever visible differs from the last composition. Otherwise the same
                    // instance is reused, so onSizeChanged sees an unchanged lambda.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new IntStateSetter(isVisible, this.visibleState, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onLayout = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    Modifier modifierF2 = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifierF, onLayout);
                    BiliItem biliItem = (BiliItem) this.playerState;
                    // Children are stacked from the top-start corner, and minimum constraints are
                    // not passed down to them.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    // The key hash, the locals and the materialized modifier are gathered before
                    // startNode so that the node setters below can apply them.
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierF2);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused and the setters update it.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    Function2 nodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or the stored value
                    // differs from the current hash, so an unchanged hash causes no update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        outline.OutlinedSteps.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
                    }
                    app.compose.JvmBridges.set(modifierMaterialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    // The black rectangle fills the parent's size with this.modifier added. As the
                    // first child it is drawn beneath the content emitted next.
                    androidx.compose.foundation.layout.BoxKt.Box(app.compose.JvmBridges.background(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion).then(this.modifier), app.compose.JvmBridges.getBlack(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
                    String title = biliItem.title;
                    // A null title becomes an empty string; the cover is passed as is and may be
                    // null.
                    String safeTitle = title == null ? "" : title;
                    String cover = biliItem.cover;
                    InteractionSource interactionSource = this.pressScaleState.interactionSource;
                    // The content is called with changed and default masks of 0, unlike
                    // PlayerHeader, which derives its mask from updateChangedFlags(1).
                    ConfirmDialog.show(safeTitle, this.contentDescription, cover, this.onAction, this.onHide, interactionSource, this.item, composer, 0, 0);
                    // Closes the node opened by startNode. It has to come after the children or
                    // the composer's node nesting goes out of step.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier extraModifier2 = (Modifier) modifierArg;
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(extraModifier2, "offsetModifier");
                if ((((changedFlags2 & 6) == 0 ? changedFlags2 | (composer2.changed(extraModifier2) ? 4 : 2) : changedFlags2) & 0x13) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier modifierF3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f).then(extraModifier2);
                    composer2.startReplaceableGroup(2006573253);
                    boolean isVisible2 = this.visible;
                    boolean changed2 = composer2.changed(isVisible2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The mode-1 callback gets 1 as its third argument, where mode 0 passes 0.
                        rememberedValue2 = new IntStateSetter(isVisible2, this.visibleState, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function1 onLayout2 = (Function1) rememberedValue2;
                    composer2.endReplaceGroup();
                    Modifier modifierF4 = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifierF3, onLayout2);
                    String text = (String) this.playerState;
                    MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int compoundKeyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifierF4);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNodeConstructor2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeConstructor2);
                    } else {
                        composer2.useNode();
                    }
                    app.compose.JvmBridges.set(measurePolicy2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer2);
                    app.compose.JvmBridges.set(localMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2);
                    Function2 nodeSetter2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                        outline.OutlinedSteps.setCompositeKeyHash(compoundKeyHash2, composer2, compoundKeyHash2, nodeSetter2);
                    }
                    app.compose.JvmBridges.set(modifierMaterialize2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer2);
                    androidx.compose.foundation.layout.BoxKt.Box(app.compose.JvmBridges.background(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion).then(this.modifier), app.compose.JvmBridges.getBlack(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer2, 0);
                    InteractionSource interactionSource2 = this.pressScaleState.interactionSource;
                    // The third argument is the inverse of visible: visible true passes false and
                    // visible false passes true.
                    ArticleDetailKt.feedCard(this.contentDescription, text, !isVisible2, interactionSource2, this.item, this.onAction, this.onHide, composer2, 0);
                    composer2.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
