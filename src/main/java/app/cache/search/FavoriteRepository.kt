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
        val aid = target.avid ?: return
        runCatching { QueryRunner(this, aid, target.cid, positionMs / 1000L, target.bvid ?: "").run() }
    }

    /** The local like / coin / favourite flags of a video (all false when none are stored). */
    suspend fun findInteraction(aid: Long?, bvid: String?): InteractionState = withContext(Dispatchers.IO) {
        LookupResolver(1, this@FavoriteRepository, aid, bvid ?: "").resolve() as InteractionState
    }

    /** Stores the local like / coin / favourite flags of a video (SuspendTask 3 keeps the newest 50). */
    suspend fun recordPlayback(aid: Long?, bvid: String?, interaction: InteractionState) {
        holder.edit(SuspendTask(aid, bvid, interaction, null, 3) as suspend (MutablePreferences) -> Unit)
    }

    /** Marks the video favourited in the local flags. */
    suspend fun saveFavorite(aid: Long?, bvid: String?, cid: Long?) {
        val current = findInteraction(aid, bvid)
        recordPlayback(aid, bvid, InteractionState(current.isLiked, current.isCoined, true))
    }

    /** Clears the favourite flag of the video in the local flags. */
    suspend fun deleteFavorite(aid: Long?, bvid: String?, cid: Long?) {
        val current = findInteraction(aid, bvid)
        recordPlayback(aid, bvid, InteractionState(current.isLiked, current.isCoined, false))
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
        if (qrStatus == QrCodeStatus.SUCCESS) {
            val session = api.config.httpSession
            val account = session.load() ?: Account()
            // 0xFFFA replaces the cookies and the refresh token and keeps the rest.
            session.save(
                Account.copy(account, account.cookies + cookies, refreshToken, null, null, null, null, null, null, null, null, null, null, null, null,
                    System.currentTimeMillis(), 0xFFFA)
            )
        }
        return QrPollResult(qrStatus, code, message, refreshToken, cookies)
    }

    /** The stored search queries, newest first; blank or unreadable text gives an empty list. */
    suspend fun loadSearchHistory(): List<String> {
        val raw = holder.data.first()[CacheKeys.searchHistoryKey as androidx.datastore.preferences.core.Preferences.Key<String>] ?: ""
        if (raw.isBlank()) return emptyList()
        return runCatching {
            val array = JSONArray(raw)
            buildList { for (i in 0 until array.length()) { val value = array.optString(i, ""); if (value.isNotBlank()) add(value) } }
        }.getOrDefault(emptyList())
    }

    /** Puts the query first in the history (an equal older entry moves up) and returns the new list. */
    suspend fun addSearchQuery(query: String): List<String> {
        val history = (listOf(query) + loadSearchHistory().filter { it != query }).take(SEARCH_HISTORY_SIZE)
        saveSearchHistory(history)
        return history
    }

    suspend fun saveSearchHistory(history: List<String>) {
        holder.edit(SaveSyncStateLambda(JSONArray(history).toString(), null, 0) as suspend (MutablePreferences) -> Unit)
    }

    /** The cache manager told when an offline file goes (PlaybackWindowTask 3); none, none told. */
    @JvmField var cacheManager: app.cache.CacheManager? = null

    companion object {
        /**
         * A favourite's offline video file (PlaybackWindowTask 3 deletes it): offline/bili/<aid or
         * bvid>_<cid>.mp4 under the app's files; null without an id.
         */
        @JvmStatic
        fun cacheFileFor(repository: FavoriteRepository, aid: Long?, bvid: String?, cid: Long?): java.io.File? {
            val id = aid?.toString() ?: bvid?.takeIf { it.isNotBlank() } ?: return null
            return java.io.File(java.io.File(repository.context.filesDir, "offline/bili"), id + "_" + (cid ?: 0L) + ".mp4")
        }

        /** How long a resolved play URL is reused before it is asked for again. */
        const val PLAY_URL_TTL_MS = 30L * 60L * 1000L

        /** The public passport host (QR login). */
        const val PASSPORT_URL = "https://passport.bilibili.com"

        /** How many search queries the history keeps. */
        const val SEARCH_HISTORY_SIZE = 20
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
