package app.search.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.cache.search.FavoriteRepository
import app.feed.model.SearchResponse
import app.feed.model.Video

/**
 * The Bilibili search result pages for one keyword (the search view model's pager builds one per
 * query). Pages are numbered from 1 as the search API counts them; only the video results are kept,
 * since the result list draws video rows alone.
 */
class SearchPagingSource(
    private val repository: FavoriteRepository,
    private val keyword: String
) : PagingSource<Int, Any>() {

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1
            val response = repository.api.searchAll(keyword, page)
            if (!response.isSuccess) {
                return LoadResult.Error(Exception(response.message ?: "Search failed"))
            }
            val data = response.data as SearchResponse?
            val videos = data?.result?.filterIsInstance<Video>() ?: emptyList()
            // The last page is the one the server counts as such; a page without any result
            // also ends paging.
            val numPages = data?.numPages
            val isLast = data?.result.isNullOrEmpty() || (numPages != null && page >= numPages)
            LoadResult.Page(
                data = videos,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (isLast) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
