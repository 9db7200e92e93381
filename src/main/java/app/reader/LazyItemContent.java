/*
 * Lazy-list item content that emits one Box node with topPadding above it and LoadMoreItem inside,
 * driven by isLoading and onLoadMore. The node is built by hand in a fixed order: start a reusable
 * node, create or reuse it, then set the measure policy, composition locals, key hash and
 * modifier, emit the child, and end the node. The item argument is never read.
 */
package app.reader;

import app.playlist.PlaylistItemViewKt;

public final class LazyItemContent implements kotlin.jvm.functions.Function3 {
    /**
     * Applied only to the top. The other three sides are passed 0.
     */
    public final float topPadding;

    public final boolean isLoading;

    public final kotlin.jvm.functions.Function0 onLoadMore;

    public LazyItemContent(float topPadding, boolean isLoading, kotlin.jvm.functions.Function0 onLoadMore) {
        this.topPadding = topPadding;
        this.isLoading = isLoading;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public final Object invoke(Object item, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Compose change bits for this call, used only for the skip test below.
        int changed = ((Number) changedArg).intValue();
        // The body is skipped through skipToGroupEnd() only when bits 0x11 of changed equal exactly 16 and getSkipping()
        // is true. Any other combination rebuilds the box.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = app.compose.JvmBridges.padding(androidx.compose.ui.Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F, 13);
            // Box policy with top-start alignment and propagateMinConstraints false.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // startReusableNode() must come before this branch, and endNode() at the end must close it. getInserting() picks
            // between creating the node from factory and reusing the current one.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied to the node only on insert or when it differs from the
            // remembered value, so an unchanged hash is not pushed again.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // The child gets changed flags 0, so it makes its own comparisons of isLoading and
            // onLoadMore.
            PlaylistItemViewKt.LoadMoreItem(isLoading, onLoadMore, composer, 0);
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
