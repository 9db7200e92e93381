/*
 * Pages through the replies to one comment by 1-based page number, asking the repository once per
 * page and reporting failed responses as errors.
 */
package app.comments.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.cache.search.FavoriteRepository
import app.feed.model.CommentReplyPage

class ReplyPagingSource(
    private val repository: FavoriteRepository,
    private val postId: Long,
    private val commentId: Long
) : PagingSource<Int, Any>() {

    /**
     * Recovers the number of the page nearest the anchor from its neighbours' keys: a page with
     * prevKey 2 or nextKey 4 is page 3.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchor = state.anchorPosition ?: return null
        return state.closestPageToPosition(anchor)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1
            val response = repository.fetchReplyPage(postId, commentId, page)
            if (!response.isSuccess) {
                return LoadResult.Error(Exception(response.message ?: "Load replies failed"))
            }
            val data = response.data as CommentReplyPage?
            if (data == null) {
                return LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }
            val items = (data.replies as List<Any>?).orEmpty()
            // Paging continues until a page comes back empty, so the last real page costs one
            // extra request; page 1 has no previous key.
            LoadResult.Page(
                data = items,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (items.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
