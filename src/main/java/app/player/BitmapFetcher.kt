/*
 * Loads a sampled image for a produceState block through ImageCache.runPreload, and writes null
 * instead when the address is null or blank.
 */
package app.player

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import app.rss.image.ImageCache

// 加载图片（带采样），地址为空时写入 null
suspend fun fetchBitmap(
    bitmapState: ProduceStateScope<Bitmap?>,
    url: String?,
    context: Context,
    sampleSize: Int
) {
    bitmapState.value = if (!url.isNullOrBlank()) {
        ImageCache.runPreload(context, url, sampleSize)
    } else {
        null
    }
}
