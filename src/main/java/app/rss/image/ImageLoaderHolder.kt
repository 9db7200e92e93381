/*
 * Keeps one lazily built Coil ImageLoader for feed images, with a disk cache under
 * cacheDir/rss_images/coil, RGB_565 software bitmaps and narrow IO dispatchers. loadImage builds a
 * request sized from a width, and on success passes the drawable's size into ImageCache's ratio
 * cache.
 */
package app.rss.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import coil.ImageLoader
import coil.disk.DiskCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object ImageLoaderHolder {
    @Volatile
    var privateImageLoader: ImageLoader? = null
    /**
     * At most two fetches and one decode run at once on these limited IO views.
     */
    val imageDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(2)
    val fileDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

    fun getImageLoader(context: Context): ImageLoader {
        // Double-checked locking on the volatile field builds a single loader; using the
        // application context avoids holding on to an Activity.
        return privateImageLoader ?: synchronized(ImageLoaderHolder) {
            privateImageLoader ?: buildImageLoader(context.applicationContext).also {
                privateImageLoader = it
            }
        }
    }

    fun buildImageLoader(context: Context): ImageLoader {
        val cacheDir = File(File(context.cacheDir, "rss_images"), "coil").apply {
            mkdirs()
        }
        return ImageLoader.Builder(context).apply {
            // No memory cache is created, so repeat requests are served from the disk cache or the
            // network.
            memoryCache { null }
            diskCache {
                DiskCache.Builder().directory(cacheDir).build()
            }
            allowHardware(false)
            allowRgb565(true)
            bitmapConfig(Bitmap.Config.RGB_565)
            fetcherDispatcher(imageDispatcher)
            decoderDispatcher(fileDispatcher)
            bitmapFactoryMaxParallelism(1)
            memoryCachePolicy(CachePolicy.ENABLED)
            diskCachePolicy(CachePolicy.ENABLED)
            networkCachePolicy(CachePolicy.ENABLED)
        }.build()
    }

    fun buildRequest(context: Context, url: String, width: Int): ImageRequest {
        // The target box is width by three times width, so 300 gives 300x900; values below 1 are
        // clamped to 1.
        val height = width * 3
        return ImageRequest.Builder(context).apply {
            data(
                when {
                    url.startsWith("/") -> File(url)
                    url.startsWith("file://") -> Uri.parse(url)
                    url.startsWith("content://") -> Uri.parse(url)
                    else -> url
                }
            )
            memoryCacheKey(url)
            diskCacheKey(url)
            size(width.coerceAtLeast(1), height.coerceAtLeast(1))
            bitmapConfig(Bitmap.Config.RGB_565)
            allowHardware(false)
            allowRgb565(true)
            memoryCachePolicy(CachePolicy.ENABLED)
            diskCachePolicy(CachePolicy.ENABLED)
            networkCachePolicy(CachePolicy.ENABLED)
        }.build()
    }

    suspend fun loadImage(context: Context, url: String, width: Int) {
        if (url.isBlank()) return
        // The result is not returned; only a success's drawable ratio is kept.
        when (val dv = getImageLoader(context).execute(buildRequest(context, url, width))) {
            is SuccessResult -> recordDrawableRatio(url, dv)
            else -> Unit
        }
    }

    fun recordDrawableRatio(url: String, result: SuccessResult) {
        // A missing drawable, or one with no intrinsic size (reported as -1), records no ratio.
        val w = result.drawable?.intrinsicWidth ?: 0
        val h = result.drawable?.intrinsicHeight ?: 0
        if (w > 0 && h > 0) ImageCache.recordRatio(w, h, url)
    }
}
