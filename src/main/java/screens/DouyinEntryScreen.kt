package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.favorite.FavoriteController
import app.feed.ui2.FeedContent
import app.feed.ui2.playerPoolSession
import app.feed.ui2.release
import app.sync.AdaptedFunction
import douyin.playback.isReadyToShow
import app.douyin.PullRefreshContent2
import app.favorite.DouyinFeedUiState
import app.media2.PullRefreshComposables
import app.media2.resolveDimension
import app.screens.DouyinEntryCoroutine
import app.screens.DouyinEntryItemClick
import app.screens.DouyinEntryItemHandler
import app.screens.DouyinEntryProvider
import app.sync3.ChannelStore
import app.sync3.ChannelType
import app.sync3.RssItem
import app.ui.PullRefreshDefaults
import app.ui.SwitchLambda22
import com.pelratia.watchrss.DouyinEntryActivity
import com.pelratia.watchrss.R
import douyin.playback.VideoItem
import kotlinx.coroutines.CoroutineScope

/**
 * The Douyin entry (DouyinEntryActivity): the first commit's list of the feed in the watch theme,
 * PullRefreshContent2 in the pull-to-refresh box (the 抖音 header, which opens the channel page; the
 * login panel, the empty slot or the feed's rows with the load-more footer). [storedText] is the saved cookie the activity
 * read; the view model checks the stored login itself. The auto-enter request of the debug intent
 * is served by DouyinEntryCoroutine.
 */
@Composable
fun DouyinEntryScreen(activity: DouyinEntryActivity, @Suppress("UNUSED_PARAMETER") storedText: String?) {
    val viewModel = activity.getViewModel()
    val state by viewModel.uiState.collectAsState()
    val feedState = remember { mutableStateOf(state) }
    feedState.value = state
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state) { (DouyinEntryCoroutine(activity, feedState, null) as suspend CoroutineScope.() -> Unit)(this) }
    PullRefreshComposables.showRefreshIndicator(
        false,
        rememberComposableLambda(ENTRY_KEY, true) @Composable {
            when {
                isReadyToShow(state) -> DouyinVideoFlow(activity, state)
                // The first page of the feed after the login: the feed's status page shows it loading.
                state.isLoggedIn && state.isLoading && state.items.isEmpty() -> {
                    val onRefresh = remember(viewModel) { { _: Any? -> viewModel.refresh() } }
                    douyinFeedScreen(state, {}, {}, { _, _ -> null }, { null }, onRefresh, { null }, {}, {}, currentComposer, 0)
                }
                else -> DouyinEntryList(activity, state)
            }
        },
        currentComposer,
        0,
        0,
    )
}

/**
 * The video flow (ComposeUiKt.FeedContent) over a player pool for the feed's play headers, which
 * is released when the flow leaves: a settled page goes to the view model (the controller's
 * AdaptedFunction 15, which plays it), a long press on a video opens its action sheet
 * (DouyinEntryItemClick), the header's title the channel page.
 */
@Composable
private fun DouyinVideoFlow(activity: DouyinEntryActivity, state: DouyinFeedUiState) {
    val viewModel = activity.getViewModel()
    val context = LocalContext.current
    val session = remember(state.playHeaders) { playerPoolSession(context, state.playHeaders) }
    DisposableEffect(session) { onDispose { release(session) } }
    val onRefresh = remember(viewModel) { { viewModel.refresh() } }
    val onLoadMore = remember(viewModel) { { viewModel.loadMore() } }
    val onPrefetch = remember(viewModel) { { viewModel.prefetch() } }
    val onSelectPage = remember(viewModel) { AdaptedFunction(1, viewModel, FavoriteController::class.java, "selectPage", "selectPage(I)V", 0, 0, 15) }
    val onDiscard = remember(viewModel) { AdaptedFunction(1, viewModel, FavoriteController::class.java, "discardItem", "discardItem(Ljava/lang/String;)V", 0, 0, 16) }
    val onActions = remember(activity) { DouyinEntryItemClick(activity, 0) }
    val onOpen = remember(activity) { SwitchLambda22(5, activity) }
    val onChannel = remember(activity) { DouyinEntryProvider(activity, 12) }
    @Suppress("UNCHECKED_CAST")
    FeedContent(
        session, state, true, false, null, true, onRefresh, onSelectPage as (Any?) -> Any?, onLoadMore, onActions as (Any?) -> Any?,
        onOpen as (Any?, Any?) -> Any?, onDiscard as (Any?) -> Any?, { onChannel(); Unit }, onPrefetch, currentComposer, 0,
    )
}

/**
 * The list: each row is the feed's video as the feed lists' row shows an item (title, author),
 * keyed by its aweme id. A tap opens the video (SwitchLambda22 5), the row's actions open its
 * action sheet (DouyinEntryItemClick) and put it into the favourites or the watch-later list or
 * take it out (DouyinEntryItemHandler 0 and 1 against the lists' Douyin items).
 */
@Composable
private fun DouyinEntryList(activity: DouyinEntryActivity, state: DouyinFeedUiState) {
    val viewModel = activity.getViewModel()
    val repository = activity.getPlayerController()
    val topPadding = resolveDimension(R.dimen.watch_safe_padding)
    val spacing = resolveDimension(R.dimen.hey_distance_6dp)
    val listState = rememberLazyListState()
    val scrolling = remember(listState) { derivedStateOf { listState.isScrollInProgress } }
    val openRow = remember { mutableStateOf<Long?>(null) }
    val dragRow = remember { mutableStateOf<Long?>(null) }
    val favorites = remember { mutableStateOf<List<RssItem>>(emptyList()) }
    val watchLater = remember { mutableStateOf<List<RssItem>>(emptyList()) }
    LaunchedEffect(repository) { repository.observeSavedItems(ChannelStore.DOUYIN.url, ChannelType.FAVORITE).collect { favorites.value = it } }
    LaunchedEffect(repository) { repository.observeSavedItems(ChannelStore.DOUYIN.url, ChannelType.WATCH_LATER).collect { watchLater.value = it } }
    val rows = remember(state.items) { state.items.map { toRow(it as VideoItem) } }
    val onRefresh = remember(viewModel) { { viewModel.refresh() } }
    val onHeader = remember(activity) { DouyinEntryProvider(activity, 12) }
    val onLoadMore = remember(viewModel) { { viewModel.loadMore() } }
    val onLogin = remember(activity) { DouyinEntryProvider(activity, 11) }
    val onOpen = remember(activity) { SwitchLambda22(5, activity) }
    val onActions = remember(activity) { DouyinEntryItemClick(activity, 0) }
    val onFavorite = remember(activity) { DouyinEntryItemHandler(activity, favorites, 0) }
    val onWatchLater = remember(activity) { DouyinEntryItemHandler(activity, watchLater, 1) }
    val canScrollUp = PullRefreshDefaults.canScrollUp(listState, currentComposer)
    val content = rememberComposableLambda(
        LIST_KEY,
        true,
        PullRefreshContent2(topPadding, listState, spacing, state, scrolling, onHeader, onLogin, rows, onOpen, onActions, onFavorite, onWatchLater, onLoadMore, openRow, dragRow),
    )
    PullRefreshDefaults.PullRefresh(
        state.isLoading && state.items.isNotEmpty(), onRefresh, Modifier.fillMaxSize().background(Color.Black), topPadding, canScrollUp,
        content, currentComposer, 0, 0,
    )
}

/**
 * A video as the feed lists' row shows an item: its title (the author when it has none), the
 * author under it, the cover as the thumbnail; the id is the numeric aweme id (the rows' key).
 */
private fun toRow(video: VideoItem): RssItem {
    val id = video.awemeId.toLongOrNull() ?: video.awemeId.hashCode().toLong()
    val title = video.title?.trim()?.takeIf { it.isNotEmpty() } ?: video.author.orEmpty()
    return RssItem(
        id, 0L, title, null, null, null, "https://www.douyin.com/video/" + video.awemeId, null, video.coverUrl, null, video.playUrl,
        video.author, null, false, false, 0f, video.playUrlResolvedAtMs,
    )
}

// Any fixed keys will do: they only have to stay the same between recompositions of these calls.
private const val ENTRY_KEY = 0x44594531
private const val LIST_KEY = 0x44594532
