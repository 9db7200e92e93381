package douyin.playback

import app.favorite.DouyinFeedUiState
import app.sync3.ChannelStore
import app.sync3.ExternalSavedItem
import app.sync3.RssPreviewItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * When something outside the feed last changed what it shows (System.currentTimeMillis()).
 * DouyinEntryActivity keeps the value it saw and reloads on resume when this one moved.
 */
@Volatile
@JvmField
var lastTickMillis: Long = 0L

/** True while the feed shows the video flow: a page past the title page, over loaded items. */
fun isReadyToShow(state: DouyinFeedUiState): Boolean =
    state.isLoggedIn && !state.showTitlePage && state.currentPage > 0 && state.items.isNotEmpty()

/**
 * The video flow's advance requests (the debug intent that asks for the next video) and the ids
 * the player reports as playing and coming next, for the debug log.
 */
object PlaybackAdvance {
    private val mutableRequests = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    /** Each value is the request's System.nanoTime(); the pager moves one page per value. */
    @JvmField
    val requests: SharedFlow<Long> = mutableRequests.asSharedFlow()

    @Volatile
    @JvmField
    var activeAwemeId: String? = null

    @Volatile
    @JvmField
    var nextAwemeId: String? = null

    /** False when the request could not be queued (one is still pending). */
    @JvmStatic
    fun requestAdvance(stamp: Long): Boolean = mutableRequests.tryEmit(stamp)
}

/**
 * The saved-list entry of one Douyin video, filed under the built-in Douyin channel (stored
 * under the platform's site URL, which FeedRepository.fetchItems looks the channel up by). The
 * item's link and guid are built from the aweme id, so without one there is nothing stable to
 * save and the result is null. likeCount has no column in the item table and is not kept.
 */
fun toExternalSavedItem(
    awemeId: String?,
    playUrl: String?,
    coverUrl: String?,
    title: String?,
    author: String?,
    likeCount: Long,
): ExternalSavedItem? {
    val id = awemeId?.trim().orEmpty()
    if (id.isEmpty()) return null
    val link = "https://www.douyin.com/video/$id"
    // RssPreviewItem order: title, description, content, link, guid, pubDate, imageUrl, audioUrl,
    // videoUrl.
    val item = RssPreviewItem(title?.trim().orEmpty(), author, null, link, id, null, coverUrl, null, playUrl?.takeIf { it.isNotBlank() })
    return ExternalSavedItem(ChannelStore.DOUYIN.url, item)
}
