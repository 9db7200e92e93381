@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import app.cache.search.call
import app.cache.search.resumed
import app.sync3.MediaType
import app.sync3.RssMediaRef
import app.sync3.ScanContinuation
import app.util.Clock
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.first
import org.jsoup.Jsoup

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

    /**
     * Downloads the offline copies of an item's media: the pictures and clips of its original page
     * (else its feed text), in page order, as many as the 媒体缓存 setting keeps. Each one gets its
     * offline_media row, with its local path once the file is there and none when the download
     * failed (the article page then offers the retry row). A copy already on disk is kept. A state
     * machine over its saved state, app.sync3.ScanContinuation: label 1 waits for the setting,
     * label 2 for one download (the frame keeps the item, the folder, the media and the loop's
     * place, the time the rows are stamped with, and the counts of failed and saved copies).
     */
    suspend fun cacheItemMedia(item: RssItemEntity?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = if (continuation is ScanContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            ScanContinuation(this, continuation as ContinuationImpl)
        }
        when (frame.label) {
            0 -> {
                val entity = item ?: return@suspendCoroutineUninterceptedOrReturn Unit
                frame.`L$0` = this
                frame.`L$1` = entity
                frame.`L$2` = File(requireContext().filesDir, "offline_media/${entity.id}")
                frame.`J$0` = System.currentTimeMillis()
                frame.`I$0` = 0
                frame.`I$1` = 0
                frame.label = 1
                val limit = call(frame) { mediaCacheLimit() }
                if (limit === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                frame.result = limit
                startLoop(frame, limit as Int)
            }
            1 -> startLoop(frame, resumed(frame.result) as Int)
            2 -> {
                if (resumed(frame.result) as Boolean) frame.`I$1`++ else frame.`I$0`++
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val manager = frame.`L$0`
        val entity = frame.`L$1`
        val iterator = frame.`L$4` ?: return@suspendCoroutineUninterceptedOrReturn Unit
        while (iterator.hasNext()) {
            val ref = iterator.next() as RssMediaRef
            frame.`L$5` = ref
            frame.label = 2
            val saved = call(frame) { manager.cacheOne(entity.id, frame.`L$2`, ref, frame.`J$0`) }
            if (saved === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            if (saved as Boolean) frame.`I$1`++ else frame.`I$0`++
        }
        Clock.log("cacheItemMedia itemId=" + entity.id + " saved=" + frame.`I$1` + " failed=" + frame.`I$0`)
        Unit
    }

    private fun startLoop(frame: ScanContinuation, limit: Int) {
        val refs = mediaRefs(frame.`L$1`, limit)
        frame.`L$3` = refs
        frame.`L$4` = refs.iterator()
    }

    /** How many media items an article keeps offline (the settings' PreferenceOption code). */
    private suspend fun mediaCacheLimit(): Int =
        (requireContext() as com.pelratia.watchrss.WatchRssApplication).container.getSyncManager().lastToastFlow.first().code

    /** The first [limit] pictures and clips of the item's page, resolved against its link. */
    private fun mediaRefs(item: RssItemEntity, limit: Int): List<RssMediaRef> {
        if (limit <= 0) return emptyList()
        val html = item.originalContent?.takeIf { it.isNotBlank() } ?: item.content?.takeIf { it.isNotBlank() } ?: item.description.orEmpty()
        val refs = LinkedHashSet<RssMediaRef>()
        for (element in Jsoup.parseBodyFragment(html).select("img[src], video[src], video source[src]")) {
            val url = app.media2.resolveUrl(element.attr("src"), item.link) ?: continue
            if (!url.startsWith("http://") && !url.startsWith("https://")) continue
            refs.add(RssMediaRef(if (element.tagName() == "img") MediaType.IMAGE else MediaType.VIDEO, url))
            if (refs.size >= limit) break
        }
        return refs.toList()
    }

    /**
     * One media item into [dir] and its offline_media row: true once its file is there. A failed
     * download leaves the row without a local path (and removes a partial file).
     */
    private suspend fun cacheOne(itemId: Long, dir: File, ref: RssMediaRef, createdAt: Long): Boolean = withContext(Dispatchers.IO) {
        val db = requireDao().db()
        val file = File(dir, Integer.toHexString(ref.url.hashCode()) + "_" + ref.url.substringAfterLast('/').substringBefore('?').takeLast(40))
        val saved = file.exists() && file.length() > 0 || download(ref.url, file)
        db.runInTransaction {
            val sql = db.openHelper.writableDatabase
            sql.execSQL(
                "INSERT OR IGNORE INTO offline_media (itemId, mediaType, originUrl, localPath, createdAt) VALUES (?, ?, ?, ?, ?)",
                arrayOf<Any?>(itemId, ref.type.name, ref.url, null, createdAt),
            )
            sql.execSQL("UPDATE offline_media SET localPath = ? WHERE itemId = ? AND originUrl = ?", arrayOf<Any?>(if (saved) file.path else null, itemId, ref.url))
        }
        saved
    }

    private fun download(url: String, file: File): Boolean {
        val client = (articleStore ?: return false).secondary as okhttp3.OkHttpClient
        val temp = File(file.parentFile, file.name + ".part")
        return try {
            file.parentFile?.mkdirs()
            client.newCall(okhttp3.Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return false
                temp.outputStream().use { out -> body.byteStream().copyTo(out) }
            }
            temp.renameTo(file)
        } catch (e: Exception) {
            Clock.log("cacheItemMedia url=$url error=${e.javaClass.simpleName}:${e.message}")
            false
        } finally {
            temp.delete()
        }
    }

    private fun requireContext(): Context = context ?: error("cacheItemMedia needs the manager built with its context")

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
