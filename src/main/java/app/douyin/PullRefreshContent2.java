/*
 * Content of a pull-to-refresh box: it fills the box with a LazyColumn padded by topPadding, with
 * the row gaps and the extra content padding both derived from threshold. The list body is a
 * LoginLazyContent built from the feed state, the item list, the refresh and paging callbacks, and
 * the pull and refresh state holders. That body is remembered and rebuilt only when one of the
 * compared inputs changes. The LazyListState held in colors_1 drives the scrolling of that column.
 */
package app.douyin;

import app.favorite.DouyinFeedUiState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import java.util.List;

public final class PullRefreshContent2 implements Function3 {
    public final float topPadding_0;
    public final LazyListState colors_1;
    public final float threshold_2;
    public final DouyinFeedUiState listState_3;
    public final State refreshing_4;
    public final Function0 onRefresh_5;
    public final Function0 onLoadMore_6;
    public final List items_7;
    public final Function2 onRetry_8;
    public final Function1 onItemClick_9;
    public final Function1 onDismiss_10;
    public final Function1 onEvent_11;
    public final Function0 onScrollEnd_12;
    public final MutableState pullOffset_13;
    public final MutableState isRefreshing_14;

    public PullRefreshContent2(float topPadding, LazyListState colors, float threshold, DouyinFeedUiState listState, State refreshing, Function0 onRefresh, Function0 onLoadMore, List items, Function2 onRetry, Function1 onItemClick, Function1 onDismiss, Function1 onEvent, Function0 onScrollEnd, MutableState pullOffset, MutableState isRefreshing) {
        this.topPadding_0 = topPadding;
        this.colors_1 = colors;
        this.threshold_2 = threshold;
        this.listState_3 = listState;
        this.refreshing_4 = refreshing;
        this.onRefresh_5 = onRefresh;
        this.onLoadMore_6 = onLoadMore;
        this.items_7 = items;
        this.onRetry_8 = onRetry;
        this.onItemClick_9 = onItemClick;
        this.onDismiss_10 = onDismiss;
        this.onEvent_11 = onEvent;
        this.onScrollEnd_12 = onScrollEnd;
        this.pullOffset_13 = pullOffset;
        this.isRefreshing_14 = isRefreshing;
    }

    /**
     * Called with the BoxScope, the composer and the change bits; it either emits the column, or
     * skips when the bits report nothing new and the composer is skipping.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changedArg) {
        BoxScope pullRefreshBox = (BoxScope) scope;
        Composer $composer = (Composer) composer;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(pullRefreshBox, "$this$PullRefreshBox");
        if (!((changed & 17) == 16 && $composer.getSkipping())) {
            Modifier modifier = app.compose.JvmBridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), this.topPadding_0, 0.0f, 2);
            // The second padding value adds threshold on top of topPadding, so with topPadding 16
            // and threshold 8 it is 16 + 8 = 24, and threshold 8 also becomes the gap between
            // rows.
            androidx.compose.foundation.layout.PaddingValues contentPadding = app.compose.JvmBridges.PaddingValues(this.topPadding_0, this.topPadding_0 + this.threshold_2);
            Arrangement.Vertical arrangementSpacing = Arrangement.INSTANCE.getTop();
            Arrangement.HorizontalOrVertical spacing = app.compose.JvmBridges.spacedBy(this.threshold_2);
            $composer.startReplaceGroup(1773274189);
            DouyinFeedUiState listState = this.listState_3;
            State animatableState = this.refreshing_4;
            Function0 onRefresh = this.onRefresh_5;
            // The key check compares the feed state, the refreshing state, every callback,
            // threshold and items; pullOffset, isRefreshing and the LazyListState are not
            // compared, so the remembered content keeps the state holders it was first built with.
            boolean stateChanged = $composer.changedInstance(listState) | $composer.changed(animatableState) | $composer.changed(onRefresh);
            float threshold = this.threshold_2;
            Function0 onLoadMore = this.onLoadMore_6;
            List items = this.items_7;
            Function2 onRetry = this.onRetry_8;
            Function1 onItemClick = this.onItemClick_9;
            Function1 onDismiss = this.onDismiss_10;
            Function1 onEvent = this.onEvent_11;
            MutableState pullOffset = this.pullOffset_13;
            MutableState isRefreshing = this.isRefreshing_14;
            Function0 onScrollEnd = this.onScrollEnd_12;
            boolean inputsChanged = $composer.changed(threshold) | stateChanged | $composer.changed(onLoadMore) | $composer.changedInstance(items) | $composer.changed(onRetry) | $composer.changed(onItemClick) | $composer.changed(onDismiss) | $composer.changed(onEvent) | $composer.changed(onScrollEnd);
            Object content = $composer.rememberedValue();
            // On the first composition the slot holds the empty marker, so the content is built
            // once; after that it is rebuilt only when a compared input differs.
            if (inputsChanged || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                content = new LoginLazyContent(listState, items, onRefresh, animatableState, pullOffset, threshold, onLoadMore, onRetry, onItemClick, onDismiss, onEvent, isRefreshing, onScrollEnd);
                $composer.updateRememberedValue(content);
            }
            $composer.endReplaceGroup();
            // The remembered builder is the LazyColumn's content, so the rows are declared
            // entirely by LoginLazyContent, while this call supplies only the layout, the scroll
            // state, the padding and the spacing.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, this.colors_1, contentPadding, false, spacing, null, null, false, (Function1) content, $composer, 0, 232);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
