package app.rss.sync

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.pelratia.watchrss.data.db.WatchRssDatabase

/**
 * The Room DAO for saved_entries: the favourite / watch-later tags of RSS items, one row per item
 * and save type. WatchRssDatabase_Impl builds it once; the callables in this package
 * (DatabaseCallable 3, ArticleRowsCallable 3/4 and the count kind, UpdateTransaction,
 * ParamUpdateCallable) run its statements through the fields below.
 *
 * The statements come from the shared adapters, by index: insert 4 of EntityInsertAdapter
 * ("INSERT OR IGNORE INTO saved_entries"), delete 15 and the sortOrder update (any index past 15)
 * of UpdateQueryAdapter.
 *
 * Each suspend function goes through CoroutinesRoom.execute, which runs the callable on Room's
 * query executor, or directly when the caller is already inside a withTransaction block (as
 * FeedSyncHelper is): hopping threads there would wait on the transaction's own lock.
 */
class ArticleDao(
    @JvmField val database: WatchRssDatabase,
) {
    /** INSERT OR IGNORE of a SavedEntryEntity; returns the new row id, or -1 when ignored. */
    @JvmField val insertAdapter: EntityInsertAdapter = EntityInsertAdapter(database, 4)
    /** "DELETE FROM saved_entries WHERE itemId = ? AND saveType = ?". */
    @JvmField val queryAdapter: UpdateQueryAdapter = UpdateQueryAdapter(database, 15)
    /** "UPDATE saved_entries SET sortOrder = ? WHERE itemId = ? AND saveType = ?". */
    @JvmField val updateAdapter: UpdateQueryAdapter = UpdateQueryAdapter(database, 16)

    /**
     * Adds the tag. An existing row for the same item and type is kept as it is (the insert
     * ignores conflicts), so the returned id is -1 in that case.
     */
    suspend fun upsertCollectState(entry: SavedEntryEntity): Long =
        CoroutinesRoom.execute(database, true, DatabaseCallableAsLong(this, entry))

    /** Removes the item's tag of one save type ("FAVORITE", "WATCH_LATER"). */
    suspend fun markRemoved(itemId: Long, saveType: String) {
        CoroutinesRoom.execute(database, true, UpdateTransaction(this, itemId, saveType))
    }

    /**
     * Sets the position of an item's tag in its saved list; larger sortOrder sorts first.
     * FeedSyncHelper calls it with the feed order the phone sent.
     */
    suspend fun syncInsert(sortOrder: Long, itemId: Long, saveType: String) {
        CoroutinesRoom.execute(database, true, ParamUpdateCallable(this, sortOrder, itemId, saveType))
    }

    /** Every tag of one item, of any save type. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getEntriesForItem(itemId: Long): List<SavedEntryEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM saved_entries WHERE itemId = ?", 1)
        query.bindLong(1, itemId)
        // Kind 4 maps each row through fromCursor and releases the query afterwards.
        return CoroutinesRoom.execute(database, false, ArticleRowsCallable(this, query, 4)) as List<SavedEntryEntity>
    }

    /** How many tags the item still has; 0 means no saved list holds it any more. */
    suspend fun countActiveForSource(itemId: Long): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM saved_entries WHERE itemId = ?", 1)
        query.bindLong(1, itemId)
        // Any kind past 4 returns column 0 of the first row as an Integer.
        return CoroutinesRoom.execute(database, false, ArticleRowsCallable(this, query, 5)) as Int
    }

    companion object {
        /**
         * Maps the current row of a saved_entries query. Columns are found by name so any column
         * order works; a column the query left out reads as 0 or "".
         */
        @JvmStatic
        fun fromCursor(dao: ArticleDao, cursor: Cursor): SavedEntryEntity {
            val id = cursor.getColumnIndex("id")
            val itemId = cursor.getColumnIndex("itemId")
            val saveType = cursor.getColumnIndex("saveType")
            val createdAt = cursor.getColumnIndex("createdAt")
            val sortOrder = cursor.getColumnIndex("sortOrder")
            return SavedEntryEntity(
                if (id == -1) 0L else cursor.getLong(id),
                if (itemId == -1) 0L else cursor.getLong(itemId),
                if (saveType == -1) "" else cursor.getString(saveType),
                if (createdAt == -1) 0L else cursor.getLong(createdAt),
                if (sortOrder == -1) 0L else cursor.getLong(sortOrder),
            )
        }
    }
}

/** DatabaseCallable 3 returns the inserted id as a boxed Long; this only narrows its type. */
private class DatabaseCallableAsLong(dao: ArticleDao, entry: SavedEntryEntity) : java.util.concurrent.Callable<Long> {
    private val inner = DatabaseCallable(dao, 3, entry)
    override fun call(): Long = inner.call() as Long
}
