package app.sync3

import androidx.sqlite.db.SimpleSQLiteQuery
import app.cache.search.StreamCache
import app.media.MediaUtil
import app.rss.sync.ArticleDao
import app.rss.sync.ArticleStore
import app.rss.sync.CacheConfig
import app.rss.sync.OfflineMediaManager
import app.rss.sync.RssChannelDao
import app.rss.sync.RssChannelEntity
import app.rss.sync.RssItemDao
import app.rss.sync.RssItemEntity
import app.rss.sync.SyncCodecAdapter
import app.rss.sync.TypedHolder
import app.util.Clock
import app.image.ImageUtils
import app.cache.CacheManager
import com.pelratia.watchrss.WatchRssApplication
import app.rss.sync.OfflineMediaEntity
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.rss.sync.QueryCallable
import androidx.room.InvalidationTracker
import html.HtmlParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * The RSS repository: channels, their items, saved entries, offline media and the phone sync
 * state, over the DAOs of WatchRssDatabase. AppContainer builds one (ServiceProvider 18) and hands
 * it out both as the feed repository and as the subscription repository MainActivity asks at
 * startup.
 *
 * The constructor keeps ServiceProvider 18's argument order. Each DAO's type is the class
 * WatchRssDatabase_Impl builds for that table (read from the insert adapter index each one gets),
 * not the name of the database getter, which the decompile shuffled.
 *
 * Fields are @JvmField because Java callers (view models, WatchTask, ActionLambda) read them as
 * plain fields.
 */
class FeedRepository(
    /** rss_channels. */
    @JvmField val channelDao: RssChannelDao,
    /** rss_items; ChannelViewModel2 reads its database field for its own flow query. */
    @JvmField val itemDao: RssItemDao,
    /**
     * saved_entries: the favourite / read-later tags of items (ArticleDao inserts SavedEntryEntity
     * rows through its insert adapter).
     */
    @JvmField val articleDao: ArticleDao,
    /** saved_sync_states: the per-article save state exchanged with the phone. */
    @JvmField val savedSyncStateDao: ArticleStore,
    /** offline_media rows; the same DAO the offline media manager below writes through. */
    @JvmField val offlineMediaDao: OfflineMediaManager,
    /** sync_peer_state: what each phone has acknowledged (SyncPlanLoader). */
    @JvmField val peerStateDao: TypedHolder,
    /** rss_source_sync_states: per-source sync state (upserted from PrewarmContinuation). */
    @JvmField val syncStateDao: SyncCodecAdapter,
    /** sync_change_log: the local change sequence sent to the phone. */
    @JvmField val changeLogDao: CacheConfig,
    /** The shared HTTP client and stream cache, for fetching feeds and media. */
    @JvmField val cacheManager: StreamCache,
    /** Application-wide scope: work started here outlives any one screen. */
    @JvmField val scope: CoroutineScope,
    @JvmField val articleStore: ArticleStore,
    @JvmField val cacheConfig: CacheConfig,
    @JvmField val mediaUtil: MediaUtil,
    @JvmField val offlineMediaManager: OfflineMediaManager,
    /**
     * This watch's stable device id (created once and kept in the device identity preferences).
     * Change-log and draft records carry it as their account id.
     */
    @JvmField val accountId: String,
    @JvmField val htmlParser: HtmlParser,
) {

    /**
     * Original-content writes held back per channel, keyed by channel id and then by the item's
     * dedupKey (a later fetch of the same item replaces the queued one). RequestOriginalContent
     * queues here while the channel's list is on screen and scrolling, so rows do not change under
     * the user's finger; FlushOriginalUpdates writes a channel's batch once it is resumed.
     */
    @JvmField val lockMap = ConcurrentHashMap<Long, ConcurrentHashMap<String, PendingOriginalUpdate>>()

    /**
     * The app's cache budget keeper (AppContainer's feed store, ServiceProvider 5): the settings
     * screen shows its measured cacheSize and trims it when the limit changes. ServiceProvider 18
     * does not pass it, so it is taken from the application's container (htmlParser holds the
     * application context) on first use, never while the container is still building this
     * repository. Java reads it through getArticleCache().
     */
    val articleCache: CacheManager by lazy {
        (htmlParser.context as WatchRssApplication).getContainer().getFeedStore()
    }

    /**
     * The content version each item's preview (summary and preview image) was last built for,
     * keyed by item id. A preview is built again only once the item's content changed.
     */
    @JvmField val previewAttempts = ConcurrentHashMap<Long, String>()

    /** Item ids whose preview build is running; a second request for one of them is dropped. */
    @JvmField val previewsInFlight: ConcurrentHashMap.KeySetView<Long, Boolean> = ConcurrentHashMap.newKeySet()

    /** Channel ids whose original-content writes are paused (see lockMap). */
    @JvmField val activeKeys: ConcurrentHashMap.KeySetView<Long, Boolean> = ConcurrentHashMap.newKeySet()

    /**
     * True when the database holds any subscribed channel or any saved entry. MainActivity uses it
     * to choose between the home feed and the first-run configuration screen, so it has to be
     * cheap: two EXISTS probes in one statement, run on the IO dispatcher since Room refuses main
     * thread queries.
     */
    suspend fun hasLocalData(): Boolean = withContext(Dispatchers.IO) {
        val query = SimpleSQLiteQuery(
            "SELECT EXISTS(SELECT 1 FROM rss_channels) OR EXISTS(SELECT 1 FROM saved_entries)"
        )
        itemDao.database.query(query).use { cursor ->
            cursor.moveToFirst() && cursor.getInt(0) != 0
        }
    }

    /**
     * Emits once at once and again after every write to one of [tables] (Room's invalidation
     * tracker), running [query] each time. Bursts of writes collapse into one re-query.
     */
    private fun <T> observeTables(vararg tables: String, query: suspend () -> T): Flow<T> = callbackFlow {
        val tracker = itemDao.database.invalidationTracker
        val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
            override fun onInvalidated(tables: Set<String>) {
                trySend(Unit)
            }
        }
        tracker.addObserver(observer)
        trySend(Unit)
        awaitClose { tracker.removeObserver(observer) }
    }.conflate().map { query() }

    /** The item as the detail screens show it, or null once it is gone. */
    fun observeItem(itemId: Long): Flow<RssItem?> =
        observeTables("rss_items") { itemDao.getItemById(itemId)?.let { toRecord(it) } }

    /** One channel as the UI lists it, or null once it is unsubscribed. */
    fun observeChannel(channelId: Long): Flow<RssChannel?> =
        observeTables("rss_channels") { channelDao.getChannelById(channelId)?.let { toFeedEntry(it) } }

    /** Every subscribed channel, in the order the channel query returns them. */
    fun observeChannels(): Flow<List<RssChannel>> =
        observeTables("rss_channels") { channelDao.getAllChannels().map { toFeedEntry(it) } }

    /** Which saved lists (favourites, watch later) hold the item, following saved_entries. */
    fun observeSaveStatus(itemId: Long): Flow<FavoriteState> =
        observeTables("saved_entries") {
            val types = articleDao.getEntriesForItem(itemId).map { it.saveType }.toSet()
            FavoriteState(types.contains("FAVORITE"), types.contains("WATCH_LATER"))
        }

    /**
     * The channel's newest [limit] items as the feed list shows them (newest fetchedAt first, as
     * the channel search orders them), re-emitted after every write to rss_items. ChannelState
     * grows the limit page by page.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeItemsPaged(channelId: Long, limit: Int): Flow<List<RssItem>> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM rss_items WHERE channelId = ? ORDER BY fetchedAt DESC, id DESC LIMIT ?",
            2,
        )
        statement.bindLong(1, channelId)
        statement.bindLong(2, limit.toLong())
        // QueryCallable kind 6 reads every row into RssItemEntity on each run and releases the
        // statement only when it is finalized; the rows are mapped like the search results
        // (preview builds, then records).
        val rows = CoroutinesRoom.createFlow(itemDao.database, false, arrayOf("rss_items"), QueryCallable(itemDao, statement, 6))
        return MappedItemsFlow(rows as Flow<Any?>, this, 3) as Flow<List<RssItem>>
    }

    /**
     * Schedules the preview build of every item of a batch (see schedulePreviewBuild) before any of
     * them is mapped, so the whole page is queued at once.
     */
    fun bumpVersion(items: List<RssItemEntity>) {
        for (item in items) {
            schedulePreviewBuild(item)
        }
    }

    /**
     * Fills an item's summary and preview image where they are still empty, in the background:
     * the snippet and first image ImageUtils.createPreview finds in its content (or description),
     * with an explicit imageUrl winning. Nothing is started when both are already set, while a
     * build for the item runs, or when the item's content has not changed since the last build.
     */
    fun schedulePreviewBuild(item: RssItemEntity) {
        if (!item.summary.isNullOrBlank() && !item.previewImageUrl.isNullOrBlank()) return
        val version = "${item.fetchedAt}:${item.contentSizeBytes}"
        if (previewAttempts[item.id] == version) return
        if (!previewsInFlight.add(item.id)) return
        scope.launch(Dispatchers.IO) {
            try {
                previewAttempts[item.id] = version
                val preview = ImageUtils.createPreview(item.description, item.content, item.imageUrl, item.link)
                val summary = if (item.summary.isNullOrBlank()) preview.summary?.trim()?.takeIf { it.isNotEmpty() } else null
                val image = if (item.previewImageUrl.isNullOrBlank()) preview.previewImageUrl?.trim()?.takeIf { it.isNotEmpty() } else null
                // The update keeps any value already stored, so only empty fields change.
                if (summary != null || image != null) {
                    itemDao.updateSummary(summary, image, item.id)
                }
            } catch (e: Exception) {
                // A failed build may be tried again on the next emission.
                previewAttempts.remove(item.id, version)
            } finally {
                previewsInFlight.remove(item.id)
            }
        }
    }

    /**
     * The item with the local files of its downloaded media put in place of their origin URLs
     * (imageUrl, previewImageUrl, videoUrl and the URLs inside content and originalContent). Rows
     * without a local path, or whose file is gone, leave the origin URL. Reads offline_media
     * synchronously through the open helper, which (unlike RoomDatabase.query) does not refuse the
     * main thread: ItemMappingCollector calls it while mapping in its collector's context.
     */
    fun resolveMediaPaths(entity: RssItemEntity): RssItemEntity {
        val rows = ArrayList<OfflineMediaEntity>()
        val query = SimpleSQLiteQuery("SELECT * FROM offline_media WHERE itemId = ?", arrayOf<Any?>(entity.id))
        itemDao.database.openHelper.readableDatabase.query(query).use { cursor ->
            while (cursor.moveToNext()) {
                rows.add(OfflineMediaManager.fromCursor(offlineMediaDao, cursor))
            }
        }
        val paths = HashMap<String, String>()
        for (row in rows) {
            val localPath = row.localPath
            if (localPath.isNullOrBlank() || !java.io.File(localPath).exists()) continue
            paths[row.originUrl] = localPath
        }
        if (paths.isEmpty()) return entity
        fun swap(url: String?): String? = url?.let { paths[it.trim()] ?: it }
        fun swapIn(html: String?): String? {
            var text = html ?: return null
            for ((origin, local) in paths) {
                text = text.replace(origin, local)
            }
            return text
        }
        return RssItemEntity(
            entity.id, entity.channelId, entity.title, entity.description, swapIn(entity.content),
            swapIn(entity.originalContent), entity.link, entity.guid, entity.pubDate, swap(entity.imageUrl),
            entity.audioUrl, swap(entity.videoUrl), entity.summary, swap(entity.previewImageUrl), entity.isRead,
            entity.isLiked, entity.readingProgress, entity.dedupKey, entity.fetchedAt, entity.contentSizeBytes,
            entity.syncBodyHash, entity.syncBodyByteCount, entity.syncChunkSize, entity.syncChunkHashesJson,
            entity.syncMetadataHash,
        )
    }

    /**
     * Fetches the original article page of an item in the background (RequestOriginalContent), in
     * the application scope so leaving the screen does not cancel it.
     */
    fun startPreload(itemId: Long, force: Boolean) {
        scope.launch { RequestOriginalContent(itemId, this@FeedRepository, force).invoke() }
    }

    /**
     * The channel as the UI lists it. The unread count is not a column of rss_channels; callers
     * that have one (the channel list joins it from rss_items) pass it, the others leave 0.
     * createdAt stays behind: the list is already sorted by the query.
     */
    fun toFeedEntry(channel: RssChannelEntity, unreadCount: Int = 0): RssChannel = RssChannel(
        channel.channelId,
        channel.url,
        channel.title,
        channel.description,
        channel.imageUrl,
        channel.lastFetchedAt,
        channel.sortOrder,
        channel.isPinned,
        channel.useOriginalContent,
        unreadCount,
        channel.continuePlaybackInBackground,
    )

    /**
     * The item as the UI shows it. Only the reader-facing columns are kept; guid, dedupKey and
     * the phone-sync hashes stay in the entity. Content is copied as stored, so a caller that
     * needs cached content or offline media paths swaps them into the entity first (WatchTask
     * resolves media paths before calling this).
     */
    @JvmName("mapRecord")
    fun toRecord(entity: RssItemEntity): RssItem = FeedRepository.toRecord(entity)

    companion object {
        /** toRecord for Java callers (WatchTask calls FeedRepository.toRecord statically). */
        @JvmStatic
        fun toRecord(entity: RssItemEntity): RssItem = RssItem(
        entity.id,
        entity.channelId,
        entity.title,
        entity.description,
        entity.content,
        entity.originalContent,
        entity.link,
        entity.pubDate,
        entity.imageUrl,
        entity.audioUrl,
        entity.videoUrl,
        entity.summary,
        entity.previewImageUrl,
        entity.isRead,
        entity.isLiked,
        entity.readingProgress,
        entity.fetchedAt,
    )
    }
}

/**
 * The repository's breadcrumb log ("requestOriginalContent start ...", "flushOriginalUpdates end
 * ..."): written through Clock, so it is silent unless timing logs are switched on.
 */
internal fun log(message: String) {
    Clock.log(message)
}
