@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cache.search

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.database.WatchTask
import app.douyin.SuspendTask
import app.favorite.PlaybackTarget
import app.feed.model.Account
import app.feed.model.ApiConfig
import app.feed.model.ApiResponse
import app.feed.model.ApiService
import app.feed.model.BiliDurl
import app.feed.model.FavoriteFolder
import app.feed.model.PlayUrlData
import app.feed.model.QrCodeStatus
import app.feed.model.QrPollResult
import app.feed.model.ServiceContainer
import app.feed.model.VideoDetail
import app.feed.model.WebApiUtils
import app.feed.model.WebQrCode
import app.sync3.ChannelStore
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * The Bilibili repository: favourites, play URLs, playback progress, search history and the
 * cached feed JSON. AppContainer builds one (ServiceProvider 7) and hands it out as its
 * subscriptions manager; the view models (FavoriteViewModel, PlayerViewModel, VideoViewModel,
 * SearchViewModel, ResourceViewModel) get it from there.
 *
 * Web calls go through [api] (ApiService over the app's Bilibili session); the local state (play
 * positions, like / coin / favourite flags, search history) lives in [holder], read by
 * LookupResolver and BestEntryFinder and written by WatchTask 14, SuspendTask 3 and
 * SaveSyncStateLambda 0.
 */
class FavoriteRepository(
    context: Context,
    /**
     * The "bili_cache" preferences store. Its file is produced on first read rather than while
     * the container is being built; the loaders (LookupResolver, BestEntryFinder) read its data.
     */
    @JvmField val holder: DataStore<Preferences>,
    /** The shared stream cache and its HTTP client, used for play URL and media requests. */
    @JvmField val streamCache: StreamCache,
    /** Application-wide scope for writes that must finish after the calling screen is gone. */
    @JvmField val scope: CoroutineScope,
) {
    /** Only the application context is kept, so the repository never holds an Activity. */
    @JvmField val context: Context = context.applicationContext

    /**
     * The web endpoints, built on first use over the stream cache's HTTP client so that building
     * the container makes no network objects.
     */
    val api: ApiService by lazy { ApiService(ServiceContainer(this.context, streamCache.httpClient)) }

    /** Resolved play sources by cid and quality; a play URL stops working after a while. */
    private val playSources = ConcurrentHashMap<String, CachedPlaybackSource>()

    /** The offline copies of videos (DownloadContinuation), one file per page, in the app's cache. */
    @JvmField val cacheDir: java.io.File = java.io.File(this.context.cacheDir, "bili_video")

    /** The app's cache budget keeper (the one the image cache trims through), once the container built it. */
    val cacheManager: app.cache.CacheManager? get() = app.rss.image.ImageCache.fileLoader

    /**
     * The headers the video CDN wants with a media request (the site as referer and origin), for
     * DownloadContinuation, which passes itself as the continuation; they are known at once.
     */
    @Suppress("UNUSED_PARAMETER")
    fun loadHeaders(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        mapOf("Referer" to "${ChannelStore.BILI.url}/", "Origin" to ChannelStore.BILI.url)

    /** The calls VideoFetchContinuation's kinds make. */
    @JvmField val services = RepositoryServices(this)

    /** The account's web calls DispatchContinuation's cases make. */
    @JvmField val apis = RepositoryApis(this)

    /** The RSS item the video screen was opened from (VideoViewModel's "rssItemId" argument). */
    @Volatile
    @JvmField var selectedRssItemId: Long? = null

    suspend fun fetchVideoDetail(avid: Long?, bvid: String?): ApiResponse = api.getVideoDetail(avid, bvid, true)

    /**
     * One page (from 1) of the recommendation feed, as a FeedPage of BiliItems. fresh_idx tells the
     * endpoint how many pages were already shown; 12 videos are asked per page.
     */
    suspend fun fetchFeedPage(page: Int): ApiResponse =
        api.getRecommendFeed(mapOf("fresh_idx" to page.toString(), "ps" to "12"))

    /** One page of a video's comments; cursor is the previous page's CommentCursor.next (0 first). */
    suspend fun fetchCommentPage(postId: Long, cursor: Long): ApiResponse = api.getReplies(postId, cursor)

    /** One page (1-based) of the replies under the comment commentId. */
    suspend fun fetchReplyPage(postId: Long, commentId: Long, page: Int): ApiResponse =
        api.getReplyThread(postId, commentId, page)

    /** The like / coin / favourite flags of a video as the server has them for the account. */
    suspend fun fetchRemoteInteraction(aid: Long?, bvid: String?): ApiResponse = api.getVideoRelation(aid, bvid)

    /**
     * The play URL of one page as a ResolvedPlaybackSource: the first whole-file segment of the
     * html5 answer (fnval 1 asks for durl segments, not DASH streams), with the headers the video
     * CDN wants.
     */
    suspend fun fetchPlayUrl(avid: Long?, bvid: String?, cid: Long, qn: Int): ApiResponse {
        val response = api.getPlayUrl(cid, avid, bvid, qn, 1, "html5")
        if (!response.isSuccess) return response
        val data = response.data as? PlayUrlData ?: return ApiResponse(-1, "empty_data", null, null, null)
        val segment = (data.durl as List<*>?)?.firstOrNull() as BiliDurl?
        val url = segment?.url?.trim()?.takeIf { it.isNotEmpty() }
            ?: return ApiResponse(-1, "empty_url", null, response.httpCode, response.requestMode)
        val videoPath = bvid?.trim()?.takeIf { it.isNotEmpty() } ?: "av$avid"
        val headers = mapOf("Referer" to "${ChannelStore.BILI.url}/video/$videoPath", "Origin" to ChannelStore.BILI.url)
        // One cache entry per page and quality, whichever id the video was asked by.
        val source = ResolvedPlaybackSource(cid, url, headers, "bili_${cid}_${data.quality ?: qn}", data.quality ?: qn, segment.size)
        return ApiResponse(response.code, response.message, source, response.httpCode, response.requestMode)
    }

    /**
     * The play source of one page, from the cache while it is fresh, else fetched again (at the
     * player's quality 32). Null when it cannot be resolved.
     */
    suspend fun loadPlayback(aid: Long?, bvid: String?, cid: Long): ResolvedPlaybackSource? {
        val key = "$cid"
        val now = System.currentTimeMillis()
        val cached = playSources[key]
        if (cached != null && now - cached.cachedAtMs < PLAY_URL_TTL_MS) return cached.source
        val response = fetchPlayUrl(aid, bvid, cid, 32)
        val source = response.data as? ResolvedPlaybackSource ?: return null
        playSources[key] = CachedPlaybackSource(source, now)
        return source
    }

    /** Runs the play-address call of an offline copy (FetchAndCacheContinuation kind 0's RepositoryCall). */
    suspend fun fetchPlayPage(call: RepositoryCall): ApiResponse = call()

    /**
     * The offline copy of one page (FetchAndCacheContinuation kind 0): DownloadContinuation keeps
     * the first [maxLength] ms of the play address [playInfo] in the page's file; the Result holds
     * its path.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveVideo(aid: Long?, bvid: String?, cid: Long, playInfo: Any?, maxLength: Long): Result<Any?> =
        withContext(Dispatchers.IO, DownloadContinuation(this, aid, bvid.orEmpty(), cid, playInfo as PlayUrlData?, maxLength, null) as suspend CoroutineScope.() -> Any?) as Result<Any?>

    /**
     * The video's web page to share: by its BV id, else by its av id; null when neither is known.
     */
    fun buildShareLink(aid: Long?, bvid: String?): String? {
        val id = bvid?.trim()?.takeIf { it.isNotEmpty() } ?: aid?.let { "av$it" } ?: return null
        return "${ChannelStore.BILI.url}/video/$id"
    }

    /** The BV id of the video: the given one, else the one the detail of the av id names. */
    suspend fun resolveBvId(aid: Long?, cid: Long?, bvid: String?): String? {
        bvid?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        if (aid == null) return null
        val detail = fetchVideoDetail(aid, null).data as? VideoDetail
        return detail?.item?.bvid?.trim()?.takeIf { it.isNotEmpty() }
    }

    suspend fun setSelectedRssItem(rssItemId: Long) {
        selectedRssItemId = rssItemId
    }

    /** The newest stored position of any page of the video, or null. */
    suspend fun findLatestProgress(avid: Long?, bvid: String?): PlaybackProgress? = withContext(Dispatchers.IO) {
        LookupResolver(0, this@FavoriteRepository, avid, bvid ?: "").resolve() as PlaybackProgress?
    }

    /** The stored position of one page of the video, or null. */
    suspend fun findProgress(avid: Long?, bvid: String?, cid: Long): PlaybackProgress? = withContext(Dispatchers.IO) {
        BestEntryFinder(1, this@FavoriteRepository, avid, bvid ?: "", cid).find() as PlaybackProgress?
    }

    /** Drops the stored position of the target's page, so its next load starts from the beginning. */
    suspend fun clearProgress(target: PlaybackTarget) {
        withContext(Dispatchers.IO) {
            BestEntryFinder(0, this@FavoriteRepository, target.avid, target.bvid ?: "", target.cid).find()
        }
    }

    /**
     * Stores a position of a video's page (WatchTask 14 keeps the newest 100); one without a time
     * (PlayerViewModel's, through persistPlaybackProgress) is stamped now.
     */
    suspend fun savePlaybackProgress(progress: PlaybackProgress) {
        val stamped = if (progress.updatedAtMillis > 0L) progress
            else PlaybackProgress(progress.aid, progress.bvid, progress.cid, progress.positionMs, progress.durationMs, System.currentTimeMillis())
        withContext(Dispatchers.IO) {
            holder.edit(WatchTask(14, null, stamped) as suspend (MutablePreferences) -> Unit)
        }
    }

    /**
     * Reports the position of the target's page to the account's watch history in seconds
     * (QueryRunner), for a video known by its av id; a failed report is dropped.
     */
    suspend fun reportHistory(target: PlaybackTarget, positionMs: Long, durationMs: Long) {
        sync(this, target.avid, target.bvid, target.cid, null, positionMs / 1000L)
    }

    /**
     * The player's remote progress report (reportSession, app/screens/ChannelSyncCoroutine.kt): the
     * page's position in seconds to the account's watch history, as reportHistory sends it. A
     * failed or refused report comes back as a failed ApiResponse, never thrown.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun reportProgress(aid: Long, bvid: String?, cid: Long, positionMs: Long, durationMs: Long, trigger: PlaybackEvent): ApiResponse {
        val raw = try {
            sync(this, aid, bvid, cid, null, positionMs / 1000L)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            kotlin.createFailure(e)
        }
        return asResult<Any?>(raw).getOrNull() as? ApiResponse ?: ApiResponse(-1, "report_failed", null, null, null)
    }

    /**
     * One page of the account's watch history from the cursor (max, viewAt, business), as the
     * first commit's bound reference WatchRecordFunction calls it (its arguments in that order).
     * All three null: the newest page. The reference is not a suspend one, so this hands on to the
     * history call (ApiService.getHistoryCursor, the list's own page size) as a cold flow of the
     * page's ApiResponse: collecting it makes the request; nothing blocks here (choice made).
     */
    fun loadWatchHistory(max: Long?, viewAt: Long?, business: String?): kotlinx.coroutines.flow.Flow<ApiResponse> =
        kotlinx.coroutines.flow.flow {
            val cursor = app.feed.model.HistoryCursor(max, viewAt, business, null)
            emit(api.getHistoryCursor(cursor, app.favorite.ListViewModel.PAGE_SIZE))
        }

    /** The local like / coin / favourite flags of a video (all false when none are stored). */
    suspend fun findInteraction(aid: Long?, bvid: String?): InteractionState = withContext(Dispatchers.IO) {
        LookupResolver(1, this@FavoriteRepository, aid, bvid ?: "").resolve() as InteractionState
    }

    /** Stores the local like / coin / favourite flags of a video (SuspendTask 3 keeps the newest 50). */
    suspend fun recordPlayback(aid: Long?, bvid: String?, interaction: InteractionState) {
        saveInteraction(aid, bvid, null, interaction)
    }

    /** Marks the video favourited in the local flags. */
    suspend fun saveFavorite(aid: Long?, bvid: String?, cid: Long?) {
        updateFavorite(aid, bvid, cid, true)
    }

    /** Clears the favourite flag of the video in the local flags. */
    suspend fun deleteFavorite(aid: Long?, bvid: String?, cid: Long?) {
        updateFavorite(aid, bvid, cid, false)
    }

    /** Adds the video to the account's default favourites folder. */
    suspend fun addFavorite(aid: Long?, bvid: String?, cid: Long?): ApiResponse = dealFavorite(aid, bvid, true)

    /** Removes the video from the account's default favourites folder. */
    suspend fun removeFavorite(aid: Long?, bvid: String?, cid: Long?): ApiResponse = dealFavorite(aid, bvid, false)

    private suspend fun dealFavorite(aid: Long?, bvid: String?, add: Boolean): ApiResponse {
        // The favourite endpoint takes the av id only.
        val av = aid ?: (fetchVideoDetail(null, bvid).data as? VideoDetail)?.item?.aid
            ?: return ApiResponse(-1, "missing_id", null, null, null)
        val mid = accountMid() ?: return ApiResponse(-101, "not_logged_in", null, null, null)
        val folders = api.getFavoriteFolders(mid)
        if (!folders.isSuccess) return folders
        // The folder list starts with the account's default folder.
        val folder = ((folders.data as List<*>?)?.firstOrNull() as FavoriteFolder?)?.id
            ?: return ApiResponse(-1, "missing_folder", null, null, null)
        return if (add) {
            api.dealFavoriteResources(av, listOf(folder), emptyList(), bvid)
        } else {
            api.dealFavoriteResources(av, emptyList(), listOf(folder), bvid)
        }
    }

    /**
     * The signed-in account's favourites folders (data: List<FavoriteFolder>, its default folder
     * first); -101 when nobody is signed in. A state machine over its saved state,
     * LoadFavoritesContinuation: label 1 waits for the account's mid (the frame keeps the repository
     * as its delegate), label 2 for the folders.
     */
    suspend fun loadFavorites(): ApiResponse = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = if (continuation is LoadFavoritesContinuation && continuation.state and Int.MIN_VALUE != 0) {
            continuation.state -= Int.MIN_VALUE
            continuation
        } else {
            LoadFavoritesContinuation(this, continuation as ContinuationImpl)
        }
        val mid: Any?
        when (frame.state) {
            0 -> {
                frame.delegate = this
                frame.state = 1
                mid = call(frame) { accountMid() }
                if (mid === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            }
            1 -> mid = resumed(frame.input)
            // Resumed with the folders.
            2 -> return@suspendCoroutineUninterceptedOrReturn resumed(frame.input)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val repository = frame.delegate
        if (mid == null) return@suspendCoroutineUninterceptedOrReturn ApiResponse(-101, "not_logged_in", null, null, null)
        frame.state = 2
        call(frame) { repository.api.getFavoriteFolders(mid as Long) }
    }

    // ---- Suspend functions written over their first-commit frames (each re-enters with its frame) ----

    /** Takes a frame back from a resume (sign bit of its label set), else null. */
    private inline fun <F> reenter(continuation: Any?, label: (F) -> Int, clear: (F) -> Unit, isFrame: (Any?) -> Boolean): F? =
        if (isFrame(continuation) && label(continuation as F) and Int.MIN_VALUE != 0) continuation.also(clear) else null

    /** Drops every video's local like / coin / favourite flags (a logout does this). Frame: ClearInteractionContinuation. */
    suspend fun clearInteraction(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = reenter<ClearInteractionContinuation>(continuation, { it.label }, { it.label -= Int.MIN_VALUE }, { it is ClearInteractionContinuation })
            ?: ClearInteractionContinuation(this, continuation as ContinuationImpl)
        when (frame.label) {
            0 -> {
                frame.label = 1
                val done = call(frame) { holder.edit { it.remove(CacheKeys.interactionStateKey) } }
                if (done === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            }
            1 -> resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        Unit
    }

    /**
     * The play source of one page as a Result (its raw value: the source, or a failure; a resumed
     * frame hands it on boxed, see [asResult]). Frame: FetchContinuation.
     */
    suspend fun fetch(aid: Long?, bvid: String?, cid: Long?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = reenter<FetchContinuation>(continuation, { it.state }, { it.state -= Int.MIN_VALUE }, { it is FetchContinuation })
            ?: FetchContinuation(this, continuation as ContinuationImpl)
        val source: Any?
        when (frame.state) {
            0 -> {
                if (cid == null) return@suspendCoroutineUninterceptedOrReturn kotlin.createFailure(IllegalArgumentException("missing_cid"))
                frame.state = 1
                source = try { call(frame) { loadPlayback(aid, bvid, cid) } } catch (e: Exception) { return@suspendCoroutineUninterceptedOrReturn kotlin.createFailure(e) }
                if (source === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            }
            1 -> source = try { resumed(frame.result) } catch (e: Exception) { return@suspendCoroutineUninterceptedOrReturn kotlin.createFailure(e) }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        source ?: kotlin.createFailure(IllegalStateException("empty_url"))
    }

    /** [fetch] bounded by timeoutMs: a timeout is a failed Result. Frame: FetchWithTimeoutContinuation. */
    suspend fun fetchWithTimeout(aid: Long?, bvid: String?, cid: Long?, timeoutMs: Long): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = reenter<FetchWithTimeoutContinuation>(continuation, { it.state }, { it.state -= Int.MIN_VALUE }, { it is FetchWithTimeoutContinuation })
            ?: FetchWithTimeoutContinuation(this, continuation as ContinuationImpl)
        val outcome: Any?
        when (frame.state) {
            0 -> {
                frame.state = 1
                outcome = call(frame) { kotlinx.coroutines.withTimeoutOrNull(timeoutMs) { asResult<Any?>(fetch(aid, bvid, cid)) } }
                if (outcome === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            }
            1 -> outcome = resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val result = outcome as Result<*>? ?: return@suspendCoroutineUninterceptedOrReturn kotlin.createFailure(IllegalStateException("timeout"))
        result.exceptionOrNull()?.let { kotlin.createFailure(it) } ?: result.getOrNull()
    }

    /**
     * Pre-fills the stream cache with the start of the resolved source stored under cacheKey (so
     * the player starts from disk), and remembers the key as warmed. The source, or null when no
     * source of that key is resolved. Frame: FetchSourceContinuation.
     */
    suspend fun fetchSource(cacheKey: String?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = reenter<FetchSourceContinuation>(continuation, { it.label }, { it.label -= Int.MIN_VALUE }, { it is FetchSourceContinuation })
            ?: FetchSourceContinuation(this, continuation as ContinuationImpl)
        when (frame.label) {
            0 -> {
                val source = playSources.values.firstOrNull { it.source.cacheKey == cacheKey }?.source
                    ?: return@suspendCoroutineUninterceptedOrReturn null
                frame.cacheKey = cacheKey
                frame.repository = this
                frame.label = 1
                val done = call(frame) {
                    @Suppress("UNCHECKED_CAST")
                    app.compose.fetchStream(streamCache, PRECACHE_BYTES, source.url, source.cacheKey, source.headers as Map<String, String>)
                }
                if (done === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            }
            1 -> resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val repository = frame.repository
        repository.warmedSources.add(frame.cacheKey)
        repository.playSources.values.firstOrNull { it.source.cacheKey == frame.cacheKey }?.source
    }

    /** Cache keys of the sources whose start [fetchSource] has put into the stream cache. */
    @JvmField val warmedSources: MutableSet<String> = java.util.Collections.newSetFromMap(ConcurrentHashMap())

    /**
     * The cached feed while it is younger than maxAgeMs (decoded by decode from its JSON), else
     * what fetch gives. Frame: LoadCachedOrFetchContinuation (key, name, decode, fetch and the
     * age kept across its two suspension points).
     */
    suspend fun loadCachedOrFetch(key: Any?, maxAgeMs: Long, name: String?, decode: Function1<String, Any?>?, fetch: (suspend () -> Any?)?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val frame = reenter<LoadCachedOrFetchContinuation>(continuation, { it.state }, { it.state -= Int.MIN_VALUE }, { it is LoadCachedOrFetchContinuation })
                ?: LoadCachedOrFetchContinuation(this, continuation as ContinuationImpl)
            val prefs: Any?
            when (frame.state) {
                0 -> {
                    frame.`L$0` = key; frame.`L$1` = name; frame.`L$2` = decode
                    frame.`L$3` = fetch as kotlin.coroutines.jvm.internal.SuspendLambda?; frame.`J$0` = maxAgeMs
                    frame.state = 1
                    prefs = call(frame) { holder.data.first() }
                    if (prefs === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                }
                1 -> prefs = resumed(frame.result)
                2 -> return@suspendCoroutineUninterceptedOrReturn resumed(frame.result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            prefs as Preferences
            @Suppress("UNCHECKED_CAST")
            val at = prefs[CacheKeys.feedCacheAtKey as Preferences.Key<Long>] ?: 0L
            @Suppress("UNCHECKED_CAST")
            val json = prefs[CacheKeys.feedCacheJsonKey as Preferences.Key<String>]
            val decoder = frame.`L$2` as Function1<String, Any?>?
            if (json != null && decoder != null && System.currentTimeMillis() - at < frame.`J$0`) {
                return@suspendCoroutineUninterceptedOrReturn decoder(json)
            }
            @Suppress("UNCHECKED_CAST")
            val fetcher = frame.`L$3` as (suspend () -> Any?)? ?: return@suspendCoroutineUninterceptedOrReturn null
            frame.state = 2
            call(frame) { fetcher() }
        }

    /** The cached feed JSON (or null). Frame: ReadCacheContinuation. */
    suspend fun readCache(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = reenter<ReadCacheContinuation>(continuation, { it.label }, { it.label -= Int.MIN_VALUE }, { it is ReadCacheContinuation })
            ?: ReadCacheContinuation(this, continuation as ContinuationImpl)
        when (frame.label) {
            0 -> {
                frame.savedValue = CacheKeys.feedCacheJsonKey
                frame.label = 1
                val prefs = call(frame) { holder.data.first() }
                if (prefs === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                frame.result = prefs
            }
            1 -> frame.result = resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        @Suppress("UNCHECKED_CAST")
        (frame.result as Preferences)[frame.savedValue as Preferences.Key<String>]
    }

    /** The cached feed's videos (BiliItems; empty without a cache). Frame: LoadFeedCacheContinuation. */
    suspend fun loadFeedCache(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = reenter<LoadFeedCacheContinuation>(continuation, { it.state }, { it.state -= Int.MIN_VALUE }, { it is LoadFeedCacheContinuation })
            ?: LoadFeedCacheContinuation(this, continuation as ContinuationImpl)
        when (frame.state) {
            0 -> {
                frame.delegate = this
                frame.state = 1
                val items = call(frame) { ListLoadContinuation(2, this).run() }
                if (items === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                items
            }
            1 -> resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /** Stores the feed's videos as the feed cache, stamped now (SaveSyncStateLambda 1). Frame: SaveFeedCacheContinuation. */
    suspend fun saveFeedCache(items: List<*>?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = reenter<SaveFeedCacheContinuation>(continuation, { it.state }, { it.state -= Int.MIN_VALUE }, { it is SaveFeedCacheContinuation })
            ?: SaveFeedCacheContinuation(this, continuation)
        when (frame.state) {
            0 -> {
                frame.delegate = this
                val json = JSONArray((items ?: emptyList<Any?>()).filterIsInstance<app.feed.model.BiliItem>().map { feedItemJson(it) }).toString()
                frame.state = 1
                val done = call(frame) { holder.edit(SaveSyncStateLambda(json, null, 1) as suspend (MutablePreferences) -> Unit) }
                if (done === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            }
            1 -> resumed(frame.input)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        Unit
    }

    /** The local like / coin / favourite flags of the video. Frame: LoadInteractionContinuation. */
    suspend fun loadInteraction(video: app.feed.model.BiliItem?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = reenter<LoadInteractionContinuation>(continuation, { it.label }, { it.label -= Int.MIN_VALUE }, { it is LoadInteractionContinuation })
            ?: LoadInteractionContinuation(this, continuation as ContinuationImpl)
        when (frame.label) {
            0 -> {
                frame.repository = this
                frame.label = 1
                val state = call(frame) { findInteraction(video?.aid, video?.bvid) }
                if (state === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                state
            }
            1 -> resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /** Stores the video's local flags (SuspendTask 3 keeps the newest 50). Frame: SaveInteractionContinuation. */
    suspend fun saveInteraction(aid: Long?, bvid: String?, cid: Long?, interaction: InteractionState?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = reenter<SaveInteractionContinuation>(continuation, { it.label }, { it.label -= Int.MIN_VALUE }, { it is SaveInteractionContinuation })
            ?: SaveInteractionContinuation(this, continuation as ContinuationImpl)
        when (frame.label) {
            0 -> {
                frame.label = 1
                val done = call(frame) { holder.edit(SuspendTask(aid, bvid, interaction, null, 3) as suspend (MutablePreferences) -> Unit) }
                if (done === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            }
            1 -> resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        Unit
    }

    /** Sets or clears the video's local favourite flag, keeping the other two. Frame: UpdateFavoriteContinuation. */
    suspend fun updateFavorite(aid: Long?, bvid: String?, cid: Long?, favorited: Boolean?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = reenter<UpdateFavoriteContinuation>(continuation, { it.state }, { it.state -= Int.MIN_VALUE }, { it is UpdateFavoriteContinuation })
            ?: UpdateFavoriteContinuation(this, continuation as ContinuationImpl)
        when (frame.state) {
            0 -> {
                // One suspension point: the frame's resume ends the call (it hands on Unit).
                frame.state = 1
                val done = call(frame) {
                    val current = findInteraction(aid, bvid)
                    saveInteraction(aid, bvid, cid, InteractionState(current.isLiked, current.isCoined, favorited == true))
                }
                if (done === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            }
            1 -> resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        Unit
    }

    /**
     * Stores a page's position (stamped now when updatedAtMillis is null) through
     * [savePlaybackProgress]. Frame: SaveProgressContinuation.
     */
    suspend fun saveProgress(aid: Long?, positionMs: Long, bvid: String?, cid: Long?, durationMs: Long?, updatedAtMillis: Long?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val frame = reenter<SaveProgressContinuation>(continuation, { it.state }, { it.state -= Int.MIN_VALUE }, { it is SaveProgressContinuation })
                ?: SaveProgressContinuation(this, continuation as ContinuationImpl)
            when (frame.state) {
                0 -> {
                    val page = cid ?: return@suspendCoroutineUninterceptedOrReturn Unit
                    frame.state = 1
                    val progress = PlaybackProgress(aid, bvid, page, positionMs, durationMs ?: 0L, updatedAtMillis ?: 0L)
                    val done = call(frame) { savePlaybackProgress(progress) }
                    if (done === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                }
                1 -> resumed(frame.result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Unit
        }

    /**
     * The newest local position of the video reported to the account's history, as a Result (raw
     * value; the report's ApiResponse, or a failure; null data when nothing is stored). Frame:
     * SyncProgressContinuation.
     */
    suspend fun syncProgress(aid: Long?, bvid: String?, platform: String?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = reenter<SyncProgressContinuation>(continuation, { it.label }, { it.label -= Int.MIN_VALUE }, { it is SyncProgressContinuation })
            ?: SyncProgressContinuation(this, continuation as ContinuationImpl)
        val progress: Any?
        when (frame.label) {
            0 -> {
                frame.source = streamCache
                frame.label = 1
                progress = call(frame) { findLatestProgress(aid, bvid) }
                if (progress === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            }
            1 -> progress = resumed(frame.result)
            2 -> return@suspendCoroutineUninterceptedOrReturn resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val entry = progress as PlaybackProgress? ?: return@suspendCoroutineUninterceptedOrReturn ApiResponse(0, "nothing_to_sync", null, null, null)
        frame.label = 2
        call(frame) { asResult<Any?>(sync(this, entry.aid, entry.bvid, entry.cid, platform, entry.positionMs / 1000L)).getOrThrow() }
    }

    companion object {
        /** How long a resolved play URL is reused before it is asked for again. */
        const val PLAY_URL_TTL_MS = 30L * 60L * 1000L

        /** The public passport host (QR login). */
        const val PASSPORT_URL = "https://passport.bilibili.com"

        /** How many search queries the history keeps. */
        const val SEARCH_HISTORY_SIZE = 20

        /** How much of a video [fetchSource] puts into the stream cache ahead of playing. */
        const val PRECACHE_BYTES = 256L * 1024L

        /**
         * Reports a page's position in seconds to the account's watch history, as a Result (raw
         * value: the report's ApiResponse, or a failure). Frame: SyncInteractionContinuation.
         */
        @JvmStatic
        suspend fun sync(repository: FavoriteRepository, aid: Long?, bvid: String?, cid: Long, platform: String?, positionSec: Long): Any? =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                val frame = repository.reenter<SyncInteractionContinuation>(continuation, { it.label }, { it.label -= Int.MIN_VALUE }, { it is SyncInteractionContinuation })
                    ?: SyncInteractionContinuation(repository, continuation as ContinuationImpl)
                val response: Any?
                when (frame.label) {
                    0 -> {
                        val av = aid ?: return@suspendCoroutineUninterceptedOrReturn kotlin.createFailure(IllegalArgumentException("missing_aid"))
                        frame.label = 1
                        response = try {
                            call(frame) {
                                if (platform == null) QueryRunner(repository, av, cid, positionSec, bvid ?: "").run()
                                else repository.api.reportHistory(av, cid, positionSec, bvid ?: "", platform)
                            }
                        } catch (e: Exception) { return@suspendCoroutineUninterceptedOrReturn kotlin.createFailure(e) }
                        if (response === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                    }
                    1 -> response = try { resumed(frame.result) } catch (e: Exception) { return@suspendCoroutineUninterceptedOrReturn kotlin.createFailure(e) }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                response
            }

        /** The "bili_cache" preferences as they stand. Frame: ReadSettingsContinuation. */
        @JvmStatic
        suspend fun readSettings(repository: FavoriteRepository): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
            val frame = repository.reenter<ReadSettingsContinuation>(continuation, { it.state }, { it.state -= Int.MIN_VALUE }, { it is ReadSettingsContinuation })
                ?: ReadSettingsContinuation(repository, continuation as ContinuationImpl)
            when (frame.state) {
                0 -> {
                    frame.state = 1
                    val prefs = call(frame) { repository.holder.data.first() }
                    if (prefs === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                    prefs
                }
                1 -> resumed(frame.result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        /**
         * The file of the offline copy of one page of a video (by its BV id, else its av id), the
         * cache folder made if needed; null without an id.
         */
        @JvmStatic
        fun cacheFileFor(repository: FavoriteRepository, aid: Long?, bvid: String?, cid: Long): java.io.File? {
            val id = bvid?.trim()?.takeIf { it.isNotEmpty() } ?: aid?.let { "av$it" } ?: return null
            repository.cacheDir.mkdirs()
            return playback.VideoFileCache(repository.cacheDir, repository.cacheManager).fileFor("${id}_$cid.mp4")
        }

        /** Marks an offline copy as just used, so a trim of the cache removes older copies first. */
        @JvmStatic
        fun markCached(repository: FavoriteRepository, file: java.io.File) {
            file.setLastModified(System.currentTimeMillis())
        }

        /** The signed-in account's id (null when none) for DispatchContinuation, handed to its continuation. */
        @JvmStatic
        fun loadMid(repository: FavoriteRepository, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            call(continuation) { repository.accountMid() }

        /** One cached feed video from the JSON [feedItemJson] writes. */
        @JvmStatic
        fun parseFeedItem(obj: org.json.JSONObject): app.feed.model.BiliItem {
            fun long(name: String) = if (obj.has(name) && !obj.isNull(name)) obj.optLong(name) else null
            fun text(name: String) = if (obj.has(name) && !obj.isNull(name)) obj.optString(name) else null
            val owner = if (text("owner_name") != null || long("owner_mid") != null) app.feed.model.Owner(long("owner_mid"), text("owner_name"), text("owner_face")) else null
            return app.feed.model.BiliItem(long("aid"), text("bvid"), long("cid"), text("title"), text("cover"), long("duration")?.toInt(), long("pubdate"), owner, null)
        }

        /** The cache JSON of one feed video (its ids, title, cover, length, date and uploader). */
        @JvmStatic
        fun feedItemJson(item: app.feed.model.BiliItem): org.json.JSONObject = org.json.JSONObject().apply {
            put("aid", item.aid); put("bvid", item.bvid); put("cid", item.cid); put("title", item.title); put("cover", item.cover)
            put("duration", item.duration); put("pubdate", item.pubdate)
            put("owner_mid", item.owner?.mid); put("owner_name", item.owner?.name); put("owner_face", item.owner?.face)
        }
    }

    /**
     * Runs an account action (LikeToggleContinuation's like) within timeoutMs and hands back its
     * answer; a failed answer is thrown with its message, as is the timeout.
     */
    suspend fun <T> observeLikeStatus(action: String, timeoutMs: Long, detail: String, tag: String?, block: suspend () -> T): T {
        val result = kotlinx.coroutines.withTimeout(timeoutMs) { block() }
        if (result is ApiResponse && !result.isSuccess) {
            throw IllegalStateException(app.util.ErrorFormatter.format(result.message, result.code))
        }
        android.util.Log.d("FavoriteRepository", "$action ${tag ?: ""} $detail done")
        return result
    }

    /** Likes the video (or takes the like back) for the account; the like endpoint takes the av id. */
    suspend fun updateLike(timeoutMs: Long, liked: Boolean, bvid: String?): ApiResponse {
        val aid = (fetchVideoDetail(null, bvid ?: return ApiResponse(-1, "missing_id", null, null, null)).data as? VideoDetail)?.item?.aid
            ?: return ApiResponse(-1, "missing_id", null, null, null)
        return api.likeVideo(aid, liked, bvid)
    }

    /** The logged-in account's user id, from its DedeUserID cookie. */
    private suspend fun accountMid(): Long? {
        val account = api.config.httpSession.load() ?: return null
        return (account.cookies?.get("DedeUserID") as String?)?.toLongOrNull()
    }

    /** True while a stored account holds a login cookie (SESSDATA). */
    suspend fun isLoggedIn(): Boolean {
        val account = api.config.httpSession.load() ?: return false
        return !(account.cookies?.get("SESSDATA") as String?).isNullOrBlank()
    }

    /**
     * Logs out: the stored account loses its cookies and tokens (mask 0xFFF0 clears cookies,
     * access, refresh and app refresh tokens); the device ids, WBI keys and browser profile stay.
     */
    suspend fun clearSession() {
        val session = api.config.httpSession
        val account = session.load() ?: return
        session.save(
            Account.copy(account, emptyMap<String, String>(), null, null, null, null, null, null, null, null, null, null, null, null, null,
                System.currentTimeMillis(), 0xFFF0)
        )
        // The flags were the account's: the next account starts without them.
        clearInteraction()
    }

    /**
     * The passport host of the QR login: the public one next to the public API, else the stand-in
     * the API base URL points at.
     */
    private fun passportUrl(): String {
        val base = api.config.config.baseUrl
        return if (base == ApiConfig.DEFAULT_BASE_URL) PASSPORT_URL else base
    }

    /** A new login QR code: its content URL and the key it is polled by (data is a WebQrCode). */
    suspend fun generateLoginQr(): ApiResponse {
        val response = withContext(Dispatchers.IO) {
            runCatching { api.config.provider.get("${passportUrl()}/x/passport-login/web/qrcode/generate", emptyMap()) }
        }.getOrElse { return ApiResponse(-1, it.message ?: "network_error", null, null, null) }
        val status = WebApiUtils.parseHttpResponse(response)
        if (status.code != 0) return ApiResponse(status.code, status.message, null, status.httpCode, status.requestMode)
        val data = status.data?.let { WebApiUtils.asJsonObject(it) }
        val url = data?.let { WebApiUtils.getString(it, "url") }
        val key = data?.let { WebApiUtils.getString(it, "qrcode_key") }
        if (url.isNullOrBlank() || key.isNullOrBlank()) return ApiResponse(-1, "empty_data", null, status.httpCode, status.requestMode)
        return ApiResponse(0, status.message, WebQrCode(key, url), status.httpCode, status.requestMode)
    }

    /**
     * One poll of a login QR code. A confirmed login stores the cookies the answer sets and its
     * refresh token into the account before it is reported as SUCCESS.
     */
    suspend fun pollLoginQr(qrKey: String): QrPollResult {
        val response = withContext(Dispatchers.IO) {
            runCatching { api.config.provider.get("${passportUrl()}/x/passport-login/web/qrcode/poll", mapOf("qrcode_key" to qrKey)) }
        }.getOrElse { return QrPollResult(QrCodeStatus.ERROR, -1, it.message, null, emptyMap<String, String>()) }
        val status = WebApiUtils.parseHttpResponse(response)
        if (status.code != 0) return QrPollResult(QrCodeStatus.ERROR, status.code, status.message, null, emptyMap<String, String>())
        val data = status.data?.let { WebApiUtils.asJsonObject(it) }
            ?: return QrPollResult(QrCodeStatus.ERROR, -1, "empty_data", null, emptyMap<String, String>())
        val code = WebApiUtils.getInt(data, "code") ?: -1
        val message = WebApiUtils.getString(data, "message")
        // The passport's poll codes: 0 confirmed, 86101 not scanned yet, 86090 scanned and waiting
        // for the confirmation, 86038 expired.
        val qrStatus = when (code) {
            0 -> QrCodeStatus.SUCCESS
            86101 -> QrCodeStatus.PENDING
            86090 -> QrCodeStatus.SCANNED
            86038 -> QrCodeStatus.EXPIRED
            else -> QrCodeStatus.ERROR
        }
        val cookies = WebApiUtils.parseCookies(response.headers)
        val refreshToken = WebApiUtils.getString(data, "refresh_token")
        if (qrStatus == QrCodeStatus.SUCCESS) paging.PollRepository.saveSession(paging.PollRepository(this), cookies, refreshToken, null, true)
        return QrPollResult(qrStatus, code, message, refreshToken, cookies)
    }

    /** The stored search queries, newest first; blank or unreadable text gives an empty list. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadSearchHistory(): List<String> = ListLoadContinuation(0, this).run() as List<String>

    /** Puts the query first in the history (an equal older entry moves up) and returns the new list. */
    suspend fun addSearchQuery(query: String): List<String> {
        val history = (listOf(query) + loadSearchHistory().filter { it != query }).take(SEARCH_HISTORY_SIZE)
        saveSearchHistory(history)
        return history
    }

    suspend fun saveSearchHistory(history: List<String>) {
        holder.edit(SaveSyncStateLambda(JSONArray(history).toString(), null, 0) as suspend (MutablePreferences) -> Unit)
    }

}

/**
 * A suspension point of a state machine written over its first-commit frame: block's result, or
 * COROUTINE_SUSPENDED when it suspended, after which its end resumes frame (which re-enters the
 * owner function with itself).
 */
internal fun call(frame: kotlin.coroutines.Continuation<Any?>, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(frame)

/** The value a frame was resumed with (its result field); the failure of the call it waited for is thrown. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal fun resumed(raw: Any?): Any? = Result<Any?>(raw).getOrThrow()

/** The Result a Result-returning frame function's raw value stands for (resumed frames hand it on boxed). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
internal fun <T> asResult(raw: Any?): Result<T> = if (raw is Result<*>) raw as Result<T> else Result<T>(raw)
