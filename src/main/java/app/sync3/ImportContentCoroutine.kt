/*
 * Deletes one stored item and queues sync records for its removal. The item is looked up by
 * cursor, and the method returns quietly if the item or its channel is missing. A key is derived
 * from the item's link, and sync states are written: an "ARTICLE_DELETE" one when the channel URL
 * matches an import address, plus one per saved entry. Only after that are the item's offline
 * media and its row removed and the change recorded.
 */
package app.sync3

import app.rss.sync.ArticleDraft
import java.util.Locale

private class ImportContentCoroutine(
    private val receiver: FeedRepository,
    private val cursor: Long
) {
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // One timestamp is taken before any write, so every sync state and the change record carry
        // the same deletion time.
        val deletedAt = System.currentTimeMillis()
        val item = receiver.itemDao.getItemById(cursor) ?: return
        val channel = receiver.channelDao.getChannelById(item.channelId) ?: return
        // A null or blank link falls back to the item id as text (id 42 gives "42"), and the same
        // fallback feeds both the hashed title and the link.
        val title = FeedUtils.hashNormalizedUrl(item.link?.takeIf { it.isNotBlank() } ?: item.id.toString())
        val link = item.link?.takeIf { it.isNotBlank() } ?: item.id.toString()
        if (isCloudOriginal(channel.url)) {
            receiver.savedSyncStateDao.insertSyncState(
                ArticleDraft(
                    title,
                    "ARTICLE_DELETE",
                    null,
                    link,
                    false,
                    deletedAt,
                    0L,
                    receiver.accountId
                )
            )
        }
        // These entries are read by cursor before deleteById runs, so their save types are still
        // available when the sync states are queued.
        receiver.articleDao.getEntriesForItem(cursor).forEach { save ->
            receiver.savedSyncStateDao.insertSyncState(
                ArticleDraft(
                    title,
                    save.saveType,
                    null,
                    link,
                    false,
                    deletedAt,
                    0L,
                    receiver.accountId
                )
            )
        }
        receiver.offlineMediaManager.deleteItemMedia(cursor)
        receiver.itemDao.deleteById(cursor)
        receiver.recordArticleChange(title, "delete", deletedAt)
    }

    companion object {
        // Channels that hold imported content rather than a real feed
        private fun isCloudOriginal(url: String?): Boolean {
            // The match ignores case and surrounding spaces, and a null URL counts as no match.
            val link = url?.trim()?.lowercase(Locale.ROOT) ?: return false
            return link.startsWith("https://watchrss.local/import-content") ||
                link.startsWith("https://watchrss.local/import-epub") ||
                link == "watchrss://phone-imports"
        }
    }
}
