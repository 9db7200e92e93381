package app.sync3

import app.rss.sync.RssChannelEntity
import kotlinx.coroutines.Job
import androidx.paging.MulticastedPagingData

/**
 * A null channel returns null without calling toFeedEntry.
 */
internal suspend fun FeedRepository.entryConverter(
    channel: RssChannelEntity?,
    timestamp: Int,
): RssChannel? = channel?.let { toFeedEntry(it, timestamp) }

// Cancels the job of the previous scope and switches to the next one.
internal suspend fun replaceScope(
    previous: MulticastedPagingData<*>,
    next: MulticastedPagingData<*>,
): MulticastedPagingData<*> {
    (previous.scope.job as Job).cancel(null)
    // The previous scope's job is already cancelled when next is returned.
    return next
}
