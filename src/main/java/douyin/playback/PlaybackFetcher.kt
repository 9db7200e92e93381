package douyin.playback

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage
import app.cache.CacheBucket
import app.cache.CacheManager
import app.data.BaseVideo
import app.data.CookieFetcher
import app.data.CookieStore
import app.data.PageBundle
import app.data.VideoInfo
import app.database.ItemTask
import app.feed.ActionCoroutine
import app.network.ClientBuilder
import app.seekindex.KeyframeIndex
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
    private val videoRepository = CookieStore()
    private val httpClient: ClientBuilder = ClientBuilder().apply {
        seekIndex = KeyframeIndex(7)
        client = OkHttpClient(Builder().apply { h = true })
    }

    override suspend fun saveCookie(cookieString: String): Result<Unit> {
        val trimmed = cookieString.trim()
        if (trimmed.isBlank()) {
            return Result.failure(IllegalArgumentException("缺少有效 Cookie"))
        }
        cookieRepository.saveCookie(trimmed)
        return Result.success(Unit)
    }

    fun fixCookieUrl(video: BaseVideo): BaseVideo {
        if (video !is VideoInfo) return video
        val fixed = PrewarmLaunchTask.normalizeCookie(video.url, video.cookies) ?: ""
        // When normalizing yields null the url becomes "", and a copy is made only when the url
        // changed.
        return if (fixed != video.url) video.copy(url = fixed) else video
    }

    fun fixVideoUrls(result: PageBundle) {
        result.videos.forEach { video ->
            video.url = PrewarmLaunchTask.normalizeCookie(video.url, video.cookies)
        }
    }

    override suspend fun getRequestHeaders(): Serializable {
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

    override suspend fun clearCookies() {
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

    override suspend fun fetchUserData(eventId: String, version: Int): ApiResponse {
        val cookie = cookieRepository.getCookie().orEmpty()
        // Without a stored cookie, the request is never sent and a 401 response is returned
        // instead.
        if (cookie.isBlank()) {
            return ApiResponse(401, 4, null, "未登录")
        }
        return withContext(Dispatchers.IO, ItemTask(this@PlaybackFetcher, cookie, eventId, version))
    }

    override suspend fun fetchWithToken(token: String): ApiResponse {
        val cookie = cookieRepository.getCookie().orEmpty()
        if (cookie.isBlank()) {
            return ApiResponse(401, 4, null, "未登录")
        }
        return withContext(Dispatchers.IO, ActionCoroutine(this@PlaybackFetcher, token, cookie))
    }

    override suspend fun hasCookie(): Boolean = !cookieRepository.getCookie().isNullOrBlank()

    override suspend fun preloadVideos() {
        clearCookies()
        PlaybackCache.clearAll()
        if (preloader != null) {
            preloader.evictType(CacheBucket.DOUYIN_PRELOAD)
        } else {
            // Without a cache manager, the preload directory is deleted directly.
            File(appContext.cacheDir, "douyin_preload").deleteRecursively()
        }
    }

    companion object {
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
