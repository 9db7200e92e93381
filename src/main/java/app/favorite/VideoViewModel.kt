package app.favorite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.search.FavoriteRepository
import app.cache.search.InteractionState
import app.feed.model.Page
import app.feed.model.VideoDetail
import app.sync3.ChannelType
import app.sync3.ExternalSavedItem
import app.sync3.FeedRepository
import app.sync3.RssPreviewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: FavoriteRepository,
    private val rssRepository: FeedRepository,
) : ViewModel() {

    /**
     * Missing or non-numeric saved arguments become null, and a blank bvid counts as absent.
     */
    private val avId = savedStateHandle.get<String>("aid")?.toLongOrNull()
    private val bvId = savedStateHandle.get<String>("bvid")?.takeIf { it.isNotBlank() }
    private val pageCid = savedStateHandle.get<String>("cid")?.toLongOrNull()

    // mutableState, loaded and refreshSource are read by AdaptedFunction case 14 (selectPage).
    @JvmField val mutableState = MutableStateFlow(PlayerUiState(loading = true))
    private var lastRequest: SourceKey? = null
    @JvmField var loaded = false

    val state: StateFlow<PlayerUiState> = mutableState

    private var refreshJob: Job? = null

    private suspend fun onInteractionChanged(
        detail: VideoDetail,
        before: InteractionState,
        requested: InteractionState,
        after: InteractionState,
    ) {
    }

    /**
     * The defaults read the current state when the call is made, not when the view model was
     * built.
     */
    private suspend fun reportHistory(
        liked: Boolean = mutableState.value.liked,
        coined: Boolean = mutableState.value.coined,
        favorited: Boolean = mutableState.value.favorited,
    ) {
        val finalAvId = getAvId()
        val finalBvId = getBvId()
        val item = InteractionState(liked, coined, favorited)
        withContext(Dispatchers.IO) {
            repository.recordPlayback(finalAvId, finalBvId, item)
        }
    }

    fun refreshSource() {
        val newAvId = getAvId(); val newBvId = getBvId()
        val newPageCid = getCid()
        val request = if (newAvId != null || !newBvId.isNullOrBlank()) SourceKey(newAvId, newPageCid, newBvId) else null
        // A request without a cid, or one equal to the last, is not reloaded.
        if (request?.cid == null || lastRequest == request) return
        // Recorded before the launch so that repeated state emissions with the same key do not
        // start another load.
        lastRequest = request
        // Cancelling the earlier load keeps an older source from finishing after a newer one.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { repository.loadPlayback(request.aid, request.bvid, request.cid) }
    }

    suspend fun saveToFeed(target: ChannelType, favorite: Boolean, syncFavorite: Boolean) {
        val detail = state.value.detail
        val info = detail?.item
        val currentBvId = info?.bvid ?: bvId
        val currentAvId = info?.aid ?: avId
        // Title fallback order is detail title, then BV id, then av id, then a fixed label.
        val displayTitle = info?.title?.trim()?.takeIf { it.isNotBlank() }
            ?: currentBvId?.let { "BV号 $it" }
            ?: currentAvId?.let { "av$it" }
            ?: "哔哩哔哩视频"
        val cid = getCid()
        val remoteBvId = repository.resolveBvId(currentAvId, cid, currentBvId)
        // A known bvid wins over the av id, which wins over the resolved bvid; aid 170001 with no
        // bvid gives "bili:av170001".
        val mediaUrl = when {
            !currentBvId.isNullOrBlank() -> "bili:$currentBvId"
            currentAvId != null -> "bili:av$currentAvId"
            !remoteBvId.isNullOrBlank() -> "bili:$remoteBvId"
            else -> null
        }
        val uploaderName = info?.owner?.name?.trim()?.takeIf { it.isNotBlank() }
        val summary = detail?.desc?.trim()?.takeIf { it.isNotBlank() }
            ?: uploaderName?.let { "UP主：$it" }
        val preview = RssPreviewItem(
            displayTitle,
            summary,
            summary,
            remoteBvId,
            mediaUrl,
            null,
            info?.cover,
            null,
            null,
        )
        val historySource = ExternalSavedItem("builtin:bili", preview)
        rssRepository.fetchItems(historySource, target, favorite)
        if (syncFavorite) {
            // Ids are read again because the state may have changed while resolveBvId was
            // suspended.
            val finalAvId = getAvId(); val finalBvId = getBvId()
            val finalCid = getCid()
            val destination = if (finalAvId != null || !finalBvId.isNullOrBlank()) SourceKey(finalAvId, finalCid, finalBvId) else null
            val aid = destination?.aid ?: avId
            val bvid = destination?.bvid ?: bvId
            val targetCid = destination?.cid
            if (favorite) {
                repository.addFavorite(aid, bvid, targetCid)
            } else {
                withContext(Dispatchers.IO) {
                    repository.removeFavorite(aid, bvid, targetCid)
                }
            }
        }
    }

    /**
     * Loaded detail overrides the navigation arguments once it arrives.
     */
    private fun getAvId() = state.value.detail?.item?.aid ?: avId
    private fun getBvId() = state.value.detail?.item?.bvid ?: bvId
    private fun getCid(): Long? = state.value.detail.let { detail ->
        if (detail == null) return@let pageCid
        val firstCid = detail.item?.cid
        val pages = detail.pages
        if (pages.isEmpty()) return@let pageCid ?: firstCid
        // The index is clamped to a valid page, so index 5 with 3 pages picks page 2; pages is
        // non-empty here.
        val selectedPage = state.value.currentPageIndex.coerceIn(0, pages.lastIndex)
        // Cid fallback order is the selected page, then the navigation cid, then the detail cid.
        (pages[selectedPage] as Page).cid ?: pageCid ?: firstCid
    }

    init {
        savedStateHandle.get<String>("rssItemId")?.toLongOrNull()?.let { rssId ->
            viewModelScope.launch {
                repository.setSelectedRssItem(rssId)
            }
        }

        if (avId != null || !bvId.isNullOrBlank()) {
            viewModelScope.launch { repository.loadVideoDetail(avId, bvId) }
        }

        refreshSource()
        // The collector also runs on the current value, and the equal-key check in refreshSource
        // stops a second load.
        viewModelScope.launch { state.collect { refreshSource() } }
    }
}
