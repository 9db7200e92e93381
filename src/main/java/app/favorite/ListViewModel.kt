package app.favorite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.search.FavoriteRepository
import app.feed.model.ApiResponse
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

    /** The web service of the account's lists; it keeps where the next page starts. */
    private val service = app.feed.model.LoadSavedEntriesContinuation(repository, type)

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

    /** The first page (LoadSavedEntriesContinuation.load) or the next one (loadState). */
    private suspend fun fetch(first: Boolean): ListPage {
        val response = (if (first) service.load(type) else service.loadState(false)) as ApiResponse
        return ListPage(response, service.state.rows, service.state.hasMore)
    }

    companion object {
        /** Rows asked for per page. */
        const val PAGE_SIZE = 20
    }
}
