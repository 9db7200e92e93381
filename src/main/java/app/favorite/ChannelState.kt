package app.favorite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.database.WatchTask
import app.feed.FlowTransformLambda
import app.sync3.FeedRepository
import app.sync3.FlushOriginalUpdates
import app.sync3.RssChannel
import app.sync3.RssItem
import app.util.Clock
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The feed screen's view model (FeedActivity): one channel, read from the "channelId" extra, and
 * its newest items, a page that grows by 8 up to 200 (FeedProvider's load-more). Its jobs run as
 * RefreshChannelJob in viewModelScope; the original-content calls are the ones FeedScreen binds as
 * setOriginalContentUpdatesPaused / requestOriginalContents.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ChannelState(
    savedStateHandle: SavedStateHandle,
    @JvmField val repository: FeedRepository,
) : ViewModel() {

    /** A missing extra reads as 0, which the original-content calls treat as no channel. */
    @JvmField
    val channelId: Long = savedStateHandle.get<Long>("channelId") ?: 0L

    /** How many items the page holds; FeedProvider grows it by 8, capped at 200. */
    @JvmField
    val limit = MutableStateFlow(INITIAL_LIMIT)

    /** False while a page (the first or a larger one) is being read, true once it was emitted. */
    @JvmField
    val flow = MutableStateFlow(false)

    @JvmField
    val isRefreshing = MutableStateFlow(false)

    /** The last refresh failure, shown once by the screen and then cleared. */
    @JvmField
    val errorMessage = MutableStateFlow<String?>(null)

    /** Item ids whose original content was already asked for, so each is preloaded once. */
    @JvmField
    val requestedIds: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    val channel: StateFlow<RssChannel?> = repository.observeChannel(channelId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    @Suppress("UNCHECKED_CAST")
    val items: StateFlow<List<RssItem>> = limit
        // A new page size marks the page as being read until WatchTask 17 sees it emitted.
        .onEach { flow.value = false }
        // FlowTransformLambda step 4 logs and emits repository.observeItemsPaged(channelId, pageSize).
        .transformLatest<Int, List<RssItem>> { pageSize -> FlowTransformLambda(4, this@ChannelState).invoke(this, pageSize) }
        // Marks the page loaded and logs its first and last ids.
        .onEach(WatchTask(17, null, this) as suspend (List<RssItem>) -> Unit)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** A larger page is being read while the current one is still shown. */
    val isLoadingMore: StateFlow<Boolean> = combine(flow, items) { loaded, list -> !loaded && list.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * What the list's empty item (SummaryItem) shows while it is up: the loading ring for true,
     * 暂无内容 for false. A list not read yet is loading; the text is for a read, empty channel
     * only, never over a page with rows (the item still fades out as an empty page lists its rows).
     */
    val hasMore: StateFlow<Boolean> = combine(items, flow) { list, loaded -> !loaded || list.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)

    fun refresh() {
        viewModelScope.launch(block = RefreshChannelJob(this, 0L, null, 0))
    }

    fun clearMessage() {
        errorMessage.value = null
    }

    /**
     * While paused (the list is scrolling), original-content updates of this channel queue up in
     * the repository; resuming flushes the queue on the IO dispatcher.
     */
    fun setOriginalContentUpdatesPaused(paused: Boolean) {
        if (channelId <= 0L) return
        Clock.log("viewModel originalContentPaused channelId=$channelId paused=$paused")
        val feedRepository = repository
        if (paused) {
            feedRepository.activeKeys.add(channelId)
        } else {
            feedRepository.activeKeys.remove(channelId)
            val queued = feedRepository.lockMap.remove(channelId)
            if (queued != null && queued.isNotEmpty()) {
                feedRepository.scope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
                    FlushOriginalUpdates(channelId, queued, feedRepository).invoke()
                }
            }
        }
        Clock.log("setOriginalContentUpdatesPaused channelId=$channelId paused=$paused pending=${feedRepository.lockMap[channelId]?.size ?: 0}")
    }

    /** Preloads the original content of the visible items not asked for before (force = false). */
    fun requestOriginalContents(ids: List<Long>) {
        if (ids.isEmpty()) return
        val fresh = ids.filter { requestedIds.add(it) }
        if (fresh.isEmpty()) return
        Clock.log("viewModel requestOriginalContents channelId=$channelId requested=${ids.size} new=${fresh.size} ids=${fresh.joinToString(",")}")
        for (id in fresh) {
            repository.startPreload(id, false)
        }
    }

    companion object {
        /** The first page; no caller fixes it, so three load-more steps of 8. */
        const val INITIAL_LIMIT = 24
    }
}
