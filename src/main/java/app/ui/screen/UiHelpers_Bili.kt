@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.ui.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.favorite.BiliListItem
import app.favorite.ListContentState
import app.player.PullRefreshContent
import app.ui.PullRefreshDefaults
import com.pelratia.watchrss.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

// UiHelpers members of the Bilibili screens (same facade as UiHelpers.kt).

/**
 * A Bilibili list page (BiliListActivity: watch later, history, favourites): the first commit's
 * list body (PullRefreshContent 0: the list's name with 下拉刷新, one row per BiliListItem that hands
 * it to [onItemClick], the empty notice, 加载中... while loading) under pull-to-refresh, which runs
 * [onRefresh]. [onLoadMore] runs once the last rows come into view while the state has more.
 */
@Composable
fun FeedScreen(
    state: ListContentState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onItemClick: (BiliListItem) -> Unit,
) {
    val padding = dimensionResource(R.dimen.watch_safe_padding).value
    val spacing = dimensionResource(R.dimen.hey_distance_8dp).value
    val listState = rememberLazyListState()
    val current = rememberUpdatedState(state)
    val loadMore = rememberUpdatedState(onLoadMore)
    LaunchedEffect(listState) {
        snapshotFlow {
            val info = listState.layoutInfo
            // The row count re-arms the check when a page lands (a short page keeps the end in view);
            // a failed load adds no rows, so it is retried only when the end comes into view again.
            (info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: 0) >= info.totalItemsCount - 2) to current.value.items.size
        }.distinctUntilChanged().filter { it.first }.collect {
            if (current.value.hasMore && !current.value.loading) loadMore.value()
        }
    }
    val canScroll = PullRefreshDefaults.canScrollUp(listState, currentComposer)
    val content = rememberComposableLambda(1075620297, true, PullRefreshContent(padding, listState, spacing, spacing, state, onItemClick))
    PullRefreshDefaults.PullRefresh(state.loading, onRefresh, Modifier.fillMaxSize(), padding, canScroll, content, currentComposer, 0, 0)
}
