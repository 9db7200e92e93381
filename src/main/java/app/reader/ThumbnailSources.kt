package app.reader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.rss.image.ImageCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

/**
 * Written from the thumbnail loads' calls (loadThumbnailBitmap, loadThumbnailRatio): which
 * addresses a thumbnail can come from, the permit that keeps at most two decodes running, the
 * decode of a url, and a local file's aspect ratio.
 */
object ThumbnailSources {
    val decodeSemaphore = Semaphore(2)

    /** A remote, local-file or content address. */
    fun isLoadable(url: String?): Boolean =
        !url.isNullOrBlank() && (supportsPreload(url) || url.startsWith("file://") || url.startsWith("/") || url.startsWith("content:"))

    /** Remote addresses, which ImageCache downloads into its disk cache. */
    fun supportsPreload(url: String): Boolean = url.startsWith("http://") || url.startsWith("https://")

    /** The image at url through ImageCache (memory, local file, disk cache, network). */
    suspend fun loadBitmap(context: Context, url: String?, size: Int): Bitmap? =
        if (url == null) null else ImageCache.runPreload(context, url, size)

    /** Width over height of the local image at path, from its bounds; null when it can't be read. */
    suspend fun loadAspectRatio(context: Context, path: String?): Float? = if (path == null) null else withContext(Dispatchers.IO) {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path.removePrefix("file://"), options)
        if (options.outWidth > 0 && options.outHeight > 0) options.outWidth.toFloat() / options.outHeight else null
    }
}
