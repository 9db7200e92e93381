package app.rss.net

import java.net.URI

/**
 * Extra request headers for an image download. The built-in Bilibili and Douyin channels show
 * covers from those sites' image hosts, which refuse requests without their site as Referer (the
 * same Referer values the Bilibili browser profile and the Douyin fetcher send); every other host
 * gets none.
 */
object RequestHeaders {
    fun forUrl(url: String): Map<String, String> {
        val host = runCatching { URI(url).host }.getOrNull()?.lowercase() ?: return emptyMap()
        return when {
            host.endsWith("hdslb.com") || host.endsWith("bilibili.com") || host.endsWith("biliimg.com") ->
                mapOf("Referer" to "https://www.bilibili.com/")
            host.endsWith("douyinpic.com") || host.endsWith("douyin.com") ->
                mapOf("Referer" to "https://www.douyin.com/")
            else -> emptyMap()
        }
    }
}
