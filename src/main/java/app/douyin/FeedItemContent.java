/*
 * Renders one row of a lazy feed list. It pairs the RssItem at the row's index with the VideoItem
 * at the same index in the feed UI state, then passes both to RssItemDetail with the selection
 * state and callbacks. The selection setters and clearers are remembered once per row slot and
 * wrap the shared selectedId and selectedIndex states, so every row writes to the same two states.
 * The retry, load-more, refresh and open callbacks are also remembered, but are rebuilt when their
 * handler or the row's video changes, and for retry also the index.
 */
package app.douyin;

import app.favorite.DouyinFeedUiState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import app.player.LongStateSetter;
import app.player.NullStateSetter;
import app.sync3.RssItem;
import douyin.playback.VideoItem;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

public final class FeedItemContent extends Lambda implements Function4 {
    public final List items_0;
    public final DouyinFeedUiState listState_1;
    public final Function2 onRetry_2;
    public final Function1 onLoadMore_3;
    public final Function1 onRefresh_4;
    public final Function1 onOpen_5;
    public final State isLoading_6;
    public final MutableState selectedId_7;
    public final MutableState selectedIndex_8;

    public FeedItemContent(List items, DouyinFeedUiState listState, Function2 onRetry, Function1 onLoadMore, Function1 onRefresh, Function1 onOpen, State isLoading, MutableState selectedId, MutableState selectedIndex) {
        super(4);
        this.items_0 = items;
        this.listState_1 = listState;
        this.onRetry_2 = onRetry;
        this.onLoadMore_3 = onLoadMore;
        this.onRefresh_4 = onRefresh;
        this.onOpen_5 = onOpen;
        this.isLoading_6 = isLoading;
        this.selectedId_7 = selectedId;
        this.selectedIndex_8 = selectedIndex;
    }

    /**
     * Called for each row with the item scope, the row index, the composer and Compose's change
     * bits; it returns Unit after either emitting the row or skipping it.
     */
    @Override
    public final Object invoke(Object scope, Object indexArg, Object composer, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer $composer = (Composer) composer;
        int changed = ((Number) changedArg).intValue();
        // When the caller has not said whether the scope or the index changed, ask the composer
        // and record the answer in the bits, so the skip test and the retry key check below can
        // rely on them.
        if ((changed & 6) == 0) {
            changed |= $composer.changed(items) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= $composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the bits report both arguments unchanged and the composer
        // permits skipping; otherwise the whole body recomposes.
        if (!(((changed & 147) == 146) && $composer.getSkipping())) {

            // Both lookups use the same index, so items_0 and listState_1.items must each hold at
            // least index + 1 elements; for index 3 on a two-element list, get throws
            // IndexOutOfBoundsException.
            RssItem item = (RssItem) this.items_0.get(index);
            $composer.startReplaceGroup(1326949014);

            VideoItem video = (VideoItem) this.listState_1.items.get(index);
            boolean isItemLoading = ((Boolean) this.isLoading_6.getValue()).booleanValue();
            MutableState selectedId = this.selectedId_7;
            Long selectedIdValue = (Long) selectedId.getValue();
            $composer.startReplaceGroup(-1896846698);
            Object idSetter = $composer.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The setter is built only when the slot is empty and is never replaced, which is
            // enough because it captures the selectedId state object itself rather than its value.
            if (idSetter == emptyMarker) {
                idSetter = new LongStateSetter(selectedId, 4);
                $composer.updateRememberedValue(idSetter);
            }
            Function1 onSelectedIdChange = (Function1) idSetter;
            // The helper's result is compared with the empty marker just like rememberedValue, so
            // the clearer is likewise created once and then stored.
            Object idClearer = app.common.SharedOutlines.nextReplaceGroup($composer, false, -1896844744);
            if (idClearer == emptyMarker) {
                idClearer = new NullStateSetter(selectedId, 4);
                $composer.updateRememberedValue(idClearer);
            }
            Function0 onSelectedIdClear = (Function0) idClearer;
            $composer.endReplaceGroup();
            // Same remember-once pattern as for selectedId, applied to selectedIndex with argument
            // 5 instead of 4.
            MutableState selectedIndex = this.selectedIndex_8;
            Long selectedIndexValue = (Long) selectedIndex.getValue();
            $composer.startReplaceGroup(-1896840870);
            Object indexSetter = $composer.rememberedValue();
            if (indexSetter == emptyMarker) {
                indexSetter = new LongStateSetter(selectedIndex, 5);
                $composer.updateRememberedValue(indexSetter);
            }
            Function1 onSelectedIndexChange = (Function1) indexSetter;
            Object indexClearer = app.common.SharedOutlines.nextReplaceGroup($composer, false, -1896838884);
            if (indexClearer == emptyMarker) {
                indexClearer = new NullStateSetter(selectedIndex, 5);
                $composer.updateRememberedValue(indexClearer);
            }
            Function0 onSelectedIndexClear = (Function0) indexClearer;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1896836759);
            Function2 onRetry = this.onRetry_2;
            boolean retryInputsChanged = $composer.changed(onRetry) | $composer.changedInstance(video);
            // The index counts as changed when the bits mark it changed, or when they leave it
            // unconfirmed and the composer reports a difference; together with a change to onRetry
            // or the video, this decides whether a new RetryLambda is stored.
            boolean retryInvalid = ((((changed & 112) ^ 48) > 32 && $composer.changed(index)) || (changed & 48) == 32) | retryInputsChanged;
            Object retryCallback = $composer.rememberedValue();
            if (retryInvalid || retryCallback == emptyMarker) {
                retryCallback = new RetryLambda(onRetry, video, index, selectedId);
                $composer.updateRememberedValue(retryCallback);
            }
            Function0 onRetryClick = (Function0) retryCallback;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1896830138);
            Function1 onLoadMore = this.onLoadMore_3;
            // Load-more, refresh and open follow one pattern: the callback is rebuilt when the
            // handler reference or the row's video instance changes, and otherwise the stored one
            // is reused, so RssItemDetail receives a stable function.
            boolean loadMoreChanged = $composer.changed(onLoadMore) | $composer.changedInstance(video);
            Object loadMoreCallback = $composer.rememberedValue();
            if (loadMoreChanged || loadMoreCallback == emptyMarker) {
                loadMoreCallback = new ActionRunnable(onLoadMore, video, selectedId, 0);
                $composer.updateRememberedValue(loadMoreCallback);
            }
            Function0 onLoadMoreClick = (Function0) loadMoreCallback;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1896823621);
            Function1 onRefresh = this.onRefresh_4;
            boolean refreshChanged = $composer.changed(onRefresh) | $composer.changedInstance(video);
            Object refreshCallback = $composer.rememberedValue();
            if (refreshChanged || refreshCallback == emptyMarker) {
                refreshCallback = new DeferredCallback(onRefresh, video, 0);
                $composer.updateRememberedValue(refreshCallback);
            }
            Function0 onRefreshClick = (Function0) refreshCallback;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1896821347);
            Function1 onOpen = this.onOpen_5;
            boolean openChanged = $composer.changed(onOpen) | $composer.changedInstance(video);
            Object openCallback = $composer.rememberedValue();
            if (openChanged || openCallback == emptyMarker) {
                openCallback = new DeferredCallback(onOpen, video, 1);
                $composer.updateRememberedValue(openCallback);
            }
            Function0 onOpenClick = (Function0) openCallback;
            $composer.endReplaceGroup();
            // A single RssItemDetail call receives the selection values, the remembered setters
            // and clearers, and the four click callbacks; isItemLoading comes from the shared
            // loading state, so every row shows the same loading flag.
            screens.ReaderScreens.RssItemDetail(item, null, 1, isItemLoading, false, selectedIdValue, onSelectedIdChange, onSelectedIdClear, selectedIndexValue, onSelectedIndexChange, onSelectedIndexClear, onRetryClick, onLoadMoreClick, onRefreshClick, onOpenClick, $composer, 819487152, 6);
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
