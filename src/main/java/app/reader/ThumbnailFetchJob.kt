/*
 * Loads a thumbnail through ImageCache.runPreload and puts it in thumbnail. Each outcome is logged
 * with a hex key from the URL's hash code and the load time in milliseconds. While scrolling with
 * no bitmap shown, the load is skipped.
 */
package app.reader

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.rss.image.ImageCache
import app.util.Clock

suspend fun fetchThumbnail(
    isScrolling: Boolean,
    thumbnail: MutableState<Bitmap?>,
    thumbnailUrl: String,
    context: Context,
    decodeSize: Int,
    pendingThumbnail: MutableState<Bitmap?>
) {
    if (isScrolling && thumbnail.value == null) {
        val key = Integer.toHexString(thumbnailUrl.hashCode())
        Clock.log("thumbnail defer key=$key reason=scroll_no_cache")
        return
    }
    val t0 = Clock.now()
    val bitmap = ImageCache.runPreload(context, thumbnailUrl, decodeSize)
    val elapsed = Clock.elapsedMs(t0)
    val key = Integer.toHexString(thumbnailUrl.hashCode())
    if (bitmap != null) {
        // While scrolling with nothing shown yet, keep the bitmap aside instead of displaying it.
        if (isScrolling && thumbnail.value == null) {
            // Given the early return above, this runs only if thumbnail became null while
            // runPreload was suspended.
            pendingThumbnail.value = bitmap
        } else {
            thumbnail.value = bitmap
        }
        // applied is false only when scrolling and the bitmap went to pendingThumbnail.
        val applied = !isScrolling || thumbnail.value === bitmap
        Clock.log("thumbnail ready key=$key scrolling=$isScrolling applied=$applied size=${bitmap.width}x${bitmap.height} durMs=$elapsed")
    } else {
        Clock.log("thumbnail miss key=$key scrolling=$isScrolling durMs=$elapsed")
    }
}
