/*
 * Lays out the contact-developer screen in Compose by emitting layout nodes directly. The default
 * kind wraps a kind-0 instance in showRefreshIndicator. Kind 0 emits a full-size Box aligned to
 * the top start that holds JoinAndUploadButtons, wired to two remembered ContactDeveloperClick
 * handlers. While the activity's isNavigating flag is true, it adds a second full-size Box centred
 * on a progress overlay. Every node start and replace group must be closed on both paths, or the
 * slot table goes out of step.
 */
package app.screens;

import com.pelratia.watchrss.ContactDeveloperActivity;

import app.ui3.ScreenUtils;
import app.media2.PullRefreshComposables;

public final class ContactDeveloperContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 emits the layout, and any other value wraps a new kind-0
     * instance.
     */
    public final int kind;
    public final ContactDeveloperActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Modifier.Companion is the empty modifier chain that fillMaxSize extends here
                    // and again for the overlay.
                    androidx.compose.ui.Modifier.Companion nonComposable = androidx.compose.ui.Modifier.Companion;
                    // A fraction of 1.0f fills all of the available width and height.
                    androidx.compose.ui.Modifier fillSizeModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(nonComposable, 1.0f);
                    // Top-start alignment with propagateMinConstraints set to false gives the
                    // measure policy of a plain Box.
                    androidx.compose.ui.layout.MeasurePolicy contentAlignment = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    // The compound key hash is captured before the node starts, so it identifies
                    // this position in the composition for the node's key-hash setter.
                    int snapshotTimestamp = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed modifiers against this composer
                    // before the result is set on the node.
                    androidx.compose.ui.Modifier composed = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillSizeModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // The ComposeUiNode constructor factory is kept in a local so the overlay node
                    // below can reuse it.
                    kotlin.jvm.functions.Function0 newInstance = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // This node's endNode is the last call in the branch, after the overlay group,
                    // so the overlay becomes a child of this Box.
                    composer.startReusableNode();
                    // composer.getInserting() selects createNode(newInstance) over useNode(). The overlay below repeats the
                    // same sequence with the same four ComposeUiNode setters.
                    if (composer.getInserting()) {
                        composer.createNode(newInstance);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash, then modifier. node through node4 are reused for the overlay.
                    kotlin.jvm.functions.Function2 node = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compose.JvmBridges.set(contentAlignment, node, composer);
                    kotlin.jvm.functions.Function2 node2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.JvmBridges.set(localMap, node2, composer);
                    kotlin.jvm.functions.Function2 node3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // outline.OutlinedSteps.setCompositeKeyHash runs only when getInserting() is true or the value from rememberedValue() differs from
                    // composer.getCompoundKeyHash().
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), snapshotTimestamp)) {
                        // The hash is also stored as a remembered value, so the next recomposition
                        // can compare against it and skip the setter when it has not changed.
                        composer.updateRememberedValue(Integer.valueOf(snapshotTimestamp)); composer.apply(Integer.valueOf(snapshotTimestamp), node3);
                    }
                    kotlin.jvm.functions.Function2 node4 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.JvmBridges.set(composed, node4, composer);
                    // The join handler is remembered and keyed on the activity, so a new activity
                    // instance rebuilds it.
                    composer.startReplaceGroup(1092826090);
                    ContactDeveloperActivity composeActivity = activity;
                    boolean changed = composer.changed(composeActivity);
                    Object start = composer.rememberedValue();
                    Object companion = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || start == companion) {
                        // Kind 0 takes ContactDeveloperClick's JoinGroupActivity branch.
                        start = new ContactDeveloperClick(composeActivity, 0);
                        composer.updateRememberedValue(start);
                    }
                    kotlin.jvm.functions.Function0 onJoin = (kotlin.jvm.functions.Function0) start;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1092836145);
                    boolean changed2 = composer.changed(composeActivity);
                    Object start2 = composer.rememberedValue();
                    if (changed2 || start2 == companion) {
                        // Kind 1 takes ContactDeveloperClick's default branch, which opens
                        // LogUploadPrivacyActivity.
                        start2 = new ContactDeveloperClick(composeActivity, 1);
                        composer.updateRememberedValue(start2);
                    }
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) start2;
                    composer.endReplaceGroup();
                    // The buttons are emitted before the overlay Box, so the overlay is drawn
                    // above them when it is present.
                    ScreenUtils.JoinAndUploadButtons(onJoin, onAction, composer, 0);
                    // The replace group wraps the conditional overlay so the slots stay aligned
                    // whether or not the overlay is emitted.
                    composer.startReplaceGroup(1092846421);
                    // The overlay appears once a click handler has set isNavigating to true, and
                    // it is read during composition.
                    if (((Boolean) composeActivity.isNavigating.getValue()).booleanValue()) {
                        androidx.compose.ui.Modifier fillSizeModifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(nonComposable, 1.0f);
                        // Unlike the outer Box, this one centres its child, so the progress
                        // overlay sits in the middle of the screen.
                        androidx.compose.ui.layout.MeasurePolicy contentAlignment2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        int snapshotTimestamp2 = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier composed2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillSizeModifier2);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(newInstance);
                        } else {
                            composer.useNode();
                        }
                        app.compose.JvmBridges.set(contentAlignment2, node, composer);
                        app.compose.JvmBridges.set(localMap2, node2, composer);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), snapshotTimestamp2)) {
                            composer.updateRememberedValue(Integer.valueOf(snapshotTimestamp2)); composer.apply(Integer.valueOf(snapshotTimestamp2), node3);
                        }
                        app.compose.JvmBridges.set(composed2, node4, composer);
                        app.feed.ui2.ComposeUiKt.ShowProgressOverlay(0.0f, 0, 15, 0L, 0L, null, composer);
                        // This endNode() matches the overlay's startReusableNode(). The endReplaceGroup() and endNode() below
                        // match startReplaceGroup(1092846421) and the outer startReusableNode(), so both branches end with the
                        // same count.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // This closes the outer Box node begun by the first startReusableNode.
                    composer.endNode();
                }
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 only wraps a fresh kind-0 instance as the content of
            // showRefreshIndicator.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // rememberComposableLambda keeps one lambda object across recompositions for
                    // the inner content.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(31789469, true, new ContactDeveloperContent(activity, 0), composer2, 54), composer2, 384, 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public ContactDeveloperContent(ContactDeveloperActivity contactDeveloperActivity, int i) {
        this.kind = i;
        this.activity = contactDeveloperActivity;
    }
}
