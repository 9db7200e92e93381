package app.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import douyin.playback.ApiCall
import douyin.playback.PlaybackCache
import douyin.playback.PlaybackCacheManager
import douyin.playback.VideoItem
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The Douyin feed's view model (DouyinEntryActivity; DouyinViewModelFactory builds it over the
 * container's Douyin services). Its state is one DouyinFeedUiState: page 0 is the title page that
 * lists the items, and page p of the video flow plays items[p - 1]. The function references the
 * screen binds work on the fields here (AdaptedFunction 15 selects a page, 16 discards an item,
 * 17 launches BackgroundTaskLambda 14), so those are @JvmField.
 *
 * The Douyin API client (ApiCall) holds no feed request in the tree, so nothing here fetches
 * pages: the controller works on the items it holds.
 */
class FavoriteController(
    /** The Douyin API client (container ServiceProvider 15). */
    @JvmField val repository: ApiCall,
    /** The other Douyin services the screen's jobs use, in DouyinEntryProvider's kind order. */
    @JvmField val services: List<Any?>,
    /** True when the activity was recreated from a saved video flow. */
    @JvmField val autoResumeFromRestore: Boolean,
    /** The video to return to (DouyinEntryActivity.readResumeAwemeId), or null. */
    @JvmField val initialVideoAwemeId: String?,
) : ViewModel() {

    @JvmField
    val state = MutableStateFlow(
        DouyinFeedUiState(false, false, false, emptyList<VideoItem>(), false, 0, emptyMap<String, Any>(), emptyMap<String, Any>(), emptyMap<String, Any>(), null, true)
    )

    val uiState: StateFlow<DouyinFeedUiState> = state.asStateFlow()

    /** Every item loaded, in feed order; itemsOf drops the discarded ones. */
    @JvmField
    var items: List<VideoItem> = emptyList()

    /** Downloaded files of items, by aweme id. */
    @JvmField
    var cachedLocalPlayPaths: Map<String, String> = emptyMap()

    /** The list the player works through (AdaptedFunction 15 hands it the state's items). */
    @JvmField
    var playList: List<VideoItem> = emptyList()

    /** Aweme ids the user discarded; AdaptedFunction 16 handles each id once. */
    @JvmField
    val seenKeys: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** Running per-item jobs by aweme id, cancelled when their item is discarded. */
    @JvmField
    val jobs: MutableMap<String, Job> = ConcurrentHashMap()

    /** Where the per-item jobs run (file and network work). */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    fun updatePlayList(list: List<*>) {
        playList = list.filterIsInstance<VideoItem>()
    }

    /**
     * Registers the play URLs of the items ahead of the current page with the playback cache, with
     * the state's request headers, so the player's data source can read them ahead.
     */
    fun prefetch() {
        val current = state.value
        val headers = LinkedHashMap<String, String>()
        for ((name, value) in current.playHeaders) {
            if (value is String) headers[name] = value
        }
        val start = (current.currentPage - 1).coerceAtLeast(0)
        for (item in current.items.drop(start).filterIsInstance<VideoItem>()) {
            PlaybackCache.updateRemoteUri(item, item.playUrl, headers)
        }
    }

    /**
     * The play URIs of [list] by aweme id: the item's cache target's media URI, registered with the
     * playback cache together with [headers]. [reason] names the caller in the log.
     */
    fun buildMapFor(reason: String, list: List<*>, headers: Map<String, *>): Map<String, String> {
        val requestHeaders = LinkedHashMap<String, String>()
        for ((name, value) in headers) {
            if (value is String) requestHeaders[name] = value
        }
        val uris = LinkedHashMap<String, String>()
        for (item in list.filterIsInstance<VideoItem>()) {
            val target = PlaybackCacheManager.targetOf(item) ?: continue
            PlaybackCache.updateRemoteUri(item, item.playUrl, requestHeaders)
            uris[target.awemeId] = target.mediaUri
        }
        app.debug.AppLog.log("DouyinFeed", "buildMapFor reason=" + reason + " size=" + uris.size)
        return uris
    }

    /**
     * The title page's toggle (ClickAction 8 passes whether the title page shows): from the title
     * page it enters the video flow, from the flow it goes back to the title page.
     */
    fun selectTitlePage(fromTitlePage: Boolean) {
        if (fromTitlePage) {
            openVideoFlow(null)
        } else {
            state.update { DouyinFeedUiState.copy(it, false, false, false, null, false, 0, null, null, null, null, true, 1023) }
        }
    }

    /**
     * Leaves the title page for the video flow, at [awemeId]'s page when the list holds it, else at
     * the current page (page 1 when none was open yet). With no items nothing changes.
     */
    fun openVideoFlow(awemeId: String?) {
        val current = state.value
        if (current.items.isEmpty()) return
        val wanted = awemeId?.trim().orEmpty()
        val index = if (wanted.isEmpty()) -1 else current.items.indexOfFirst { (it as? VideoItem)?.awemeId == wanted }
        val page = if (index >= 0) index + 1 else current.currentPage.coerceIn(1, current.items.size)
        state.update { DouyinFeedUiState.copy(it, false, false, false, null, false, page, null, null, null, null, false, 991) }
    }

    /**
     * Rebuilds the state from the items held: discarded ids are dropped, the local files and play
     * URIs are rebuilt, and the page is kept within the list.
     */
    fun refresh() {
        viewModelScope.launch(dispatcher) {
            state.update { DouyinFeedUiState.copy(it, false, true, false, null, false, 0, null, null, null, null, false, 2045) }
            val visible = itemsOf(this@FavoriteController)
            val localPaths = sourceMapOf(this@FavoriteController, visible)
            state.update {
                val proxyUris = buildMapFor("refresh", visible, it.playHeaders)
                val page = if (visible.isEmpty()) 0 else it.currentPage.coerceIn(0, visible.size)
                DouyinFeedUiState.copy(it, false, false, false, visible, false, page, null, localPaths, proxyUris, null, it.showTitlePage || visible.isEmpty(), 597)
            }
        }
    }

    companion object {
        /** The controller's items without the discarded ids; the result also replaces items. */
        @JvmStatic
        fun itemsOf(controller: FavoriteController): List<VideoItem> {
            val visible = controller.items.filterNot { it.awemeId.trim() in controller.seenKeys }
            controller.items = visible
            return visible
        }

        /** The downloaded files of [list]'s items, by aweme id. */
        @JvmStatic
        fun sourceMapOf(controller: FavoriteController, list: List<*>): Map<String, String> {
            val ids = list.filterIsInstance<VideoItem>().mapTo(HashSet()) { it.awemeId }
            return controller.cachedLocalPlayPaths.filterKeys { it in ids }
        }
    }
}
