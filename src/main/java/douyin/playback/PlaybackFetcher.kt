package douyin.playback

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage
import app.cache.CacheBucket
import app.cache.CacheManager
import douyin.playback.CacheCleaner
import douyin.playback.CookieFetcher
import douyin.playback.SubscriptionStore
import douyin.playback.DouyinHttpClient
import video.VideoInfo
import java.io.IOException
import app.feed.ActionCoroutine
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient.Builder
import okhttp3.OkHttpClient

class PlaybackFetcher(
    context: android.content.Context,
    private val preloader: CacheManager?,
    private val cacheCleaner: CacheCleaner?
) : PlaybackObserver {

    private val appContext = context.applicationContext
    private val cookieRepository = CookieFetcher(context)
    private val videoRepository = SubscriptionStore(context)
    /** ActionCoroutine 18 fetches through it (client.fetch(url, cookie)). */
    @JvmField
    val client: DouyinHttpClient = DouyinHttpClient(
        Builder().apply { followRedirects(true) }.build()
    )

    suspend fun saveCookie(cookieString: String): Result<Unit> {
        val trimmed = cookieString.trim()
        if (trimmed.isBlank()) {
            return Result.failure(IllegalArgumentException("缺少有效 Cookie"))
        }
        cookieRepository.saveCookie(trimmed)
        return Result.success(Unit)
    }

    fun fixCookieUrl(video: Any): Any {
        if (video !is VideoInfo) return video
        val fixed = normalizePlayUrl(video.playUrl) ?: ""
        // When normalizing yields null the url becomes "", and a copy is made only when the url
        // changed.
        return if (fixed != video.playUrl) video.copy(playUrl = fixed) else video
    }

    fun fixVideoUrls(result: MutableList<VideoItem>) {
        result.replaceAll { video ->
            video.copy(playUrl = normalizePlayUrl(video.playUrl) ?: "")
        }
    }

    suspend fun getRequestHeaders(): java.util.LinkedHashMap<String, String> {
        val cookie = cookieRepository.getCookie()
        return linkedMapOf<String, String>().apply {
            put("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0.4430.212 Safari/537.36")
            put("Referer", "https://www.douyin.com/")
            // The Cookie header is left out entirely when none is stored.
            if (!cookie.isNullOrBlank()) {
                put("Cookie", cookie)
            }
        }
    }

    suspend fun clearCookies() {
        cookieRepository.saveCookie(null)
        cacheCleaner?.clean()
        // WebView cookie failures are swallowed so that web storage is still cleared; the saved
        // cookie and the cache cleaner have already run by then.
        runCatching {
            val cookieManager = CookieManager.getInstance()
            DOUYIN_URLS.forEach { url ->
                val names = parseCookieNames(cookieManager.getCookie(url))
                names.forEach { name ->
                    cookieManager.setCookie(url, "$name=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Max-Age=0; Path=/")
                    cookieManager.setCookie(url, "$name=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Max-Age=0; Path=/; Domain=.douyin.com")
                }
            }
            // Flushes so the expired cookies are also written to storage.
            cookieManager.flush()
        }
        // Kept separate from the cookie block so that a failure there cannot skip this one.
        runCatching {
            val webStorage = WebStorage.getInstance()
            DOUYIN_ORIGINS.forEach { origin ->
                webStorage.deleteOrigin(origin)
            }
        }
    }

    suspend fun fetch(url: String, page: Int): PlaybackResult {
        val cookie = cookieRepository.getCookie().orEmpty()
        // Without a stored cookie, the request is never sent and a 401 response is returned
        // instead.
        if (cookie.isBlank()) {
            return PlaybackResult(401, 4, null, "未登录")
        }
        return withContext(Dispatchers.IO) { fetchJson(url, page, cookie) }
    }

    suspend fun fetchWithToken(token: String): PlaybackResult {
        val cookie = cookieRepository.getCookie().orEmpty()
        if (cookie.isBlank()) {
            return PlaybackResult(401, 4, null, "未登录")
        }
        return withContext(Dispatchers.IO, ActionCoroutine(this@PlaybackFetcher, token, cookie, null, 18) as suspend kotlinx.coroutines.CoroutineScope.() -> PlaybackResult)
    }

    suspend fun hasCookie(): Boolean = !cookieRepository.getCookie().isNullOrBlank()

    suspend fun preloadVideos() {
        clearCookies()
        PlaybackCache.reset()
        if (preloader != null) {
            preloader.evictType(CacheBucket.DOUYIN_PRELOAD)
        } else {
            // Without a cache manager, the preload directory is deleted directly.
            File(appContext.cacheDir, "douyin_preload").deleteRecursively()
        }
    }

    /**
     * GETs [url] (page [page] appended as the "page" query parameter when above 0) and wraps the
     * JSON object it answers in a result, with the status codes ActionCoroutine 18 gives: 401 for a
     * rejected cookie, 500 for other IO failures, 501 for a body that is not JSON.
     */
    private fun fetchJson(url: String, page: Int, cookie: String): PlaybackResult {
        val target = if (page > 0) url + (if (url.contains('?')) "&" else "?") + "page=" + page else url
        return try {
            PlaybackResult(0, 2, JSONObject(client.fetch(target, cookie)), null)
        } catch (e: IOException) {
            val message = e.message.orEmpty()
            val code = if (message.contains("Cookie\u65e0\u6548")) 401 else 500
            PlaybackResult(code, 4, null, message.ifBlank { "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25" })
        } catch (e: JSONException) {
            PlaybackResult(501, 4, null, e.message ?: "\u89e3\u6790\u5931\u8d25")
        }
    }

    companion object {
        /**
         * The single-video answer ActionCoroutine 18 parses: the aweme_detail object (or the
         * answer itself) as a VideoInfo, the play URL null when the answer has none.
         */
        @JvmStatic
        fun parse(fetcher: PlaybackFetcher, json: JSONObject): VideoInfo {
            val detail = json.optJSONObject("aweme_detail") ?: json
            val video = detail.optJSONObject("video")
            val playUrl = video?.optJSONObject("play_addr")?.optJSONArray("url_list")?.optString(0)?.takeIf { it.isNotBlank() }
            val cover = video?.optJSONObject("cover")?.optJSONArray("url_list")?.optString(0).orEmpty()
            val author = detail.optJSONObject("author")?.optString("nickname").orEmpty()
            val likes = detail.optJSONObject("statistics")?.optLong("digg_count") ?: 0L
            return VideoInfo(normalizePlayUrl(playUrl), detail.optString("desc"), cover, author, likes, emptyList())
        }

        // Play URLs are kept only when they are http(s); anything else reads as none.
        private fun normalizePlayUrl(url: String?): String? =
            url?.trim()?.takeIf { it.startsWith("http://", true) || it.startsWith("https://", true) }

        private val DOUYIN_URLS = listOf(
            "https://www.douyin.com",
            "https://douyin.com",
            "https://creator.douyin.com",
            "https://www.iesdouyin.com"
        )
        private val DOUYIN_ORIGINS = DOUYIN_URLS

        // Collects the distinct cookie names from a "name=value; name2=value2" header string.
        private fun parseCookieNames(cookieString: String?): Set<String> {
            if (cookieString.isNullOrBlank()) return emptySet()

            return cookieString
                .split(";")
                .mapNotNullTo(linkedSetOf()) { segment ->
                    val name = segment.substringBefore("=").trim()
                    name.ifBlank { null }
                }
        }
    }
}

/**
 * Whether a Douyin login cookie is stored, for whichever Douyin repository a holder of the
 * PlaybackObserver type has: the fetcher asks its own cookie store, the API client the same store
 * (CookieFetcher) through its context.
 */
suspend fun PlaybackObserver.hasCookie(): Boolean = when (this) {
    is PlaybackFetcher -> hasCookie()
    is ApiCall -> !CookieFetcher(context).getCookie().isNullOrBlank()
    else -> false
}

/** Logs out: the stored cookie and the site's WebView cookies and storage go (PlaybackFetcher.clearCookies). */
suspend fun PlaybackObserver.clearCookies() {
    when (this) {
        is PlaybackFetcher -> clearCookies()
        is ApiCall -> PlaybackFetcher(context, null, null).clearCookies()
        else -> Unit
    }
}
