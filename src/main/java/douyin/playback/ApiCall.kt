package douyin.playback

import android.content.Context
import app.cache.search.StreamCache
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

/**
 * The Douyin API client (ServiceProvider 15): the feed's requests go out with the stored login
 * cookie (PlaybackFetcher's cookie store and browser headers) over the shared stream cache's HTTP
 * client, with the account settings kept in the Douyin settings store. The site's address is the
 * "api_base_url" setting of the login preferences (set to point the app at a stand-in server),
 * else the web site.
 */
class ApiCall(context: Context, @JvmField val streamCache: StreamCache, @JvmField val settings: SettingsDataStore) : PlaybackObserver {
    @JvmField
    val context: Context = context.applicationContext

    private val fetcher = PlaybackFetcher(this.context, null, null)

    val baseUrl: String
        get() = context.getSharedPreferences("douyin_auth", Context.MODE_PRIVATE).getString("api_base_url", null)
            ?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() } ?: DEFAULT_BASE_URL

    /** Whether a login cookie is stored (FavoriteController's checkLoginAndLoad). */
    suspend fun checkLogin(): Boolean = fetcher.hasCookie()

    /** The headers every feed request and every play request carries (User-Agent, Referer, Cookie). */
    suspend fun fetchHeaders(): Map<String, String> = fetcher.getRequestHeaders()

    /** Stores a pasted login cookie; a blank one fails with the fetcher's message. */
    suspend fun saveCookie(cookie: String): Result<Unit> = fetcher.saveCookie(cookie)

    /** Logs out: the stored cookie, the site's WebView cookies and the preloaded videos go. */
    suspend fun fetchTags() {
        fetcher.preloadVideos()
    }

    /**
     * One page of the recommended feed: [limit] videos from [cursor] (null: the first page). The
     * answer's status codes are the fetcher's: 401 for a refused cookie or none, 500 for a failed
     * request, 501 for an answer that is not the feed.
     */
    suspend fun fetchFavorites(cursor: String?, limit: Int): FeedPage = withContext(Dispatchers.IO) {
        val headers = fetchHeaders()
        val cookie = headers["Cookie"] ?: return@withContext FeedPage(401, "未登录", null)
        val url = baseUrl + "/aweme/v1/web/tab/feed/?count=" + limit + "&cursor=" + (cursor ?: "0")
        try {
            val json = JSONObject(fetcher.client.fetch(url, cookie))
            val status = json.optInt("status_code", 0)
            if (status != 0) return@withContext FeedPage(501, json.optString("status_msg").ifBlank { "加载失败 ($status)" }, null)
            val list = json.optJSONArray("aweme_list")
            val items = ArrayList<VideoItem>()
            val now = System.currentTimeMillis()
            for (i in 0 until (list?.length() ?: 0)) parseAweme(list!!.getJSONObject(i), now)?.let { items.add(it) }
            FeedPage(0, null, FeedPageData(items, json.optString("cursor").takeIf { it.isNotEmpty() }, json.optInt("has_more", 0) == 1))
        } catch (e: IOException) {
            val message = e.message.orEmpty()
            FeedPage(if (message.contains("Cookie\u65e0\u6548")) 401 else 500, message.ifBlank { "网络请求失败" }, null)
        } catch (e: JSONException) {
            FeedPage(501, e.message ?: "解析失败", null)
        }
    }

    /** The videos already downloaded to the preload folder, by aweme id (file name without extension). */
    suspend fun loadLocalPlayPaths(): Map<String, String> = withContext(Dispatchers.IO) {
        File(context.cacheDir, "douyin_preload").listFiles().orEmpty()
            .filter { it.isFile && it.length() > 0L }
            .associate { it.nameWithoutExtension to it.absolutePath }
    }

    /** A video of the feed answer, or null without an id or a play address. */
    private fun parseAweme(aweme: JSONObject, now: Long): VideoItem? {
        val id = aweme.optString("aweme_id").trim()
        val video = aweme.optJSONObject("video")
        val playUrl = video?.optJSONObject("play_addr")?.optJSONArray("url_list")?.optString(0).orEmpty()
        if (id.isEmpty() || playUrl.isBlank()) return null
        return VideoItem(
            id,
            playUrl,
            video?.optJSONObject("cover")?.optJSONArray("url_list")?.optString(0)?.takeIf { it.isNotBlank() },
            aweme.optString("desc"),
            aweme.optJSONObject("author")?.optString("nickname"),
            aweme.optJSONObject("statistics")?.optLong("digg_count") ?: 0L,
            now,
            VideoOrigin.VIDEO_REFRESH,
            video?.optLong("duration") ?: 0L,
            emptyList(),
            aweme.optLong("create_time"),
        )
    }

    companion object {
        const val DEFAULT_BASE_URL = "https://www.douyin.com"
    }
}

/** One feed answer: [code] 0 with [data] on success, else the failure's code and message. */
class FeedPage(@JvmField val code: Int, @JvmField val message: String?, @JvmField val data: FeedPageData?) {
    val success: Boolean get() = code == 0
}

/** The videos of one feed page, the cursor of the next and whether there is one. */
class FeedPageData(@JvmField val items: List<VideoItem>, @JvmField val cursor: String?, @JvmField val hasMore: Boolean)
