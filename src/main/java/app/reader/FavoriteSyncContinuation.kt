package app.reader

import android.content.Context
import androidx.compose.runtime.snapshotFlow
import app.feed.FlowSubscriber
import app.feed.model.Page
import app.feed.model.VideoInteraction
import kotlinx.coroutines.flow.flow
import app.cache.search.InteractionState
import androidx.compose.foundation.lazy.LazyListState
import app.favorite.VideoViewModel
import app.feed.model.VideoDetail
import app.sync3.ChannelType
import app.sync3.RssChannel
import app.sync3.RssItem
import app.util.ErrorFormatter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Continuation for the favorite sync work. [kind] selects the branch:
 * 0 follows the selected entry of [items], 1 loads the video detail and its
 * interaction state into the view model.
 */
class FavoriteSyncContinuation private constructor(
    private val kind: Int,
    private val sourceId: Int,
    private val repository: LazyListState?,
    private val context: Context?,
    private val items: List<*>?,
    private val ids: Set<*>?,
    private val input: Any?,
    private val preferences: androidx.compose.runtime.State<*>?,
    private val forceRefresh: Boolean,
) {
    /**
     * Builds the kind 0 instance. The channel is kept as input and cast back to RssChannel when it
     * is used.
     */
    constructor(
        sourceId: Int,
        repository: LazyListState,
        context: Context,
        items: List<*>,
        ids: Set<*>,
        channel: RssChannel?,
        preferences: androidx.compose.runtime.State<*>,
        forceRefresh: Boolean,
    ) : this(0, sourceId, repository, context, items, ids, channel, preferences, forceRefresh)

    /**
     * Kind 1 reads only input, so the null fields are never dereferenced by the other branch.
     */
    constructor(viewModel: VideoViewModel) : this(1, 0, null, null, null, null, viewModel, null, false)

    suspend operator fun invoke() {
        if (kind == 0) {
            val items = items!!
            // Without this return, items[it] would throw for any selected index.
            if (items.isEmpty()) return
            val repository = repository!!
            // distinctUntilChanged skips index changes that resolve to an equal entry.
            // collectLatest cancels the running PrefetchSettler when a different entry is
            // selected.
            // LazyListState has no selected index: the settler takes the (visible rows,
            // first, last) triples app.feed.FlowSubscriber 4 makes of the visible rows.
            @Suppress("UNCHECKED_CAST")
            val settler = PrefetchSettler(sourceId, repository, context!!, items as List<RssItem>, ids as MutableSet<String>, input as RssChannel?, preferences!!, forceRefresh)
            flow<Any?> { snapshotFlow { repository.layoutInfo.visibleItemsInfo }.collect(FlowSubscriber(4, items, this, false)) }
                .distinctUntilChanged()
                .collectLatest { settler.emit(it) }
        } else {
            val viewModel = input as VideoViewModel
            // The view model's bvId, avId, state and repository.
            var sign = viewModel.bvId
            var videoId = viewModel.avId
            val uiState = viewModel.mutableState
            val favoriteRepository = viewModel.repository
            uiState.update { it.copy(loading = true, message = null) }
            val response = favoriteRepository.fetchVideoDetail(videoId, sign)
            if (!response.isSuccess) {
                uiState.update {
                    it.copy(loading = false, message = ErrorFormatter.format(response.message, response.code))
                }
                // On failure only isLoading and errorMessage change, so the earlier detail and
                // flags stay shown.
                return
            }
            val detail = response.data as VideoDetail?
            if (detail != null) {
                // The server's id and sign replace the view model's values for the progress and
                // interaction calls below. A null field keeps the original value.
                val id = detail.item?.aid
                if (id != null) videoId = id
            }
            if (detail != null) {
                val videoSign = detail.item?.bvid
                if (videoSign != null) sign = videoSign
            }
            val loggedIn = favoriteRepository.isLoggedIn()
            val progress = favoriteRepository.findLatestProgress(videoId, sign)
            val pages = detail?.pages as List<*>?
            // Start at the saved page if there is one, else at the view model's initial page.
            var pageId = viewModel.pageCid
            val savedPageId = progress?.cid
            var pageIndex = 0
            if (pages != null) {
                if (savedPageId != null) pageId = savedPageId
                if (pageId != null) {
                    val index = pages.indexOfFirst { (it as Page).cid == pageId }
                    // A page id missing from pages leaves the index at 0.
                    if (index >= 0) pageIndex = index
                }
            }
            val local = favoriteRepository.findInteraction(videoId, sign)
            // The remote fetch is skipped when logged out, or when there is neither an id nor a
            // non-blank sign.
            val remote = if (!loggedIn || videoId == null && sign.isNullOrBlank()) {
                null
            } else {
                favoriteRepository.fetchRemoteInteraction(videoId, sign).data as VideoInteraction?
            }
            // When logged in, a flag is set if the local, remote or server-side state has it.
            val merged = if (!loggedIn) {
                local
            } else {
                val interaction = detail?.interaction
                // For example, local liked false, remote null and server liked true gives merged
                // liked true.
                InteractionState(
                    local.isLiked || remote?.like == true || interaction?.like == true,
                    local.isCoined || remote?.coin == true || interaction?.coin == true,
                    local.isFavorited || remote?.favorite == true || interaction?.favorite == true,
                )
            }
            // applyInteraction is VideoViewModel.applyPlayerState; the account's flags as InteractionState.
            if (detail != null) VideoViewModel.applyPlayerState(viewModel, detail, local, remote?.let { InteractionState(it.like == true, it.coin == true, it.favorite == true) } ?: local, merged)
            uiState.update { state ->
                // Choice: preserveSelection is read as "a detail was loaded before" (loaded): a reload keeps the page.
                val index = if (viewModel.loaded) {
                    val detailPages = detail?.pages as List<*>?
                    // The current index is clamped to the new pages, so index 5 with 3 pages
                    // becomes 2.
                    if (detailPages == null || detailPages.isEmpty()) 0
                    else state.currentPageIndex.coerceIn(0, detailPages.lastIndex)
                } else {
                    pageIndex
                }
                state.copy(
                    loading = false,
                    detail = detail,
                    currentPageIndex = index,
                    liked = merged.isLiked,
                    coined = merged.isCoined,
                    favorited = merged.isFavorited,
                    message = null,
                )
            }
            viewModel.loaded = true
            // A logged-out load merges to local, so it never writes here.
            if (merged != local) {
                favoriteRepository.saveInteraction(videoId, sign, null, merged)
            }
            if (merged.isFavorited) {
                // loadSource is saveToFeed (kept in the local favourites list).
                runCatching { viewModel.saveToFeed(ChannelType.FAVORITE, true, false) }
            }
            viewModel.refreshSource()
        }
    }
}
