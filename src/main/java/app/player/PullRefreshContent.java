/*
 * Content lambdas that fill a refresh container with a LazyColumn. Kind 0 takes a ListContentState
 * and pads the list, adding extra room at the bottom. Kind 1 takes an RssRecommendGroup, runs
 * inside a WatchSurface, adds semantics from a remembered LambdaDispatcher and pads all four
 * sides. In both kinds the list content is a remembered ScreenContentLambda that carries the
 * model, refreshOffset and onRefresh, with variant 2 or 3. Scroll position lives in the
 * LazyListState passed in by the caller.
 */
package app.player;

/**
 * The constructor fixes kind: 0 for a ListContentState model, 1 for an RssRecommendGroup. invoke()
 * casts model to match, so model and kind always agree.
 */
public final class PullRefreshContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * Also used as the vertical spacing between list items in both kinds.
     */
    public final float indicatorHeight;
    /**
     * ListContentState for kind 0 and RssRecommendGroup for kind 1.
     */
    public final Object model;
    /**
     * Stored in ScreenContentLambda and used as a remember key, so a new callback instance
     * rebuilds the content lambda.
     */
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final androidx.compose.foundation.lazy.LazyListState state;
    /**
     * Only passed to ScreenContentLambda. Changing it rebuilds that lambda.
     */
    public final float refreshOffset;
    public final float topPadding;

    public PullRefreshContent(float topPadding, androidx.compose.foundation.lazy.LazyListState state, float indicatorHeight, float refreshOffset, app.favorite.ListContentState model, kotlin.jvm.functions.Function1 onRefresh) {
        this.kind = 0;
        this.topPadding = topPadding;
        this.state = state;
        this.indicatorHeight = indicatorHeight;
        this.refreshOffset = refreshOffset;
        this.model = model;
        this.onRefresh = onRefresh;
    }

    public PullRefreshContent(app.sync3.RssRecommendGroup rssRecommendGroup, androidx.compose.foundation.lazy.LazyListState state, float topPadding, float indicatorHeight, float refreshOffset, kotlin.jvm.functions.Function1 onRefresh) {
        this.kind = 1;
        this.model = rssRecommendGroup;
        this.state = state;
        this.topPadding = topPadding;
        this.indicatorHeight = indicatorHeight;
        this.refreshOffset = refreshOffset;
        this.onRefresh = onRefresh;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.BoxScope pullRefreshBox = (androidx.compose.foundation.layout.BoxScope) obj;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
                int flags = ((Number) obj3).intValue();
                app.favorite.ListContentState listModel = (app.favorite.ListContentState) this.model;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pullRefreshBox, "$this$PullRefreshBox");
                if ((flags & 17) != 16 || !$composer.getSkipping()) {
                    androidx.compose.ui.Modifier modifier = app.compose.JvmBridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), this.topPadding, 0.0f, 2);
                    // Bottom padding leaves room below the last item for the refresh indicator.
                    androidx.compose.foundation.layout.PaddingValues contentPadding = app.compose.JvmBridges.PaddingValues(this.topPadding, this.topPadding + this.indicatorHeight + 40);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = app.compose.JvmBridges.spacedBy(this.indicatorHeight);
                    // Each startReplaceGroup(key) is matched by the endReplaceGroup() after the cached value is read. Keep
                    // each pair together and each key distinct.
                    $composer.startReplaceGroup(1075620298);
                    // The refresh callback is rebuilt only when refreshOffset, the model or
                    // onRefresh reports a change, or when rememberedValue() returns androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the
                    // stored instance is reused.
                    boolean changed = $composer.changed(this.refreshOffset) | $composer.changedInstance(listModel) | $composer.changed(this.onRefresh);
                    Object it = $composer.rememberedValue();
                    if (changed || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Variant 2 of ScreenContentLambda receives the list model.
                        it = new ui.controls.ScreenContentLambda(listModel, this.refreshOffset, this.onRefresh, 2);
                        $composer.updateRememberedValue(it);
                    }
                    kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) it;
                    $composer.endReplaceGroup();
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, this.state, contentPadding, false, verticalArrangement, null, null, false, function12, $composer, 0, 232);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                androidx.compose.foundation.layout.BoxScope watchSurface = (androidx.compose.foundation.layout.BoxScope) obj;
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                app.sync3.RssRecommendGroup rssRecommendGroup = (app.sync3.RssRecommendGroup) this.model;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchSurface, "$this$WatchSurface");
                if ((flags2 & 17) != 16 || !$composer2.getSkipping()) {
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    $composer2.startReplaceGroup(1221362440);
                    // The semantics block depends only on the group instance, so it is rebuilt
                    // when a different group object arrives.
                    boolean changed2 = $composer2.changedInstance(rssRecommendGroup);
                    Object value = $composer2.rememberedValue();
                    if (changed2 || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // LambdaDispatcher variant 13 captures the group for the semantics block.
                        value = new LambdaDispatcher(13, rssRecommendGroup);
                        $composer2.updateRememberedValue(value);
                    }
                    kotlin.jvm.functions.Function1 $this$semantics = (kotlin.jvm.functions.Function1) value;
                    $composer2.endReplaceGroup();
                    // The semantics are attached without merging descendants, because
                    // mergeDescendants is false.
                    androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(fillModifier, false, $this$semantics);
                    // For example, topPadding 12 gives 12 on the top, left and right and 52 at the
                    // bottom.
                    androidx.compose.foundation.layout.PaddingValues insets = app.compose.JvmBridges.PaddingValues(this.topPadding, this.topPadding, this.topPadding, 40 + this.topPadding);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement2 = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical align = app.compose.JvmBridges.spacedBy(this.indicatorHeight);
                    $composer2.startReplaceGroup(1221377849);
                    boolean changed3 = $composer2.changedInstance(rssRecommendGroup) | $composer2.changed(this.refreshOffset) | $composer2.changed(this.onRefresh);
                    Object it2 = $composer2.rememberedValue();
                    if (changed3 || it2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Variant 3 is paired with the recommend group. Kind 0 uses variant 2.
                        it2 = new ui.controls.ScreenContentLambda(rssRecommendGroup, this.refreshOffset, this.onRefresh, 3);
                        $composer2.updateRememberedValue(it2);
                    }
                    kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) it2;
                    $composer2.endReplaceGroup();
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(semanticsModifier, this.state, insets, false, align, null, null, false, function13, $composer2, 0, 232);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
