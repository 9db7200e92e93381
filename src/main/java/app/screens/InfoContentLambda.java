/*
 * Draws the body of an info screen by building Compose layout nodes directly. A full-size box
 * holds the description section, built from the title, content, text size, enabled flag and a
 * remembered action. When the activity's isFocusHandled state is true, a second full-size box with
 * centered alignment and a progress overlay is added. Each box follows one order: materialize the
 * modifier, create or reuse a node, set the measure policy, composition locals, key hash and
 * modifier, draw the children, then call endNode.
 */
package app.screens;

import app.ui4.ArticleDetailKt;
import com.pelratia.watchrss.InfoActivity;
import app.feed.ui2.ComposeUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class InfoContentLambda implements Function2 {
    public final String title;
    public final String content;
    public final InfoActivity activity;
    /**
     * Both states are read during invoke, so a new enabled flag or text size recomposes this
     * content.
     */
    public final androidx.compose.runtime.State enabledState;
    public final androidx.compose.runtime.State sizeState;

    public InfoContentLambda(String title, String content, InfoActivity activity, androidx.compose.runtime.State enabledState,
            androidx.compose.runtime.State sizeState) {
        this.title = title;
        this.content = content;
        this.activity = activity;
        this.enabledState = enabledState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            // The outer box aligns its children to the top start and passes false as Box's
            // propagateMinConstraints argument.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // This startReusableNode is paired with the final endNode after the overlay group, so
            // all content drawn in between belongs to this box.
            composer.startReusableNode();
            // getInserting() is true while new content is being inserted. In that case a fresh node is created
            // from the factory; otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.JvmBridges.set(boxPolicy, setMeasurePolicy, composer);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.JvmBridges.set(localMap, setLocalMap, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered value, so an unchanged hash is not applied again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.JvmBridges.set(materialized, setModifier, composer);
            boolean enabled = (Boolean) enabledState.getValue();
            int size = ((Number) sizeState.getValue()).intValue();
            composer.startReplaceGroup(708324360);
            InfoActivity activity = this.activity;
            boolean changed = composer.changedInstance(activity);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // InfoSourceLambda with kind 1 is the section's action and is rebuilt only when
                // the activity instance changes.
                remembered = new InfoSourceLambda(activity, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 onAction = (Function0) remembered;
            composer.endReplaceGroup();
            // The section receives the text size first, then title, content, action and enabled
            // flag, all taken from this lambda's fields and states.
            InfoPage.DescriptionSection(size, title, content, onAction, enabled, composer, 0);
            // The replace group wraps the optional overlay, so adding or removing the overlay does
            // not shift the slots of anything drawn after it.
            composer.startReplaceGroup(708331820);
            // While loading, a centered progress overlay is drawn over the content
            if ((Boolean) activity.isFocusHandled.getValue()) {
                androidx.compose.ui.Modifier overlayModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int overlayKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap overlayLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier overlayMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, overlayModifier);
                // The overlay node reuses the node factory and the setter functions fetched for
                // the outer box; only its modifier, policy, locals and key hash are its own.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                app.compose.JvmBridges.set(overlayPolicy, setMeasurePolicy, composer);
                app.compose.JvmBridges.set(overlayLocalMap, setLocalMap, composer);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayKeyHash)) {
                    composer.updateRememberedValue(Integer.valueOf(overlayKeyHash)); composer.apply(Integer.valueOf(overlayKeyHash), setKeyHash);
                }
                app.compose.JvmBridges.set(overlayMaterialized, setModifier, composer);
                // The progress overlay is drawn with its default arguments inside the centered
                // box.
                ComposeUiKt.ShowProgressOverlay(0.0F, 0, 15, 0L, 0L, null, composer);
                // endNode() closes the overlay node. After the group is closed, the final endNode()
                // closes the outer box node.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // This endNode closes the outer box opened by the first startReusableNode.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
