package app.favorite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.search.FavoriteRepository
import app.feed.model.ApiResponse
import app.feed.model.BiliItem
import app.feed.model.BiliToViewPage
import app.feed.model.FavoriteFolder
import app.feed.model.FavoriteMedia
import app.feed.model.FavoritePage
import app.feed.model.HistoryCursor
import app.feed.model.HistoryItem
import app.feed.model.HistoryPage
import app.util.ErrorFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One of the signed-in account's Bilibili lists (BiliListActivity): its "type" argument (the
 * activity's extra, ContentSourceType.key) picks the watch-later list, the history or the
 * favourites (the account's first folder, its default one). The rows are BiliListItems; refresh
 * loads the first page again, loadMore the next one (the history pages by its cursor, the
 * favourites by page number; the watch-later list comes whole). A failed load keeps the rows and
 * shows its message once (ActionCoroutine 7 calls resetError after the toast).
 */
class ListViewModel(savedStateHandle: SavedStateHandle, @JvmField val repository: FavoriteRepository) : ViewModel() {

    /** The list asked for; the favourites when the extra is missing or unknown. */
    @JvmField val type: ContentSourceType =
        ContentSourceType.values().firstOrNull { it.key == savedStateHandle.get<String>("type") } ?: ContentSourceType.FAVORITE

    @JvmField val uiState = MutableStateFlow(ListContentState(type, false, emptyList<Any>(), null, false))

    /** Where the next page starts: the history's cursor, the favourites' folder and page number. */
    private var historyCursor: HistoryCursor? = null
    private var folderId: Long? = null
    private var nextPage = 1

    init {
        refresh()
    }

    fun refresh() {
        load(true)
    }

    fun loadMore() {
        val state = uiState.value
        if (state.hasMore && !state.loading) load(false)
    }

    fun resetError() {
        uiState.update { ListContentState.copy(it, false, null, null, false, 11) }
    }

    private fun load(first: Boolean) {
        if (uiState.value.loading) return
        uiState.update { ListContentState.copy(it, true, null, null, false, 14) }
        viewModelScope.launch {
            val page = runCatching { fetch(first) }.getOrElse { ListPage(ApiResponse(-1, it.message ?: it.toString(), null, null, null), emptyList(), false) }
            if (!page.response.isSuccess) {
                uiState.update { ListContentState.copy(it, false, null, ErrorFormatter.format(page.response.message, page.response.code), false, 10) }
                return@launch
            }
            val rows = if (first) page.rows else uiState.value.items + page.rows
            uiState.update { ListContentState.copy(it, false, rows, null, page.hasMore, 4) }
        }
    }

    private class ListPage(val response: ApiResponse, val rows: List<BiliListItem>, val hasMore: Boolean)

    private suspend fun fetch(first: Boolean): ListPage {
        return when (type) {
        ContentSourceType.WATCH_LATER -> {
            val response = repository.api.getWatchLaterList()
            val items = (response.data as? BiliToViewPage)?.items as List<*>?
            ListPage(response, items.orEmpty().filterIsInstance<BiliItem>().map {
                BiliListItem(it.aid, it.bvid, it.cid, it.title ?: "", it.cover, it.owner?.name, it.duration)
            }, false)
        }
        ContentSourceType.HISTORY -> {
            if (first) historyCursor = null
            val response = repository.api.getHistoryCursor(historyCursor, PAGE_SIZE)
            val page = response.data as? HistoryPage
            historyCursor = page?.cursor
            // Only videos ("archive") open as a video; other history (articles, lives) is left out.
            val entries = (page?.items as List<*>?).orEmpty().filterIsInstance<HistoryItem>()
            ListPage(response, entries.filter { (it.history?.business ?: "archive") == "archive" }.map {
                BiliListItem(it.history?.oid, it.history?.bvid, it.history?.cid, it.title ?: "", it.cover, it.authorName, it.duration?.toInt())
            }, entries.isNotEmpty() && (page?.cursor?.max ?: 0L) != 0L)
        }
        ContentSourceType.FAVORITE -> {
            if (first || folderId == null) {
                val folders = repository.loadFavorites()
                if (!folders.isSuccess) return ListPage(folders, emptyList(), false)
                folderId = ((folders.data as List<*>?)?.firstOrNull() as FavoriteFolder?)?.id
                    ?: return ListPage(ApiResponse(-1, "missing_folder", null, null, null), emptyList(), false)
                nextPage = 1
            }
            val response = repository.api.getFavoriteResources(folderId!!, nextPage, PAGE_SIZE)
            val page = response.data as? FavoritePage
            if (response.isSuccess) nextPage += 1
            ListPage(response, (page?.medias as List<*>?).orEmpty().filterIsInstance<FavoriteMedia>().map {
                BiliListItem(it.id, it.bvid, null, it.title ?: "", it.cover, it.owner?.name, it.duration)
            }, page?.hasMore == true)
        }
        }
    }

    companion object {
        /** Rows asked for per page. */
        const val PAGE_SIZE = 20
    }
}
