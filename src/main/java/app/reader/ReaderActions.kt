@file:JvmName("ReaderActions")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reader

import app.cache.search.call
import app.cache.search.resumed
import app.rss.sync.RssChannelEntity
import app.sync3.FeedRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// The owner functions of the first commit's frames RefreshContinuation and SyncContinuation (the
// first commit holds the frames, which re-enter ReaderActions.refresh / sync, not the functions),
// written from the frames as the state machines of app/sync3/RepositoryFrames.kt are: the frame
// re-entered with keeps the label's sign bit, each suspension point calls through call(frame),
// resumed(raw) reads the frame's result. What the frames keep across a suspension (refresh: the
// key and the value; sync: the key) is what each function reads after its first suspension.
// Both hand on to the app's channel refresh (FeedRepository) and answer whether it ran.

/**
 * The repository the two actions hand on to, kept when the app builds its FeedRepository
 * (ServiceProvider); with none built yet they answer false.
 */
@Volatile
@JvmField
var readerRepository: FeedRepository? = null

/**
 * Refreshes the channel whose id is [key] (a channel id as text: the frame keeps only strings)
 * as 重新获取全部 does when [mode] is not 0, else keeping the stored items (markItemRead), then
 * logs the channel's URL with the reason [value] into the phone sync's change log
 * (recordImportSource). Choice: the key/value pair is read as (channel id, change reason), the
 * two strings the channel refresh and its log take; the int is the refresh's one flag, read
 * before the first suspension as the frame keeps no int.
 */
suspend fun refresh(key: String?, value: String?, mode: Int): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is RefreshContinuation && continuation.label and Int.MIN_VALUE != 0) {
        continuation.label -= Int.MIN_VALUE
        continuation
    } else {
        RefreshContinuation(continuation as ContinuationImpl)
    }
    val repository = readerRepository ?: return@suspendCoroutineUninterceptedOrReturn false
    val refreshed: Any?
    when (frame.label) {
        0 -> {
            val channelId = key?.toLongOrNull() ?: return@suspendCoroutineUninterceptedOrReturn false
            frame.pendingKey = key
            frame.pendingValue = value
            frame.label = 1
            refreshed = call(frame) { repository.markItemRead(channelId, mode != 0).isSuccess }
            if (refreshed === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn refreshed
        }
        1 -> refreshed = resumed(frame.result)
        2 -> return@suspendCoroutineUninterceptedOrReturn resumed(frame.result)
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    if (refreshed != true) return@suspendCoroutineUninterceptedOrReturn false
    val channelId = frame.pendingKey!!.toLong()
    val reason = frame.pendingValue ?: "refresh"
    frame.label = 2
    call(frame) {
        val channel = repository.channelDao.getChannelById(channelId) as RssChannelEntity?
        if (channel != null) repository.recordImportSource(channel.url, reason, System.currentTimeMillis())
        true
    }
}

/**
 * Logs the channel under the URL [key] with the reason [reason] into the phone sync's change log,
 * then refreshes that channel if its last fetch is stale (refreshItem(id, useCache = true), the
 * 检查更新 refresh). Choice: the key is read as the channel's URL (the frame keeps it across the
 * log's suspension to find the channel), the second string as the log's reason.
 */
suspend fun sync(key: String?, reason: String?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is SyncContinuation && continuation.label and Int.MIN_VALUE != 0) {
        continuation.label -= Int.MIN_VALUE
        continuation
    } else {
        SyncContinuation(continuation as ContinuationImpl)
    }
    val repository = readerRepository ?: return@suspendCoroutineUninterceptedOrReturn false
    when (frame.label) {
        0 -> {
            val url = key ?: return@suspendCoroutineUninterceptedOrReturn false
            frame.pendingKey = url
            frame.label = 1
            val logged = call(frame) { repository.recordImportSource(url, reason ?: "sync", System.currentTimeMillis()) }
            if (logged === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn logged
        }
        1 -> resumed(frame.result)
        2 -> return@suspendCoroutineUninterceptedOrReturn resumed(frame.result)
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val url = frame.pendingKey!!
    frame.label = 2
    call(frame) {
        val channel = repository.fetchPromotedArticle(url)
        if (channel == null) false else { repository.refreshItem(channel.channelId, true); true }
    }
}
