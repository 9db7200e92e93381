/*
 * Fills in an item's original content by fetching its article page and extracting readable
 * content. If that fails, it falls back to the item's RSS content or description. The result is
 * sized, passed through the repository's content cache and then either applied at once or queued.
 * It is queued in a per-channel map keyed by dedup key while the channel is in the repository's
 * active keys. Otherwise it is written straight to the item DAO, followed by an offline retry for
 * the item.
 */
package app.sync3

import app.rss.sync.CacheConfig
import app.debug.AppLog
import app.util.Clock
import okhttp3.Request
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

class RequestOriginalContent(
    private val itemId: Long,
    private val repository: FeedRepository,
    private val force: Boolean,
) {
    suspend fun invoke() {
        val now = Clock.now()
        val itemDao = repository.itemDao
        val cacheDatabase = repository
        val lockMap = repository.lockMap

        // Returns with no change if the item is missing or already has non-blank original content.
        val item = itemDao.getItemById(itemId) ?: return
        val content = item.originalContent
        if (content != null && !content.isBlank()) return

        val channel = repository.channelDao.getChannelById(item.channelId) ?: return
        // A missing channel stops the run, and so does a channel not opted into original content,
        // unless force is set.
        if (!force && !channel.useOriginalContent) return

        val pending = item.summary.isNullOrBlank()
        // This count is only logged.
        val locksCount = lockMap[item.channelId]?.size ?: 0
        log("requestOriginalContent start itemId=$itemId channelId=${item.channelId} force=$force summaryMissing=$pending pending=$locksCount")
        if (pending) {
            // A blank summary is replaced with a fixed placeholder before fetching, so it is set
            // even if the fetch fails.
            itemDao.updateSummary("\u6682\u65e0\u6458\u8981", null, item.id)
        }

        val channelUrl = channel.url
        val link = item.link?.trim()
        val articleUrl = when {
            link == null || link.isEmpty() -> null
            link.startsWith("http://") || link.startsWith("https://") -> link
            channelUrl == null || channelUrl.isBlank() -> null
            else -> try {
                URL(URL(channelUrl), link).toString()
            } catch (_: Exception) {
                null
            }
        }
        var extracted: String? = null
        if (articleUrl == null) {
            AppLog.log("orig", "skip no-link base=${channelUrl}")
        } else {
            try {
                val request = Request.Builder()
                    .url(articleUrl)
                    .header("User-Agent", cacheDatabase.userAgent)
                    .build()
                // execute() blocks until the response arrives, and use closes the response on
                // every path.
                cacheDatabase.httpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        AppLog.log("orig", "http ${response.code} ${response.message} url=$articleUrl")
                    } else {
                        val text = response.body?.string()
                        if (text.isNullOrBlank()) {
                            AppLog.log("orig", "empty-body url=$articleUrl")
                        } else {
                            extracted = ArticleExtractor.extractContent(text, articleUrl)
                            if (extracted == null) {
                                AppLog.log("orig", "no-readable-content url=$articleUrl")
                            } else {
                                AppLog.log("orig", "ok url=${articleUrl} size=${extracted.length}")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure, including one thrown after extraction, clears extracted so the
                // fallback below is used.
                extracted = null
                AppLog.log("orig", "error ${e.javaClass.simpleName} url=${articleUrl} msg=${e.message}")
            }
        }
        // The fallback prefers trimmed content, then trimmed description, after a fixed notice
        // paragraph; if both are empty, the result is the notice alone.
        val result: String = extracted ?: run {
            val trimmed = item.content?.trim()?.takeIf { it.isNotEmpty() }
            val body = trimmed ?: item.description?.trim()?.takeIf { it.isNotEmpty() }
            if (body == null) "<p>\u539f\u6587\u6293\u53d6\u5931\u8d25\uff0c\u5df2\u663e\u793a RSS \u5185\u5bb9\u3002</p>"
            else "<p>\u539f\u6587\u6293\u53d6\u5931\u8d25\uff0c\u5df2\u663e\u793a RSS \u5185\u5bb9\u3002</p>\n" + body
        }
        val fields = arrayOf(
            item.title,
            item.description,
            item.content,
            result,
            item.link,
            item.imageUrl,
            item.audioUrl,
            item.videoUrl
        )
        // This sums the UTF-8 byte lengths of the eight fields, with null or empty fields adding
        // 0. For example, a title of "Café" adds 5 bytes, not 4. It measures result, not the
        // cached reference.
        val totalBytes = fields.sumOf { section ->
            section?.takeIf { segment -> segment.isNotEmpty() }?.let { field ->
                field.toByteArray(Charsets.UTF_8).size.toLong()
            } ?: 0L
        }
        if (extracted == null) {
            AppLog.log("orig", "fallback link=${item.link} size=${result.length}")
        }
        val dedupKey = item.dedupKey
        // The cache key is the dedup key plus "-original". A non-null return is stored in place of
        // the full text.
        val contentReference: String? = repository.cacheContent(
            "$dedupKey-original",
            result
        )
        val finalContent = contentReference ?: result
        val contentLength = totalBytes
        val pendingupdate = dedupKey
        val entry = PendingOriginalUpdate(contentLength, pendingupdate, finalContent)
        // Queued entries share the dedup key as map key, so a later request for the same item
        // replaces an earlier unflushed one.
        if (repository.activeKeys.contains(item.channelId)) {
            val length = result.length
            log("requestOriginalContent queue itemId=$itemId channelId=${item.channelId} contentSize=$length durMs=${Clock.elapsedMs(now)}")
            val bucket = lockMap.getOrPut(item.channelId) { ConcurrentHashMap() }
            bucket[pendingupdate] = entry
        } else {
            val channelId = item.channelId

            itemDao.updateOriginalContent(finalContent, contentLength, channelId, pendingupdate)
            // The page's pictures and clips are kept for offline reading.
            app.screens.retryOfflineItem(repository, itemId)

            val length2 = result.length
            log("requestOriginalContent apply itemId=$itemId channelId=${item.channelId} contentSize=$length2 durMs=${Clock.elapsedMs(now)}")
        }
    }
}
