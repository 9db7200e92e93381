package app.reader

import android.content.Context
import app.rss.image.ImageCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Written from the prefetch passes' calls (notifyItemsInRange, notifyMatchingItems): the address a
 * list item's image or video is prefetched from, whether it can be, and the video's prefetch.
 */
object UrlTemplates {
    /** The item's offline copy (localPaths: origin url to cached file), else url against baseUrl (MediaUrls.j). */
    fun resolve(url: String, baseUrl: String, localPaths: Map<String, String>): String =
        MediaUrls.j(url, baseUrl, localPaths)

    /** Remote or local-file addresses; anything else (blank, data:, unknown schemes) is skipped. */
    fun isPrefetchable(url: String): Boolean =
        url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")

    /**
     * A video's first frame at size by 2*size (LoadBitmapCoroutine 0, which also records the video's
     * ratio), kept in ImageCache's memory cache under the video's address.
     */
    suspend fun prefetch(context: Context, url: String, size: Int) {
        if (ImageCache.memoryCache.get(url) != null) return
        @Suppress("UNCHECKED_CAST")
        val frame = withContext(
            Dispatchers.IO,
            LoadBitmapCoroutine(size, context, null, url) as suspend CoroutineScope.() -> Any?
        ) as android.graphics.Bitmap?
        if (frame != null) ImageCache.memoryCache.put(url, frame)
    }
}
