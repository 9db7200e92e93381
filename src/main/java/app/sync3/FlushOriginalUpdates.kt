/*
 * Writes each queued original-content update for one channel through the repository's item DAO,
 * one update call per entry, keyed by the entry's dedup key and the channel id. Entries are not
 * removed here, so both log lines report the same map size.
 */
package app.sync3

import app.util.Clock
import java.util.concurrent.ConcurrentHashMap

class FlushOriginalUpdates(
    private val channelId2: Long,
    private val pendingByItem: ConcurrentHashMap<String, PendingOriginalUpdate>,
    private val owner: FeedRepository,
) {
    suspend fun invoke() {
        val now = Clock.now()
        log("flushOriginalUpdates start channelId=$channelId2 count=${pendingByItem.size}")
        // Iterating a ConcurrentHashMap does not throw if other threads add entries meanwhile;
        // such entries may or may not be written.
        for (pending in pendingByItem.values) {
            val itemDao = owner.itemDao
            val itemId = pending.dedupKey
            val contentData = pending.content
            val contentSize = pending.contentSizeBytes
            itemDao.updateOriginalContent(contentData, contentSize, channelId2, itemId)
        }
        log("flushOriginalUpdates end channelId=$channelId2 count=${pendingByItem.size} durMs=${Clock.elapsedMs(now)}")
    }
}
