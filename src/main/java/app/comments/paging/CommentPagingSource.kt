/*
 * Loads a post's comments one cursor page at a time for Paging, moving forward only. Each load
 * asks the repository for the page at the current cursor and turns a failed response into an error
 * result. On the first page it puts the top replies ahead of the ordinary replies.
 */
package app.comments.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.cache.search.FavoriteRepository
import app.feed.model.CommentPage

class CommentPagingSource(
    private val repository: FavoriteRepository,
    private val postId: Long
) : PagingSource<Long, Any>() {

    /**
     * Returning null makes a refresh start over from cursor 0, the first page.
     */
    override fun getRefreshKey(state: PagingState<Long, Any>): Long? = null

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, Any> {
        return try {
            val cursor = params.key ?: 0L
            val response = repository.fetchCommentPage(postId, cursor)
            if (!response.isSuccess) {
                return LoadResult.Error(Exception(response.message ?: "Load comments failed"))
            }
            val page = response.data as CommentPage?
            if (page == null) {
                return LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }
            val combined = mutableListOf<Any>()
            // Top replies are added only when the cursor is 0, so later pages never repeat them.
            if (cursor == 0L) {
                page.topReplies?.let { combined.addAll(it as List<Any>) }
            }
            page.replies?.let { combined.addAll(it as List<Any>) }
            // A missing flag is treated like a set one: no next key.
            val hasMore = page.cursor?.isEnd ?: true
            // The next cursor is passed on only while the end flag is false; otherwise the list
            // stops appending.
            val nextKey = page.cursor
                ?.takeIf { !hasMore }
                ?.next
            LoadResult.Page(
                data = combined,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
