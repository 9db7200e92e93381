@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feed.model

import app.cache.search.FavoriteRepository
import app.cache.search.call
import app.cache.search.resumed
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The comments of one video ([oid], its av id) over the repository's web calls. The first commit
 * holds only the frames of its suspend functions (typed with the comment record's name); each
 * function here is the state machine over its frame, re-entered with it on a resume.
 */
class BiliService(private val repository: FavoriteRepository, @JvmField val oid: Long) {
    /** Where the next comment page starts (the last page's CommentCursor.next; 0 is the first). */
    @JvmField var cursor = 0L
    @JvmField var ended = false

    /** The next page of comments (its CommentPage in an ApiResponse); the cursor moves on. Frame: FetchContinuation. */
    suspend fun fetch(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = if (continuation is FetchContinuation && continuation.state and Int.MIN_VALUE != 0) {
            continuation.state -= Int.MIN_VALUE; continuation
        } else FetchContinuation(this, continuation as ContinuationImpl)
        when (frame.state) {
            0 -> {
                frame.state = 1
                val response = call(frame) { repository.fetchCommentPage(oid, cursor) }
                if (response === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                frame.result = response
            }
            1 -> frame.result = resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val response = frame.result as ApiResponse
        val page = response.data as? CommentPage
        if (response.isSuccess) {
            cursor = page?.cursor?.next ?: cursor
            ended = page?.cursor?.isEnd ?: true
        }
        response
    }

    /**
     * Every comment of the video, page after page from the first until the cursor says the end
     * (the top comments once, ahead of the rest); a failed page ends the list there. Frame:
     * FetchAllContinuation (the list so far is its name slot).
     */
    suspend fun fetchAll(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = if (continuation is FetchAllContinuation && continuation.state and Int.MIN_VALUE != 0) {
            continuation.state -= Int.MIN_VALUE; continuation
        } else FetchAllContinuation(this, continuation as ContinuationImpl)
        @Suppress("UNCHECKED_CAST")
        when (frame.state) {
            0 -> {
                cursor = 0L; ended = false
                frame.name = ArrayList<ChannelItem>()
            }
            1 -> {
                val response = resumed(frame.result) as ApiResponse
                val page = response.data as? CommentPage
                if (!response.isSuccess || page == null) return@suspendCoroutineUninterceptedOrReturn frame.name
                if (frame.key == "0") (page.topReplies as List<ChannelItem>?)?.let { (frame.name as ArrayList<ChannelItem>).addAll(it) }
                (page.replies as List<ChannelItem>?)?.let { (frame.name as ArrayList<ChannelItem>).addAll(it) }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // One page per turn; a page that comes at once is taken in here without a suspension.
        while (!ended) {
            frame.key = cursor.toString()
            frame.state = 1
            val response = call(frame) { fetch() }
            if (response === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            val page = (response as ApiResponse).data as? CommentPage
            if (!response.isSuccess || page == null) break
            @Suppress("UNCHECKED_CAST")
            if (frame.key == "0") (page.topReplies as List<ChannelItem>?)?.let { (frame.name as ArrayList<ChannelItem>).addAll(it) }
            @Suppress("UNCHECKED_CAST")
            (page.replies as List<ChannelItem>?)?.let { (frame.name as ArrayList<ChannelItem>).addAll(it) }
        }
        frame.name
    }

    /** The video's head comment: the first top comment, else the first comment; null when none. Frame: FetchOneContinuation. */
    suspend fun fetchOne(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = if (continuation is FetchOneContinuation && continuation.state and Int.MIN_VALUE != 0) {
            continuation.state -= Int.MIN_VALUE; continuation
        } else FetchOneContinuation(this, continuation as ContinuationImpl)
        when (frame.state) {
            0 -> {
                frame.key = oid.toString()
                frame.state = 1
                val response = call(frame) { repository.fetchCommentPage(oid, 0L) }
                if (response === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                frame.data = response
            }
            1 -> frame.data = resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val page = (frame.data as ApiResponse).data as? CommentPage
        (page?.topReplies as List<*>?)?.firstOrNull() ?: (page?.replies as List<*>?)?.firstOrNull()
    }

    /** The first page of replies under [comment] (its CommentReplyPage in an ApiResponse). Frame: FetchForContinuation. */
    suspend fun fetchFor(comment: ChannelItem?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = if (continuation is FetchForContinuation && continuation.state and Int.MIN_VALUE != 0) {
            continuation.state -= Int.MIN_VALUE; continuation
        } else FetchForContinuation(this, continuation as ContinuationImpl)
        when (frame.state) {
            0 -> {
                val root = comment?.rpid ?: return@suspendCoroutineUninterceptedOrReturn ApiResponse(-1, "missing_comment", null, null, null)
                frame.target = comment
                frame.key = root.toString()
                frame.state = 1
                call(frame) { repository.fetchReplyPage(oid, root, 1) }
            }
            1 -> resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
