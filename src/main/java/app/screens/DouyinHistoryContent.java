/*
 * Composes the Douyin history screen for a DouyinHistoryActivity through a three-step chain like
 * BiliDetailContent's. The default kind wraps kind 1 in
 * PullRefreshComposables.showRefreshIndicator, kind 1 supplies a LocalDensity of 2.0 with the
 * current font scale and composes kind 0, and kind 0 lays out a full-size box. Inside the box it
 * shows the history list from a remembered snapshot of the activity's SubscriptionStore. While the
 * activity's loadingState is true, it also draws a centered progress overlay on top. The list's
 * state object is shared with both list callbacks.
 */
package app.screens;

import app.player.MultiLambda;
import app.ui2.ClickAction;
import uihelpers.UiHelpersKt;
import app.media2.PullRefreshComposables;
import douyin.playback.SubscriptionStore;

import com.pelratia.watchrss.DouyinHistoryActivity;

import java.util.List;

public final class DouyinHistoryContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 draws the screen, 1 applies the density and composes kind 0, and any other value adds the
     * refresh indicator around kind 1.
     */
    public final int kind;
    public final DouyinHistoryActivity activity;

    public DouyinHistoryContent(DouyinHistoryActivity douyinHistoryActivity, int kind) {
        this.kind = kind;
        this.activity = douyinHistoryActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        DouyinHistoryActivity douyinHistoryActivity = this.activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The body is skipped only when the low two changed bits equal 2 and the composer
                // allows skipping; otherwise the whole box is emitted again.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-357642865);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // This is remembered with no key, so the store snapshot is taken only on first
                    // composition. Later recompositions keep the same MutableState and show
                    // whatever list was last written into it, not a fresh snapshot.
                    if (rememberedValue == empty) {
                        // structuralEqualityPolicy means that writing a list equal to the current
                        // one does not trigger recomposition.
                        rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(((SubscriptionStore) douyinHistoryActivity.subscriptions.getValue()).snapshot(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedValue);
                    }
                    androidx.compose.runtime.State mutableState = (androidx.compose.runtime.MutableState) rememberedValue;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // The box is built inline rather than through the Box composable.
                    // fillMaxSize(1.0F) makes it take all available space, and the top-start
                    // measure policy stacks children from the top-left corner, so the overlay is
                    // drawn over the list.
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Node emission order: start the node, create it when inserting or reuse it
                    // otherwise, then set the policy, the locals, the key hash and the modifier.
                    // The matching endNode() comes at the end.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compose.JvmBridges.set(boxPolicy, setPolicy, composer);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.JvmBridges.set(localMap, setLocalMap, composer);
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written to the node only when inserting or when it differs
                    // from the remembered one, so an unchanged hash causes no node update.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composer.apply(Integer.valueOf(compoundKeyHash), setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.JvmBridges.set(materialized, setModifier, composer);
                    // The list is read from the state here, so a write to mutableState recomposes
                    // this body and HistoryList receives the new list.
                    List value = (List) mutableState.getValue();
                    composer.startReplaceGroup(1075947362);
                    boolean itemChanged = composer.changedInstance(douyinHistoryActivity);
                    Object itemCallback = composer.rememberedValue();
                    if (itemChanged || itemCallback == empty) {
                        // Both callbacks receive the activity and mutableState and are rebuilt
                        // only when the activity instance changes, which keeps their identity
                        // across recompositions of the list.
                        itemCallback = new MultiLambda(douyinHistoryActivity, 6, mutableState);
                        composer.updateRememberedValue(itemCallback);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1075986884);
                    boolean actionChanged = composer.changedInstance(douyinHistoryActivity);
                    Object actionCallback = composer.rememberedValue();
                    if (actionChanged || actionCallback == empty) {
                        actionCallback = new ClickAction(douyinHistoryActivity, 9, mutableState);
                        composer.updateRememberedValue(actionCallback);
                    }
                    composer.endReplaceGroup();
                    UiHelpersKt.HistoryList(value, (kotlin.jvm.functions.Function1) itemCallback, (kotlin.jvm.functions.Function0) actionCallback, composer, 0);
                    // This group is opened whether or not loading is shown, so the endReplaceGroup() that
                    // follows always has a match.
                    composer.startReplaceGroup(1076002714);
                    // Loading overlay
                    if (((Boolean) douyinHistoryActivity.loadingState.getValue()).booleanValue()) {
                        // The overlay is a nested full-size box with its own node, closed by
                        // endNode() inside the branch.
                        androidx.compose.ui.Modifier overlayModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                        // Center alignment places the progress overlay in the middle of the
                        // full-size box; the node factory, setters and key-hash rule are the same
                        // ones used for the outer box.
                        androidx.compose.ui.layout.MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        int overlayKeyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap overlayLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier overlayMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, overlayModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        app.compose.JvmBridges.set(overlayPolicy, setPolicy, composer);
                        app.compose.JvmBridges.set(overlayLocalMap, setLocalMap, composer);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(overlayKeyHash))) {
                            composer.updateRememberedValue(Integer.valueOf(overlayKeyHash)); composer.apply(Integer.valueOf(overlayKeyHash), setKeyHash);
                        }
                        app.compose.JvmBridges.set(overlayMaterialized, setModifier, composer);
                        app.feed.ui2.ComposeUiKt.ShowProgressOverlay(0.0F, 0, 15, 0L, 0L, null, composer);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // Closes the outer box node opened by the first startReusableNode(); the
                    // overlay's node, when shown, is already closed inside its branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(((androidx.compose.runtime.ProvidableCompositionLocal) compositionLocal).provides(androidx.compose.ui.unit.DensityKt.Density(2.0F, ((androidx.compose.ui.unit.Density) composer.consume(compositionLocal)).getFontScale())),
                            (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(79581311, true, new DouyinHistoryContent(douyinHistoryActivity, 0), composer, 54), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The kind-1 lambda is remembered under key -1753428673, so recompositions of
                    // the indicator reuse one lambda object whose body is updated.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1753428673, true, new DouyinHistoryContent(douyinHistoryActivity, 1), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
