@file:JvmName("CommonComposables")
@file:JvmMultifileClass

package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Members of CommonComposables named only by the first commit's restart lambdas (nothing in the first commit holds
// their bodies), each in its plainest working form from the lambda's arguments.

/**
 * A full-width action: one text button that calls [onClick] (restart lambda:
 * app.ui2.ActionButtonContent kind 0; its label is not in the first commit, 确定 is used).
 */
@Composable
fun p(onClick: () -> Unit) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        TextButton(onClick = onClick) { Text("确定") }
    }
}

/** A selectable chip with [text] (restart lambda: app.player.ScreenContent kind 1). */
@Composable
fun OptionChip(text: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis) })
}

/**
 * The empty-list hint at [scale] times its size (restart lambda: app.douyin.ScaleLambda kind 1;
 * its wording is not in the first commit, 暂无内容 as the lists' empty states say).
 */
@Composable
fun w(scale: Float) {
    Text(
        "暂无内容",
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        fontSize = (14f * scale).sp,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
    )
}

/**
 * The list's loaded cells: one [width] x [height] dp tile on [color] per item, with its text
 * (restart lambda: app.reader.SwitchingComposable kind 1; kind 0 is the shimmering placeholder
 * of the same cells, app.AppComposables.ShimmerItems).
 */
@Composable
@JvmName("LoadedCells")
fun LoadedCells(items: List<*>, width: Float, height: Float, color: Color) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        items.forEach { item ->
            Box(Modifier.size(width.dp, height.dp).clip(RoundedCornerShape(8.dp)).background(color), contentAlignment = Alignment.Center) {
                Text(item.toString(), style = MaterialTheme.typography.labelSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/**
 * Five actions with no state (restart lambda: app.ui2.DispatchLambda kind 0). The first commit
 * names neither their labels nor their screen; five of the channel's actions (as
 * WatchRssScreens.QuickEntrySection lists them, less 取消) are the plainest reading.
 */
@Composable
fun b(onRefresh: () -> Any?, onRefetch: () -> Any?, onCheck: () -> Any?, onPin: () -> Any?, onPurge: () -> Any?) {
    app.feed.ui2.ChannelActionList(Modifier, listOf("刷新" to onRefresh, "重新获取全部" to onRefetch, "检查更新" to onCheck,
        "置顶 / 取消置顶" to onPin, "清理已读" to onPurge))
}

/**
 * The Bilibili feed with its side menu (BiliEntryActivity; restart lambda: app.feed.ui.ScreenLambda's
 * default kind): the list state, its load-more effect (PairRefresher) and the rows' menu and press
 * selections as the feed's other layout (WatchScaffoldContent) keeps them, around the first
 * commit's app.player.PlayerBoxContent in a BoxWithConstraints: pull-to-refresh over the rows, then
 * the menu that a swipe in from the screen's edge opens. Its six actions are PlayerBoxContent's in
 * order, the first two also the header's (PullRefreshBoxLambda 0): 登录 [onLogin], 频道
 * [onChannel], 稍后再看 [onWatchLater], 历史记录 [onHistory], 收藏夹 [onFavorites], 搜索 [onSearch];
 * each row hands its video to [onFavorite], [onWatchLaterItem], [onOpen] or [onActions].
 */
@Composable
fun BiliFeedScreen(
    state: app.favorite.BiliFeedUiState,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onLogin: () -> Unit,
    onChannel: () -> Unit,
    onWatchLater: () -> Unit,
    onHistory: () -> Unit,
    onFavorites: () -> Unit,
    onFavorite: (app.feed.model.BiliItem) -> Unit,
    onWatchLaterItem: (app.feed.model.BiliItem) -> Unit,
    onOpen: (app.feed.model.BiliItem) -> Unit,
    onActions: (app.feed.model.BiliItem) -> Unit,
    onSearch: () -> Unit,
) {
    val safePadding = androidx.compose.ui.res.dimensionResource(com.pelratia.watchrss.R.dimen.watch_safe_padding).value
    val spacing = androidx.compose.ui.res.dimensionResource(com.pelratia.watchrss.R.dimen.hey_distance_8dp).value
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    app.feed.ui2.ListFadeEffect(listState, false)
    val canScroll = app.ui.PullRefreshDefaults.canScrollUp(listState, androidx.compose.runtime.currentComposer)
    @Suppress("UNCHECKED_CAST")
    val scrolling = androidx.compose.runtime.remember(listState) { androidx.compose.runtime.derivedStateOf(app.ui.Mapper(listState, 5) as () -> Any?) }
    val menuKey = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
    val pressedKey = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
    val isMenuOpen = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    val loggedIn = androidx.compose.runtime.rememberUpdatedState(state.isLoggedIn)
    val refreshing = androidx.compose.runtime.rememberUpdatedState(state.isRefreshing)
    val loadingMore = androidx.compose.runtime.rememberUpdatedState(state.isLoadingMore)
    val hasMore = androidx.compose.runtime.rememberUpdatedState(state.canLoadMore)
    val hasItems = androidx.compose.runtime.rememberUpdatedState(state.items.isNotEmpty())
    val loadMore = androidx.compose.runtime.remember(listState, onLoadMore) {
        app.player.PairRefresher(listState, loggedIn, refreshing, loadingMore, hasMore, hasItems, onLoadMore, null, 0)
    }
    androidx.compose.runtime.LaunchedEffect(listState, loadMore) { loadMore.invoke(this) }
    androidx.compose.foundation.layout.BoxWithConstraints(androidx.compose.ui.Modifier.fillMaxSize()) {
        app.player.PlayerBoxContent(state, onRefresh, safePadding, canScroll, onLogin, onChannel, onWatchLater, onHistory, onFavorites, onSearch,
            isMenuOpen, listState, spacing, scrolling, onFavorite, onWatchLaterItem, onOpen, onActions, menuKey, pressedKey)
            .invoke(this, androidx.compose.runtime.currentComposer, 0)
    }
}
