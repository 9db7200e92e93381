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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import app.rss.sync.SavedEntryEntity
import app.rss.sync.ArticleDraft
import app.rss.sync.SyncChangeLogEntity
import app.rss.sync.DatabaseCallable
import feed.FeedParser
import feed.FeedFetch
import okhttp3.OkHttpClient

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

    /** One channel as the UI lists it, with its unread count, or null once it is unsubscribed. */
    fun observeChannel(channelId: Long): Flow<RssChannel?> =
        combine(observeTables("rss_channels") { listOfNotNull(channelDao.getChannelById(channelId)) }, itemDao.observeUnreadCounts(), withUnreadCounts())
            .map { it.firstOrNull() }

    /** Every subscribed channel with its unread count, in the order the channel query returns them. */
    fun observeChannels(): Flow<List<RssChannel>> =
        combine(observeTables("rss_channels") { channelDao.getAllChannels() }, itemDao.observeUnreadCounts(), withUnreadCounts())

    /** The first commit's join of the channels with the unread counts (BatchMergeFunction kind 0). */
    @Suppress("UNCHECKED_CAST")
    private fun withUnreadCounts() =
        BatchMergeFunction(0, null, this) as suspend (List<RssChannelEntity>, List<app.rss.sync.RssChannelUnreadCount>) -> List<RssChannel>

    /** Which saved lists (favourites, watch later) hold the item, following saved_entries. */
    fun observeSaveStatus(itemId: Long): Flow<FavoriteState> =
        observeTables("saved_entries") {
            val types = articleDao.getEntriesForItem(itemId).map { it.saveType }.toSet()
            FavoriteState(types.contains("FAVORITE"), types.contains("WATCH_LATER"))
        }

    /** Marks every item of the channel read (the Douyin channel page's 标记已读). */
    suspend fun markRead(channelId: Long) = withContext(Dispatchers.IO) {
        val statement = itemDao.resetByIdStatement.acquire()
        try {
            statement.bindLong(1, channelId)
            itemDao.database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                itemDao.database.setTransactionSuccessful()
            } finally {
                itemDao.database.endTransaction()
            }
        } finally {
            itemDao.resetByIdStatement.release(statement)
        }
    }

    /**
     * The items of the channel stored under [channelUrl] that the saved list [type] holds, after
     * every change (the Douyin entry's rows toggle a video in or out of a list against it).
     */
    fun observeSavedItems(channelUrl: String, type: ChannelType): Flow<List<RssItem>> =
        observeTables("saved_entries", "rss_items") {
            val channel = channelDao.getChannelByUrl(channelUrl) ?: return@observeTables emptyList()
            val ids = withContext(Dispatchers.IO) {
                itemDao.database.query(SimpleSQLiteQuery("SELECT itemId FROM saved_entries WHERE saveType = ?", arrayOf<Any?>(type.name))).use { cursor ->
                    generateSequence { if (cursor.moveToNext()) cursor.getLong(0) else null }.toList()
                }
            }
            ids.mapNotNull { id -> itemDao.getItemById(id)?.takeIf { it.channelId == channel.channelId }?.let { toRecord(it) } }
        }

    /**
     * The channel's newest [limit] items as the feed list shows them (newest fetchedAt first, as
     * the channel search orders them), re-emitted after every write to rss_items. ChannelState
     * grows the limit page by page.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeItemsPaged(channelId: Long, limit: Int): Flow<List<RssItem>> {
        // No channel (0: home's 全部 opens the feed screen without one) lists every channel's items.
        val statement = if (channelId > 0L) {
            RoomSQLiteQuery.acquire("SELECT * FROM rss_items WHERE channelId = ? ORDER BY fetchedAt DESC, id DESC LIMIT ?", 2)
                .apply { bindLong(1, channelId) }
        } else {
            RoomSQLiteQuery.acquire("SELECT * FROM rss_items ORDER BY fetchedAt DESC, id DESC LIMIT ?", 1)
        }
        statement.bindLong(statement.argCount, limit.toLong())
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
        // ChannelTaskCoroutine.runPreview builds it; a failed build may be tried again on the next
        // emission (runPreview forgets its attempt and rethrows).
        scope.launch(Dispatchers.IO) { runCatching { app.favorite.ChannelTaskCoroutine().runPreview(item, this@FeedRepository, version) } }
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
     * The User-Agent original article pages are requested with (RequestOriginalContent): a mobile
     * browser's, so sites answer with the page a reader would see.
     */
    val userAgent: String =
        "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36"

    /** The client original article pages are fetched with: ArticleStore kind 8's second one. */
    val httpClient: OkHttpClient
        get() = articleStore.secondary as OkHttpClient

    /** The feed fetcher and parser ArticleStore kind 8 builds (20/12/12 s client, UTF-8, IO). */
    val feedParser: FeedParser
        get() = articleStore.primary as FeedParser

    /**
     * Where a large text goes instead of its row. SQLite rows are read through a 2 MB cursor
     * window, so a text past [INLINE_CONTENT_LIMIT] characters is written to a file in the app
     * cache and its file URL returned; shorter texts (null) stay inline.
     */
    suspend fun cacheContent(key: String, content: String): String? {
        if (content.length <= INLINE_CONTENT_LIMIT) return null
        return withContext(Dispatchers.IO) {
            val dir = java.io.File(htmlParser.context.cacheDir, "article_content")
            dir.mkdirs()
            val file = java.io.File(dir, FeedUtils.sha256Hex(key) + ".html")
            file.writeText(content, Charsets.UTF_8)
            file.toURI().toString()
        }
    }

    /**
     * Fetches the channel's feed and stores its new items; with [refreshAll] the items already
     * stored are rewritten from the feed too (the first commit's refreshChannel,
     * RefreshChannelContinuation.kt). Failures come back as a failed Result whose message the feed
     * screen shows.
     */
    suspend fun markItemRead(channelId: Long, refreshAll: Boolean): Result<Unit> = refreshChannel(channelId, refreshAll)

    /**
     * Fetches the channel's feed now, rewriting the items already stored (channel actions): the
     * first commit's ChannelRefreshJob kind 3, which only logs a failure.
     */
    suspend fun refreshItem(channelId: Long) = ChannelRefreshJob(this, 3, channelId).run()

    /** Fetches the channel's feed again, adding only new items. */
    suspend fun reloadChannel(channelId: Long): Result<Unit> = markItemRead(channelId, refreshAll = false)

    /**
     * The Bilibili settings' switches (app.favorite.SessionFlagJob): markSaved stores the channel's
     * original-content mode, markUnsaved its background playback, restartItemJob reads its items
     * again so that they follow the switch (as ToggleStateUpdate does for Douyin). Masks as there.
     */
    suspend fun markSaved(channelId: Long, enabled: Boolean) {
        val channel = channelDao.getChannelById(channelId) ?: return
        channelDao.updateChannel(RssChannelEntity.copy(channel, 0L, null, null, null, null, 0L, false, enabled, false, 1469))
    }

    suspend fun markUnsaved(channelId: Long, enabled: Boolean) {
        val channel = channelDao.getChannelById(channelId) ?: return
        channelDao.updateChannel(RssChannelEntity.copy(channel, 0L, null, null, null, null, 0L, false, false, enabled, 957))
    }

    /**
     * The built-in Bilibili channel's items are its recommendation feed, not an RSS feed at its
     * address: read again as the feed screen reads them (FavoriteViewModel: page 1 through the web
     * API, kept as the feed cache). A request that gets no answer keeps the cache, as there, so the
     * switch still answers.
     */
    suspend fun restartItemJob(@Suppress("UNUSED_PARAMETER") channelId: Long) {
        val bili = (htmlParser.context as WatchRssApplication).getContainer().getSubscriptionsManager()
        val response = try { bili.fetchFeedPage(1) } catch (e: java.io.IOException) { return }
        val page = response.data as? app.feed.model.FeedPage ?: return
        if (response.isSuccess) bili.saveFeedCache((page.items as List<*>).filterIsInstance<app.feed.model.BiliItem>())
    }

    /**
     * Fetches the channel's feed when its last fetch is older than [STALE_AFTER_MS] (or never
     * happened): refreshItem with its stored items kept while fresh. Its callers all pass [silent]
     * (the background check has no screen to show a failure on): a failure is only logged.
     */
    suspend fun refreshIfStale(channelId: Long, @Suppress("UNUSED_PARAMETER") silent: Boolean): Result<Unit> {
        ChannelRefreshJob(this, 0, channelId).run()
        return Result.success(Unit)
    }

    /**
     * Deletes the channel's items that are read and held by no saved list; unread and saved items
     * stay.
     */
    suspend fun purgeOldItems(channelId: Long) {
        // In a Room transaction, so the invalidation tracker tells the open lists.
        withContext(Dispatchers.IO) {
            itemDao.database.runInTransaction {
                itemDao.database.openHelper.writableDatabase.execSQL(
                    "DELETE FROM rss_items WHERE channelId = ? AND isRead = 1 AND id NOT IN (SELECT itemId FROM saved_entries)",
                    arrayOf<Any?>(channelId),
                )
            }
        }
    }

    /**
     * The error mapping of channel writes: a failure keeps its exception, but one without a message
     * gets a generic one, so the add screen always has text to show.
     */
    fun <T> toErrorResult(result: Result<T>): Result<T> {
        val error = result.exceptionOrNull() ?: return result
        if (!error.message.isNullOrBlank()) return result
        return Result.failure(IllegalStateException("\u64cd\u4f5c\u5931\u8d25", error))
    }

    /**
     * Logs a change of the RSS source at [url] (kind "rssSource", the URL as entity id) into the
     * change log the phone sync reads, with [reason] ("upsert", "sourceState", ...).
     */
    suspend fun recordImportSource(url: String, reason: String, changedAt: Long) {
        val entry = SyncChangeLogEntity("rssSource", url, changedAt, accountId, reason, System.currentTimeMillis())
        CoroutinesRoom.execute(changeLogDao.database, true, DatabaseCallable(changeLogDao, 6, entry))
    }

    /**
     * Logs a change of the saved article [articleId] (kind "article", read back by the phone sync's
     * changedKeysSince("article", ...)) with [reason] ("delete", ...).
     */
    suspend fun recordArticleChange(articleId: String, reason: String, changedAt: Long) {
        val entry = SyncChangeLogEntity("article", articleId, changedAt, accountId, reason, System.currentTimeMillis())
        CoroutinesRoom.execute(changeLogDao.database, true, DatabaseCallable(changeLogDao, 6, entry))
    }

    /**
     * The watch's own change of the [type] list for [item] (FetchAndCacheContinuation kind 1's
     * toggle), kept in saved_sync_states so a later phone exchange compares against it; returns
     * the article id it is kept under, which the change log then names.
     */
    suspend fun insertRecord(item: RssItemEntity, type: ChannelType, saved: Boolean, changedAt: Long, sortOrder: Long): String {
        val articleId = articleIdOf(item.link, item.dedupKey)
        savedSyncStateDao.insertSyncState(app.rss.sync.ArticleDraft(articleId, type.name, item.id, item.link, saved, changedAt, sortOrder, accountId))
        return articleId
    }

    /**
     * After the subscriptions changed: fetches, in the application scope, every channel whose last
     * fetch is stale (fetchExcluding: ChannelRefreshJob kind 0, failures only logged), so the
     * caller does not wait on it.
     */
    suspend fun refreshAll() {
        scope.launch(Dispatchers.IO) { fetchExcluding("subscriptions changed", emptySet()) }
    }

    /** Tags the item into the favourites list (the feed list's save action). */
    suspend fun saveItem(itemId: Long) {
        asResult<Unit>(loadFavorite(itemId)).getOrThrow()
    }

    /** Deletes the item (the feed list's delete action). */
    suspend fun deleteItem(itemId: Long) {
        itemDao.deleteById(itemId)
    }

    /**
     * Saves ([save] true) or removes an item that is not (yet) stored, such as a video platform
     * entry, under the [target] list of the channel stored under its channelUrl: the first
     * commit's ChannelSyncJob. Removing an item that was never stored changes nothing. Fails when
     * no channel has that URL.
     */
    suspend fun fetchItems(item: ExternalSavedItem, target: ChannelType, save: Boolean): Result<Unit> =
        ChannelSyncJob(this, item, save, target)().map { }

    // ---- lists: what the first commit's channel refresh (RefreshChannelContinuation.kt) and save
    // toggle (ChannelSyncJob) call, and the owners of their frames (ReconcileContinuation,
    // UrlContinuation). ----

    /**
     * After a refresh stored a channel's items: the article cache is kept to its budget, as after
     * any cache write (the first commit names only the call; this is its plainest reading).
     */
    fun onChannelsUpdated() {
        articleCache.launchTrim(app.cache.CleanupTrigger.CACHE_WRITE)
    }

    /** The channel stored under [url] (ChannelSyncJob's target), or null. */
    suspend fun fetchPromotedArticle(url: String): RssChannelEntity? = fetchPromotedArticle(this, url) as RssChannelEntity?

    /**
     * The channel's stale refresh: with [useCache] a channel fetched within [STALE_AFTER_MS] keeps
     * its stored items; a failed fetch is only logged.
     */
    suspend fun refreshItem(channelId: Long, useCache: Boolean) {
        refreshItem(this, channelId, useCache)
    }

    /** Which saved lists the item's saved_entries rows name. */
    fun flagsFromTags(tags: List<SavedEntryEntity>): FavoriteState {
        val types = tags.map { it.saveType }.toSet()
        return FavoriteState(types.contains(ChannelType.FAVORITE.name), types.contains(ChannelType.WATCH_LATER.name))
    }

    /** Puts the item into the [type] list, or takes it out when it is there; gives the lists it is in then. */
    suspend fun restartItemJob(itemId: Long, type: ChannelType): Result<FavoriteState> = asResult(loadByType(itemId, type))

    /** The toggle of restartItemJob (RepositoryFrames.kt: loadByTypeFrame over RetrieveContinuation); the raw Result. */
    suspend fun loadByType(itemId: Long, type: ChannelType?): Any? = loadByTypeFrame(this, itemId, type)

    /** saveItem's write (RepositoryFrames.kt: loadFavoriteFrame over OffsetContinuation); the raw Result. */
    suspend fun loadFavorite(itemId: Long): Any? = loadFavoriteFrame(this, itemId)

    /** Add RSS's preview of the feed at [url] (loadArticleFrame over SyncStepContinuation); the raw Result. */
    suspend fun loadArticle(url: String?): Any? = loadArticleFrame(this, url)

    /** Add RSS's subscription of the previewed channel (importFromFrame over ArticleListContinuation); the raw Result. */
    suspend fun importFrom(preview: RssChannelPreview?): Any? = importFromFrame(this, preview)

    /** Drops an item that left its last saved list when only a saved list kept it (resolveBiliSourceFrame over LoaderContinuation). */
    suspend fun resolveBiliSource(item: RssItemEntity) {
        resolveBiliSource(this, item)
    }

    /** The stale refresh of every channel not under an [excluded] URL (fetchExcludingFrame over ItemSyncContinuation). */
    suspend fun fetchExcluding(reason: String?, excluded: Set<String>?): Any? = fetchExcludingFrame(this, reason, excluded)

    /**
     * The watch's article manifest for the phone sync: every item a saved list holds, as the phone
     * stores it. The article id is the item's normalized link hash (its dedup key without a link).
     * [mode] is the sync mode the phone asked for; every mode lists the same articles.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadSyncItems(mode: String): List<SyncedSavedArticle> = loadSavedEntries(this, mode) as List<SyncedSavedArticle>

    /**
     * Stores the body hashes of each manifest article on its item (rss_items.sync* columns), so
     * the phone can ask only for the chunks it lacks.
     */
    suspend fun prepareItemsForSync(items: List<SyncedSavedArticle>) {
        withContext(Dispatchers.IO) {
            val db = itemDao.database.openHelper.writableDatabase
            for (article in items) {
                val record = app.reader.support.ReaderUtils.buildArticleRecord(article)
                db.execSQL(
                    "UPDATE rss_items SET syncBodyHash = ?, syncBodyByteCount = ?, syncChunkSize = ?, syncChunkHashesJson = ?, syncMetadataHash = ? WHERE link = ?",
                    arrayOf<Any?>(
                        record.bodyHash, record.bodyByteCount, SYNC_CHUNK_SIZE,
                        FeedUtils.toJsonArrayString(record.chunkHashes), record.metadataHash, article.url,
                    ),
                )
            }
        }
    }

    /** Every subscribed RSS source the phone keeps (built-in and import channels are not sent). */
    suspend fun loadAllRssSources(mode: String): List<SyncedRssSource> =
        channelDao.getAllChannels()
            .filter { FeedUtils.isNonImportHttpUrl(it) }
            .map { FeedUtils.toFeedItem(it, accountId) }

    /** The RSS sources whose change-log entityId (their URL) is among [changedKeys]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun resolveRssSources(mode: String, changedKeys: List<String>): List<SyncedRssSource> =
        findSourcesByUrls(this, mode, changedKeys) as List<SyncedRssSource>

    // ---- The phone's library merged into the watch's (phone link): the members the first
    // commit's appliers call (PlaylistSync, ArticleSyncer, PrewarmContinuation kind 2) and the
    // functions its suspend frames in this package re-enter. ----

    /** The article id of an item, as both sides key saved articles: its normalized link's hash, or its dedup key without a link. */
    fun articleIdOf(link: String?, dedupKey: String): String =
        if (link.isNullOrBlank()) dedupKey else FeedUtils.hashNormalizedUrl(link)

    /**
     * The item as the phone stores a saved article: [itemId] is its article id, the body is the
     * item's fullest text (original page, content, description), the save lists are its tags.
     */
    suspend fun toEntry(
        item: RssItemEntity,
        itemId: String,
        channel: RssChannelEntity?,
        sourceDeviceId: String,
        independentSaved: Boolean,
        rssSourceUrl: String?,
        rssSourceTitle: String?,
    ): SyncedSavedArticle {
        val tags = articleDao.getEntriesForItem(item.id)
        val favorite = tags.firstOrNull { it.saveType == ChannelType.FAVORITE.name }
        val watchLater = tags.firstOrNull { it.saveType == ChannelType.WATCH_LATER.name }
        val html = item.originalContent ?: item.content ?: item.description
        return SyncedSavedArticle(
            itemId, sourceDeviceId, item.link ?: "", item.title, channel?.title.orEmpty(), item.summary.orEmpty(), html,
            html?.let { org.jsoup.Jsoup.parse(it).text() } ?: "", item.imageUrl ?: item.previewImageUrl,
            FeedUtils.sha256Hex(html ?: ""), item.fetchedAt, item.fetchedAt, independentSaved, 0L, 0L,
            rssSourceUrl, rssSourceTitle, favorite != null, favorite?.createdAt ?: 0L, favorite?.sortOrder ?: 0L,
            watchLater != null, watchLater?.createdAt ?: 0L, watchLater?.sortOrder ?: 0L, false, 0L,
        )
    }

    /** The address a phone source is kept under: trimmed, https:// where it names no scheme. */
    fun normalizeUrl(url: String): String = FeedUtils.withHttpsScheme(url)

    /** Whether a phone source may become a channel: an http(s) address with a host. */
    fun isSafeUrl(url: String): Boolean = FeedUtils.isHttpUrl(url) && FeedUtils.extractHost(url).isNotBlank()

    /**
     * Unsubscribes a channel: its media files, items (and with them their saved tags) and the
     * channel go. With [recordChange] the removal is also kept for the phone (a deleted source
     * state and a change-log entry); a removal the phone sent is not sent back.
     */
    suspend fun deleteChannel(channelId: Long, recordChange: Boolean) {
        val channel = channelDao.getChannelById(channelId) ?: return
        offlineMediaManager.deleteChannelMedia(channelId)
        itemDao.deleteByChannel(channelId)
        channelDao.deleteChannel(channelId)
        if (recordChange && FeedUtils.isNonImportHttpUrl(channel)) {
            val now = System.currentTimeMillis()
            syncStateDao.insertSyncState(FeedUtils.buildItemRecord(channel, accountId, true, now))
            recordImportSource(channel.url, "delete", now)
        }
    }

    /**
     * The local item a phone article stands for: the item whose article id (articleIdOf) is the
     * article's, or null when the watch has none.
     */
    suspend fun resolveTargetId(article: SyncedSavedArticle): Long? = itemIdOf(article.articleId)

    /** resolveTargetId by the article id alone (a phone's article state names only that). */
    suspend fun itemIdOf(articleId: String): Long? = withContext(Dispatchers.IO) {
        itemDao.database.query(SimpleSQLiteQuery("SELECT id, link, dedupKey FROM rss_items")).use { cursor ->
            while (cursor.moveToNext()) {
                if (articleIdOf(cursor.getString(1), cursor.getString(2)) == articleId) {
                    return@withContext cursor.getLong(0)
                }
            }
        }
        null
    }

    /**
     * The phone-imports channel (watchrss://phone-imports), made on first use: it keeps the phone's
     * saved articles whose source the watch does not subscribe to.
     */
    suspend fun getOrCreatePhoneImport(): RssChannelEntity =
        getOrCreateItem(PHONE_IMPORTS_URL, PHONE_IMPORTS_TITLE, System.currentTimeMillis()) as RssChannelEntity

    /** The channel under [url], made (titled [title], added at [seq]) when there is none; re-entered by its frame (FetchContinuation): see PhoneImportFrames.kt. */
    suspend fun getOrCreateItem(url: String?, title: String?, seq: Long): Any? = getOrCreateItemFrame(this, url, title, seq)

    /** The channel under [url] with its item ids and saved ones (a Triple), or null; re-entered by its frame (SyncSourcesContinuation): see PhoneImportFrames.kt. */
    suspend fun importFromRss(url: String?, title: String?): Any? = importFromRssFrame(this, url, title)

    /** importFromRss' saved ids of [ids]; re-entered by its frame (SyncApplyContinuation): see PhoneImportFrames.kt. */
    suspend fun fetchFiltered(source: RssChannelEntity?, title: String?, ids: Set<Long>?): Any? = fetchFilteredFrame(this, source, title, ids)

    /** The channel a phone article goes into: its RSS source's, when the watch subscribes to it, else the phone imports. */
    suspend fun fetchRemoteFeed(article: SyncedSavedArticle): RssChannelEntity =
        article.rssSourceUrl?.takeIf { it.isNotBlank() }?.let { channelDao.getChannelByUrl(normalizeUrl(it)) }
            ?: getOrCreatePhoneImport()

    /**
     * The item a phone article is stored as in [channelId]: the watch's own item when it has one,
     * else a new item with the article's text. Null when the watch has none and the phone keeps
     * the article in no list, as then there is nothing to store.
     */
    suspend fun saveArticle(channelId: Long, article: SyncedSavedArticle): RssItemEntity? {
        resolveTargetId(article)?.let { id -> itemDao.getItemById(id)?.let { return it } }
        if (article.deleted || !(article.independentSaved || article.favoriteSaved || article.watchLaterSaved)) return null
        val link = article.url.trim().ifBlank { null }
        // The dedup key a feed item gets from its link, so a later refresh of the source finds it;
        // an article without a link keeps its article id, which articleIdOf then gives back.
        val dedupKey = if (link != null) "link:$link" else article.articleId
        val content = article.contentHtml ?: article.contentText.ifBlank { null }
        val entity = RssItemEntity(
            channelId, article.title, article.excerpt.ifBlank { null }, content, null, link, null, null,
            article.imageUrl, null, null, article.excerpt.ifBlank { null }, null, false, dedupKey,
            article.importedAt.takeIf { it > 0L } ?: System.currentTimeMillis(),
            (content?.toByteArray(Charsets.UTF_8)?.size ?: 0).toLong(), null, 0L, null, null, 0x1F00000,
        )
        itemDao.insertItems(listOf(entity))
        return itemDao.findByDedupKey(channelId, dedupKey)
    }

    /**
     * The phone's state of one save list for an article: whether it holds it, when that last
     * changed and its place. A deleted article is in no list from its deletion on.
     */
    private fun phoneListState(article: SyncedSavedArticle, type: ChannelType): Triple<Boolean, Long, Long> = when (type) {
        ChannelType.FAVORITE -> Triple(article.favoriteSaved && !article.deleted, article.favoriteChangedAt, article.favoriteSortOrder)
        ChannelType.WATCH_LATER -> Triple(article.watchLaterSaved && !article.deleted, article.watchLaterChangedAt, article.watchLaterSortOrder)
    }.let { if (article.deleted) it.copy(second = maxOf(it.second, article.deletedAt)) else it }

    /**
     * Whether the phone's change of [saveType] at [changedAt] wins over the watch's: the later
     * change wins, the device ids break a tie (as for sources). A change time of 0 means the
     * phone never set it. Without a recorded state the watch's change is when its tag was made.
     */
    private suspend fun phoneChangeWins(articleId: String, saveType: String, itemId: Long?, changedAt: Long, peerId: String, localDeviceId: String): Boolean {
        if (changedAt <= 0L) return false
        val local = savedSyncStateDao.getSyncState(articleId, saveType)?.changedAt
            ?: itemId?.let { id -> articleDao.getEntriesForItem(id).firstOrNull { it.saveType == saveType }?.createdAt }
            ?: 0L
        return changedAt > local || (changedAt == local && peerId > localDeviceId)
    }

    /**
     * Applies the phone's state of the [markedSource] list to [feedItem] when the phone's change
     * wins: tags or untags it, in the phone's order. Returns whether the item's tag changed.
     * [filePath] is the sending phone's device id, [fallbackTitle] this watch's (the names
     * PlaylistSync passes them under).
     */
    suspend fun updateItemState(record: SyncedSavedArticle, feedItem: RssItemEntity, markedSource: ChannelType, filePath: String, fallbackTitle: String): Boolean {
        val (saved, changedAt, sortOrder) = phoneListState(record, markedSource)
        if (!phoneChangeWins(record.articleId, markedSource.name, feedItem.id, changedAt, filePath, fallbackTitle)) return false
        return tagItem(feedItem.id, markedSource.name, saved, changedAt, sortOrder)
    }

    /** Tags the item into the [saveType] list or out of it, as the phone has it; returns whether its tag changed. */
    suspend fun tagItem(itemId: Long, saveType: String, saved: Boolean, changedAt: Long, sortOrder: Long): Boolean {
        val held = articleDao.getEntriesForItem(itemId).any { it.saveType == saveType }
        if (saved && !held) {
            articleDao.upsertCollectState(SavedEntryEntity(itemId, changedAt, sortOrder, saveType))
        } else if (!saved && held) {
            articleDao.markRemoved(itemId, saveType)
        }
        return saved != held
    }

    /** updateItemState for an article given only as the phone's record: nothing changes when the watch has no item for it. */
    suspend fun syncItem(record: SyncedSavedArticle, markedSource: ChannelType, filePath: String, fallbackTitle: String): Boolean {
        val item = resolveTargetId(record)?.let { itemDao.getItemById(it) } ?: return false
        return updateItemState(record, item, markedSource, filePath, fallbackTitle)
    }

    /**
     * The phone deleted an article: an item the watch keeps only as an import (a phone-imports
     * item) goes when the deletion is later than the watch's last change of it; a feed's item
     * stays in its channel, only its list tags follow (syncItem). Returns whether it went.
     */
    suspend fun deleteArticle(record: SyncedSavedArticle, targetId: Long?, filePath: String, fallbackTitle: String): Boolean {
        val item = targetId?.let { itemDao.getItemById(it) } ?: return false
        val channel = channelDao.getChannelById(item.channelId) ?: return false
        if (!FeedUtils.isWatchRssImportUrl(channel)) return false
        if (!phoneChangeWins(record.articleId, ARTICLE_DELETE, null, record.deletedAt, filePath, fallbackTitle)) return false
        offlineMediaManager.deleteItemMedia(item.id)
        itemDao.deleteById(item.id)
        return true
    }

    /**
     * The end of ArticleSyncer: the phone's articles, bodies rebuilt, merged into the library
     * (playlistSync); then the states that won recorded (syncLastReadTime), the merged items'
     * body hashes stored (repairChangedArticles) and the imports the phone let go dropped
     * (loadPhoneImports).
     */
    suspend fun storeSyncedArticles(articles: List<SyncedSavedArticle>, peerId: String, localDeviceId: String): SyncedSavedArticleMergeStats {
        // Each live article's item into its channel first (each source's channel looked up once).
        val stored = buildFeedItems(this, articles, null) as List<*>
        log("storeSyncedArticles articles=${articles.size} stored=${stored.size}")
        val stats = playlistSync(articles, peerId, localDeviceId)
        for (article in articles) {
            syncLastReadTime(this, article)
        }
        repairChangedArticles(this, articles)
        loadPhoneImports(articles, peerId, localDeviceId)
        return stats
    }

    /**
     * The phone-imports items of [articles] that the phone no longer keeps on its own (its
     * independent save undone later than the watch's last change) and that no list holds any
     * more: they are dropped, as an import exists only while it is saved. Returns how many.
     */
    suspend fun loadPhoneImports(articles: List<SyncedSavedArticle>, peerId: String, localDeviceId: String): Int {
        val (source, ids, savedIds) = importFromRss(PHONE_IMPORTS_URL, null) as Triple<RssChannelEntity, Set<Long>, Set<Long>>? ?: return 0
        var dropped = 0
        for (article in articles) {
            if (article.independentSaved) continue
            val id = resolveTargetId(article)?.takeIf { it in ids && it !in savedIds } ?: continue
            if (!phoneChangeWins(article.articleId, INDEPENDENT, null, article.independentChangedAt, peerId, localDeviceId)) continue
            offlineMediaManager.deleteItemMedia(id)
            itemDao.deleteById(id)
            dropped++
        }
        log("loadPhoneImports title=${source.title} items=${ids.size} saved=${savedIds.size} dropped=$dropped")
        return dropped
    }

    /**
     * The item as the UI shows it. Only the reader-facing columns are kept; guid, dedupKey and
     * the phone-sync hashes stay in the entity. Content is copied as stored, so a caller that
     * needs cached content or offline media paths swaps them into the entity first (WatchTask
     * resolves media paths before calling this).
     */
    @JvmName("mapRecord")
    fun toRecord(entity: RssItemEntity): RssItem = FeedRepository.toRecord(entity)

    companion object {
        /** fetchPromotedArticle, re-entered by its frame (UrlContinuation): see RepositoryFrames.kt. */
        @JvmStatic
        suspend fun fetchPromotedArticle(repository: FeedRepository, url: String?): Any? = promotedArticleFrame(repository, url)

        /** refreshItem, re-entered by its frame (ReconcileContinuation): see RepositoryFrames.kt. */
        @JvmStatic
        suspend fun refreshItem(repository: FeedRepository, channelId: Long, useCache: Boolean): Any? = refreshItemFrame(repository, channelId, useCache)

        /** resolveBiliSource, re-entered by its frame (LoaderContinuation): see RepositoryFrames.kt. */
        @JvmStatic
        suspend fun resolveBiliSource(repository: FeedRepository, item: RssItemEntity?): Any? = resolveBiliSourceFrame(repository, item)

        /** resolveRssSources' look-up, re-entered by its frame (RefreshContinuation): see RepositoryFrames.kt. */
        @JvmStatic
        suspend fun findSourcesByUrls(repository: FeedRepository, mode: String?, urls: Collection<String>?): Any? = findSourcesByUrlsFrame(repository, mode, urls)

        /** storeSyncedArticles' items of the phone's live articles, re-entered by its frame (SyncContinuation2): see PhoneImportFrames.kt. */
        @JvmStatic
        suspend fun buildFeedItems(repository: FeedRepository, articles: List<SyncedSavedArticle>?, sources: MutableMap<String, RssChannelEntity>?): Any? = buildFeedItemsFrame(repository, articles, sources)

        /** loadSyncItems' manifest, re-entered by its frame (SyncFetchContinuation): see RepositoryFrames.kt. */
        @JvmStatic
        suspend fun loadSavedEntries(repository: FeedRepository, mode: String?): Any? = loadSavedEntriesFrame(repository, mode)

        /** The channel of the phone's imported articles (FeedUtils.isWatchRssImportUrl knows it). */
        const val PHONE_IMPORTS_URL = "watchrss://phone-imports"
        const val PHONE_IMPORTS_TITLE = "\u624b\u673a\u5bfc\u5165"

        /** saved_sync_states types beside the lists: a whole article's deletion, and its independent save. */
        const val ARTICLE_DELETE = "ARTICLE_DELETE"
        const val INDEPENDENT = "INDEPENDENT"

        /**
         * Records the states of the phone's [article] that won (each list, its independent save and
         * its deletion) in saved_sync_states, so a later exchange compares against them. The
         * article's sourceDeviceId is the sending device's id.
         */
        @JvmStatic
        suspend fun syncLastReadTime(repository: FeedRepository, article: SyncedSavedArticle) {
            val peerId = article.sourceDeviceId
            val localDeviceId = repository.accountId
            val itemId = repository.resolveTargetId(article)
            val states = ChannelType.values().map { type ->
                val (saved, changedAt, sortOrder) = repository.phoneListState(article, type)
                ArticleDraft(article.articleId, type.name, itemId, article.url, saved, changedAt, sortOrder, peerId)
            } + ArticleDraft(article.articleId, INDEPENDENT, itemId, article.url, article.independentSaved && !article.deleted, article.independentChangedAt, article.independentSortOrder, peerId) +
                listOfNotNull(if (article.deleted) ArticleDraft(article.articleId, ARTICLE_DELETE, itemId, article.url, false, article.deletedAt, 0L, peerId) else null)
            for (state in states) {
                if (repository.phoneChangeWins(state.articleId, state.saveType, itemId, state.changedAt, peerId, localDeviceId)) {
                    repository.savedSyncStateDao.insertSyncState(state)
                }
            }
        }

        /**
         * Stores again the body hashes (rss_items.sync*) of the items that [articles] merged into,
         * so the next manifest offers their new bodies. Returns how many items were written.
         */
        @JvmStatic
        suspend fun repairChangedArticles(repository: FeedRepository, articles: List<SyncedSavedArticle>): Long {
            val ids = articles.mapTo(HashSet()) { it.articleId }
            var count = 0L
            val iterator = repository.loadSyncItems("repair").iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.articleId !in ids) continue
                repository.prepareItemsForSync(listOf(entry))
                count++
            }
            return count
        }

        /** Texts longer than this are kept out of their row (see cacheContent). */
        const val INLINE_CONTENT_LIMIT = 512 * 1024

        /** A channel fetched longer ago than this is refreshed by refreshIfStale (30 minutes). */
        const val STALE_AFTER_MS = 30L * 60L * 1000L

        /** The chunk size the sync body hashes are cut at (128 KiB, as the phone reads them). */
        const val SYNC_CHUNK_SIZE = 131072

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
