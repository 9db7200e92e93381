package app.rss.sync

import android.content.Context
import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.search.StreamCache
import com.pelratia.watchrss.data.db.WatchRssDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Offline copies of RSS item media (the offline_media table and the files it points to).
 *
 * The build merged two classes into this one name, and both shapes are used:
 *  - the Room DAO for offline_media. WatchRssDatabase_Impl builds it with the no-argument
 *    constructor and fills the four untyped slots (database, statements); the callables in this
 *    package (DatabaseCallable, EntityQueryCallable, ExecuteUpdateCallable, SavedRssDeleteTask)
 *    and ItemDetailViewModel read them by these names.
 *  - the manager ServiceProvider 18 builds over that DAO, which FeedRepository asks to drop an
 *    item's or a channel's media.
 * The slots stay untyped (Any?) because the callers cast them themselves.
 *
 * Queries go through CoroutinesRoom.execute, which runs them inline when the caller is already in
 * a Room transaction instead of waiting on that transaction's lock from another thread.
 */
class OfflineMediaManager() {
    /** DAO: the WatchRssDatabase. */
    @JvmField var cacheDir: Any? = null
    /** DAO: the offline_media insert adapter (EntityInsertAdapter, table 0). */
    @JvmField var database: Any? = null
    /** DAO: "UPDATE offline_media SET localPath = ? WHERE itemId = ? AND originUrl = ?". */
    @JvmField var fileStore: Any? = null
    /** DAO: "DELETE FROM offline_media WHERE itemId = ?". */
    @JvmField var progressListener: Any? = null

    /** Manager: application context, for the app's storage directories. */
    @JvmField var context: Context? = null
    /** Manager: the offline_media DAO (an instance of this class built by the database). */
    @JvmField var dao: OfflineMediaManager? = null
    @JvmField var articleStore: ArticleStore? = null
    /** Manager: shared HTTP client and stream cache used to download media. */
    @JvmField var streamCache: StreamCache? = null

    constructor(context: Context, dao: OfflineMediaManager, articleStore: ArticleStore, streamCache: StreamCache) : this() {
        this.context = context.applicationContext
        this.dao = dao
        this.articleStore = articleStore
        this.streamCache = streamCache
    }

    /**
     * Deletes the downloaded files of one item and then its offline_media rows. Files go first: if
     * the process dies in between, the rows still point at whatever is left and a later call can
     * finish the job, whereas rows deleted first would leave unreachable files behind.
     */
    suspend fun deleteItemMedia(itemId: Long) {
        val dao = requireDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM offline_media WHERE itemId = ?", 1)
        query.bindLong(1, itemId)
        // Kind 2 maps every row and releases the query.
        @Suppress("UNCHECKED_CAST")
        val rows = CoroutinesRoom.execute(dao.db(), false, EntityQueryCallable(dao, query, 2)) as List<OfflineMediaEntity>
        withContext(Dispatchers.IO) { deleteFiles(rows) }
        CoroutinesRoom.execute(dao.db(), true, SavedRssDeleteTask(0, itemId, dao))
    }

    /**
     * Deletes the media of every item of a channel, for when the channel is unsubscribed. The
     * offline_media rows only know their item, so the items are found through rss_items.
     */
    suspend fun deleteChannelMedia(channelId: Long) {
        val dao = requireDao()
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM offline_media WHERE itemId IN (SELECT id FROM rss_items WHERE channelId = ?)",
            1
        )
        query.bindLong(1, channelId)
        @Suppress("UNCHECKED_CAST")
        val rows = CoroutinesRoom.execute(dao.db(), false, EntityQueryCallable(dao, query, 2)) as List<OfflineMediaEntity>
        for (itemId in rows.map { it.itemId }.distinct()) {
            deleteItemMedia(itemId)
        }
    }

    /** The database slot of the DAO shape. */
    private fun db(): WatchRssDatabase = cacheDir as WatchRssDatabase

    private fun requireDao(): OfflineMediaManager =
        dao ?: error("deleteItemMedia and deleteChannelMedia need the manager built with its DAO")

    private fun deleteFiles(rows: List<OfflineMediaEntity>) {
        for (row in rows) {
            val path = row.localPath
            // Rows whose download never finished have no local path.
            if (!path.isNullOrBlank()) {
                File(path).delete()
            }
        }
    }

    companion object {
        /**
         * Maps the current row of an offline_media query. Columns are looked up by name, since
         * queries may select them in any order; a column the query did not select reads as 0 or
         * null, except the two non-null texts, which read as "".
         */
        @JvmStatic
        fun fromCursor(dao: OfflineMediaManager, cursor: Cursor): OfflineMediaEntity {
            val id = cursor.getColumnIndex("id")
            val itemId = cursor.getColumnIndex("itemId")
            val mediaType = cursor.getColumnIndex("mediaType")
            val originUrl = cursor.getColumnIndex("originUrl")
            val localPath = cursor.getColumnIndex("localPath")
            val createdAt = cursor.getColumnIndex("createdAt")
            return OfflineMediaEntity(
                if (id == -1) 0L else cursor.getLong(id),
                if (itemId == -1) 0L else cursor.getLong(itemId),
                if (mediaType == -1) "" else cursor.getString(mediaType),
                if (originUrl == -1) "" else cursor.getString(originUrl),
                if (localPath == -1 || cursor.isNull(localPath)) null else cursor.getString(localPath),
                if (createdAt == -1) 0L else cursor.getLong(createdAt),
            )
        }
    }
}
