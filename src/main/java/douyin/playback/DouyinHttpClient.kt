package douyin.playback

import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * PlaybackFetcher's HTTP client: plain GETs with the browser headers the Douyin web pages get and
 * the login cookie.
 */
class DouyinHttpClient(@JvmField var client: OkHttpClient) {
    /**
     * The body of [url] as text. A 401 or 403 answer throws an IOException whose message carries
     * "Cookie无效" (the caller maps it to 401); any other failure throws an IOException too.
     */
    @Throws(IOException::class)
    fun fetch(url: String, cookie: String): String {
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0.4430.212 Safari/537.36")
            .header("Referer", "https://www.douyin.com/")
            .header("Cookie", cookie)
            .build()
        client.newCall(request).execute().use { response ->
            if (response.code == 401 || response.code == 403) {
                throw IOException("Cookie\u65e0\u6548 (HTTP " + response.code + ")")
            }
            if (!response.isSuccessful) {
                throw IOException("HTTP " + response.code)
            }
            val body = response.body?.string().orEmpty()
            if (body.isBlank()) throw IOException("\u7a7a\u54cd\u5e94")
            return body
        }
    }
}
