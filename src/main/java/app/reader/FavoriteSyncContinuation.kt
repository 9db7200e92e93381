package app.reader

import android.content.Context
import androidx.compose.runtime.snapshotFlow
import app.cache.search.InteractionState
import androidx.compose.foundation.lazy.LazyListState
import app.favorite.VideoViewModel
import app.feed.model.VideoDetail
import app.sync3.ChannelType
import app.sync3.RssChannel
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
    private val input: Any,
    private val preferences: androidx.compose.runtime.MutableState<Any?>?,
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
        channel: RssChannel,
        preferences: androidx.compose.runtime.MutableState<Any?>,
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
            snapshotFlow { repository.selectedIndex }
                .map { items[it] }
                .distinctUntilChanged()
                .collectLatest(
                    PrefetchSettler(
                        sourceId,
                        repository,
                        context!!,
                        items,
                        ids!!,
                        input as RssChannel,
                        preferences!!,
                        forceRefresh,
                    )
                )
        } else {
            val viewModel = input as VideoViewModel
            var sign = viewModel.videoSign
            var videoId = viewModel.videoId
            val uiState = viewModel.uiState
            val favoriteRepository = viewModel.favoriteRepository
            uiState.update { it.copy(isLoading = true, errorMessage = null) }
            val response = favoriteRepository.fetchVideoDetail(videoId, sign)
            if (!response.isSuccess()) {
                uiState.update {
                    it.copy(isLoading = false, errorMessage = ErrorFormatter.format(response.message, response.code))
                }
                // On failure only isLoading and errorMessage change, so the earlier detail and
                // flags stay shown.
                return
            }
            val detail = response.data as VideoDetail?
            if (detail != null) {
                // The server's id and sign replace the view model's values for the progress and
                // interaction calls below. A null field keeps the original value.
                val id = detail.video.id
                if (id != null) videoId = id
            }
            if (detail != null) {
                val videoSign = detail.video.sign
                if (videoSign != null) sign = videoSign
            }
            val loggedIn = favoriteRepository.isLoggedIn()
            val progress = favoriteRepository.getPlaybackProgress(videoId, sign)
            val pages = detail?.pages
            // Start at the saved page if there is one, else at the view model's initial page.
            var pageId = viewModel.initialPageId
            val savedPageId = progress?.pageId
            var pageIndex = 0
            if (pages != null) {
                if (savedPageId != null) pageId = savedPageId
                if (pageId != null) {
                    val index = pages.indexOfFirst { it.id == pageId }
                    // A page id missing from pages leaves the index at 0.
                    if (index >= 0) pageIndex = index
                }
            }
            val local = favoriteRepository.getLocalInteraction(videoId, sign)
            // The remote fetch is skipped when logged out, or when there is neither an id nor a
            // non-blank sign.
            val remote = if (!loggedIn || videoId == null && sign.isNullOrBlank()) {
                null
            } else {
                favoriteRepository.fetchRemoteInteraction(videoId, sign).data as InteractionState?
            }
            // When logged in, a flag is set if the local, remote or server-side state has it.
            val merged = if (!loggedIn) {
                local
            } else {
                val interaction = detail?.interaction
                // For example, local liked false, remote null and server liked true gives merged
                // liked true.
                InteractionState(
                    local.liked || remote != null && remote.liked || interaction?.liked == true,
                    local.followed || remote != null && remote.followed || interaction?.followed == true,
                    local.favorited || remote != null && remote.favorited || interaction?.favorited == true,
                )
            }
            viewModel.applyInteraction(detail, local, remote, merged)
            uiState.update { state ->
                val index = if (viewModel.preserveSelection) {
                    val detailPages = detail?.pages
                    // The current index is clamped to the new pages, so index 5 with 3 pages
                    // becomes 2.
                    if (detailPages == null || detailPages.isEmpty()) 0
                    else state.currentIndex.coerceIn(0, detailPages.lastIndex)
                } else {
                    pageIndex
                }
                state.copy(
                    isLoading = false,
                    detail = detail,
                    currentIndex = index,
                    isLiked = merged.liked,
                    isFollowed = merged.followed,
                    isFavorite = merged.favorited,
                    errorMessage = null,
                )
            }
            // A logged-out load merges to local, so it never writes here.
            if (merged != local) {
                favoriteRepository.saveLocalInteraction(videoId, sign, merged)
            }
            if (merged.favorited) {
                viewModel.loadSource(ChannelType.FAVORITE, forceRefresh = true, silent = false)
            }
            viewModel.refreshSource()
        }
    }
}
