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
import kotlinx.coroutines.flow.update
import app.util.ErrorFormatter
import app.sync.LikeToggleContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: FavoriteRepository,
    private val rssRepository: FeedRepository,
) : ViewModel() {

    /**
     * Missing or non-numeric saved arguments become null, and a blank bvid counts as absent.
     */
    internal val avId = savedStateHandle.get<String>("aid")?.toLongOrNull()
    internal val bvId = savedStateHandle.get<String>("bvid")?.takeIf { it.isNotBlank() }
    internal val pageCid = savedStateHandle.get<String>("cid")?.toLongOrNull()

    // mutableState, loaded and refreshSource are read by AdaptedFunction case 14 (selectPage).
    @JvmField val mutableState = MutableStateFlow(PlayerUiState(loading = true))
    private var lastRequest: SourceKey? = null
    @JvmField var loaded = false

    @JvmField val state: StateFlow<PlayerUiState> = mutableState

    private var refreshJob: Job? = null


    /**
     * The defaults read the current state when the call is made, not when the view model was
     * built.
     */
    internal suspend fun reportHistory(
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
        // A load that takes longer than SOURCE_TIMEOUT_MS is dropped (FavoriteRepository.fetchWithTimeout).
        refreshJob = viewModelScope.launch { repository.fetchWithTimeout(request.aid, request.bvid, request.cid, 15_000L) }
    }

    suspend fun saveToFeed(target: ChannelType, favorite: Boolean, syncFavorite: Boolean) {
        val detail = state.value.detail
        val info = detail?.item
        val currentBvId = info?.bvid ?: bvId
        val currentAvId = info?.aid ?: avId
        // Title fallback order is detail title, then BV id, then av id, then a fixed label.
        val displayTitle = info?.title?.trim()?.takeIf { it.isNotBlank() }
            ?: currentBvId?.takeIf { it.isNotBlank() }?.let { "BV号 $it" }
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
        val historySource = ExternalSavedItem(app.sync3.ChannelStore.BILI.url, preview)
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

    /** Likes the video, or takes the like back when it is liked (FunctionReferenceAdapter 16). */
    fun like() {
        viewModelScope.launch {
            if (getAvId() == null && getBvId() == null) return@launch
            val liked = !mutableState.value.liked
            // LikeToggleContinuation records the flag locally first, then asks the account's like.
            val failure = runCatching { LikeToggleContinuation(this@VideoViewModel, liked, LIKE_TIMEOUT_MS)() }.exceptionOrNull()
            if (failure is kotlinx.coroutines.CancellationException && failure !is kotlinx.coroutines.TimeoutCancellationException) throw failure
            mutableState.update { if (failure != null) it.copy(message = failure.message ?: "操作失败") else it.copy(liked = liked, message = null) }
        }
    }

    /** Gives the video one coin; a coined video is left alone (FunctionReferenceAdapter 17). */
    fun coin() {
        if (mutableState.value.coined) return
        viewModelScope.launch {
            val aid = getAvId() ?: return@launch
            val response = repository.api.addCoin(aid, 1, getBvId())
            if (!response.isSuccess) {
                mutableState.update { it.copy(message = ErrorFormatter.format(response.message, response.code)) }
                return@launch
            }
            mutableState.update { it.copy(coined = true, message = null) }
            reportHistory(coined = true)
        }
    }

    /**
     * Saves the video to the favourites list, or removes it when it is there, and keeps the
     * account's favourite in step while logged in (FunctionReferenceAdapter 15 and 18).
     */
    fun favorite() {
        viewModelScope.launch {
            val favorited = !mutableState.value.favorited
            val result = runCatching { saveToFeed(ChannelType.FAVORITE, favorited, repository.isLoggedIn()) }
            if (result.isFailure) {
                mutableState.update { it.copy(message = result.exceptionOrNull()?.message) }
                return@launch
            }
            mutableState.update { it.copy(favorited = favorited, message = null) }
            reportHistory(favorited = favorited)
        }
    }

    /**
     * Loaded detail overrides the navigation arguments once it arrives.
     */
    private fun getAvId() = state.value.detail?.item?.aid ?: avId
    private fun getBvId() = state.value.detail?.item?.bvid ?: bvId
    /** The cid of the part in view (BiliDetailActivity resumes to it). */
    fun getCurrentCid(): Long? = getCid()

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
            viewModelScope.launch { app.reader.FavoriteSyncContinuation(this@VideoViewModel).invoke() }
        } else {
            // Opened without a video: nothing will load, so the page says so (as a request without an id answers).
            mutableState.update { it.copy(loading = false, message = ErrorFormatter.format("missing_id", -1)) }
        }

        refreshSource()
        // The collector also runs on the current value, and the equal-key check in refreshSource
        // stops a second load.
        viewModelScope.launch { state.collect { refreshSource() } }
    }

    companion object {
        /** How long a like may take before it is given up. */
        const val LIKE_TIMEOUT_MS = 15_000L

        /**
         * A loaded detail's flags reach the page: the local record follows the merged flags
         * (after) when they differ from the stored ones (before); requested are the account's
         * own. A logged-out load merges to the local flags, so it never writes here. Frame:
         * EmitContinuation (one suspension point: its resume ends the call).
         */
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
        suspend fun applyPlayerState(viewModel: VideoViewModel, detail: VideoDetail?, before: InteractionState?, requested: InteractionState?, after: InteractionState?): Any? =
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
                val frame = if (continuation is EmitContinuation && continuation.label and Int.MIN_VALUE != 0) {
                    continuation.label -= Int.MIN_VALUE; continuation
                } else EmitContinuation(viewModel, continuation as kotlin.coroutines.jvm.internal.ContinuationImpl)
                when (frame.label) {
                    0 -> {
                        if (after == null || after == before) return@suspendCoroutineUninterceptedOrReturn Unit
                        frame.label = 1
                        val item = detail?.item
                        val done = app.cache.search.call(frame) { viewModel.repository.recordPlayback(item?.aid ?: viewModel.getAvId(), item?.bvid ?: viewModel.getBvId(), after) }
                        if (done === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn done
                    }
                    1 -> app.cache.search.resumed(frame.result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
    }
}
