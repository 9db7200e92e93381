/*
 * Inserts a feed's item ids with descending order values, starting from the current time plus the
 * item count, and runs each insert in its own Room transaction.
 */
package app.rss.sync

import androidx.room.withTransaction

object FeedSyncHelper {
    val helper = SyncHelper()

    suspend fun syncFeedItems(dao: ArticleDao, feedId: String, items: List<Long>) {
        val base = System.currentTimeMillis() + items.size
        items.forEachIndexed { index, id ->
            val order = base - index
            dao.database.withTransaction {
                dao.syncInsert(order, id, feedId)
            }
        }
    }
}
