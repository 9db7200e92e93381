@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync3

import app.cache.search.call
import app.cache.search.resumed
import app.rss.sync.RssChannelEntity
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// The owner functions of FeedRepository's suspend frames in this package (the first commit holds
// the frames, not the functions), each a state machine over its frame as the decompiled functions
// around them are: it reuses the frame it is re-entered with (the label's sign bit), each
// suspension point sets the label and calls through call(frame) {...}, resumed(raw) reads the
// frame's result. FeedRepository's companion holds the static names the frames re-enter.

/**
 * fetchPromotedArticle over its frame, UrlContinuation: label 1 waits for the channel under
 * [url] as given, label 2 for the one under its normalized form (https:// added, trimmed),
 * asked only when the first finds none.
 */
internal suspend fun promotedArticleFrame(repository: FeedRepository, url: String?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is UrlContinuation && continuation.resultState and Int.MIN_VALUE != 0) {
        continuation.resultState -= Int.MIN_VALUE
        continuation
    } else {
        UrlContinuation(repository, continuation as ContinuationImpl)
    }
    val found: Any?
    when (frame.resultState) {
        0 -> {
            frame.url = url
            frame.repository = repository
            frame.resultState = 1
            found = call(frame) { repository.channelDao.getChannelByUrl(url!!) }
            if (found === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
        }
        1 -> found = resumed(frame.result)
        2 -> return@suspendCoroutineUninterceptedOrReturn resumed(frame.result)
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    frame.feedSource = found as RssChannelEntity?
    val given = frame.url!!
    val normalized = frame.repository!!.normalizeUrl(given)
    if (found != null || normalized == given) return@suspendCoroutineUninterceptedOrReturn found
    val owner = frame.repository!!
    frame.resultState = 2
    call(frame) { owner.channelDao.getChannelByUrl(normalized) }
}

/**
 * refreshItem over its frame, ReconcileContinuation: label 1 waits for the channel, label 2
 * for its refresh (markItemRead, items already stored kept). The frame keeps the
 * repository, the channel, its id and the time the staleness is measured at, and the flag.
 */
internal suspend fun refreshItemFrame(repository: FeedRepository, channelId: Long, useCache: Boolean): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is ReconcileContinuation && continuation.label and Int.MIN_VALUE != 0) {
        continuation.label -= Int.MIN_VALUE
        continuation
    } else {
        ReconcileContinuation(repository, continuation as ContinuationImpl)
    }
    val channel: Any?
    when (frame.label) {
        0 -> {
            frame.savedRepository = repository
            frame.savedFirstLong = channelId
            frame.savedFlag = useCache
            frame.label = 1
            channel = call(frame) { repository.channelDao.getChannelById(channelId) }
            if (channel === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
        }
        1 -> channel = resumed(frame.result)
        2 -> return@suspendCoroutineUninterceptedOrReturn afterRefresh(frame, resumed(frame.result))
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val stored = channel as RssChannelEntity? ?: return@suspendCoroutineUninterceptedOrReturn Unit
    frame.savedChannel = stored
    frame.savedSecondLong = System.currentTimeMillis()
    val last = stored.lastFetchedAt
    if (frame.savedFlag && last != null && frame.savedSecondLong - last < FeedRepository.STALE_AFTER_MS) return@suspendCoroutineUninterceptedOrReturn Unit
    val owner = frame.savedRepository!!
    val id = frame.savedFirstLong
    frame.label = 2
    val result = call(frame) { owner.markItemRead(id, false) }
    if (result === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
    afterRefresh(frame, result)
}

private fun afterRefresh(frame: ReconcileContinuation, result: Any?): Unit {
    val failure = (result as Result<*>).exceptionOrNull()
    if (failure != null) log("refreshItem failed channelId=${frame.savedFirstLong} error=${failure.message}")
}
