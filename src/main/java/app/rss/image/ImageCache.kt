/*
 * Loads article images as downsampled RGB_565 bitmaps. runPreload checks the in-memory cache
 * first, then a local file or a SHA-256-named file under cacheDir/rss_images, and downloads only
 * after that. A download lands in a uniquely named temp file and is decoded before it is moved
 * over the cache entry; the move then asks fileLoader to trim. Every bounds decode records the
 * image's width/height ratio in rawRatioCache under the url; preload returns that ratio, getRatio
 * reads it, and ImageLoaderHolder's Coil path fills it too.
 */
package app.rss.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.reader.BitmapCache
import app.cache.CacheManager
import app.cache.CleanupTrigger
import app.rss.net.RequestHeaders
import app.util.Clock
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImageCache {
    // The cache manager told about every image written, so it can trim the cache.
    @Volatile
    var fileLoader: CacheManager? = null
    val memoryCache = BitmapCache(8 * 1024 * 1024, 2)
    val rawRatioCache = BitmapCache(300, 3)

    fun loadCachedBitmap(url: String, maxWidth: Int): Bitmap? {
        try {
            val path = if (url.startsWith("file://")) url.removePrefix("file://") else url
            val file = File(path)
            if (!file.exists()) return null
            return decodeSampled(file, url, maxWidth)
        } catch (_: Exception) {
            return null
        }
    }

    fun fetchBitmap(context: Context, url: String, requestedMaxDimension: Int): Bitmap? {
        val target = cacheFile(context, url)
        // Download into a temporary file first, then move it over the cache entry.
        val temp = File(target.parentFile, target.name + "." + UUID.randomUUID().toString() + ".tmp")
        val start = Clock.now()
        var connection: HttpURLConnection? = null
        try {
            val requestUrl = URL(url)
            val opened = requestUrl.openConnection() as HttpURLConnection
            connection = opened
            opened.connectTimeout = 10000
            opened.readTimeout = 10000
            opened.doInput = true
            opened.instanceFollowRedirects = true
            for ((key, value) in RequestHeaders.forUrl(requestUrl.toString())) {
                opened.setRequestProperty(key, value)
            }
            // Redirects are followed, so this is the final response's code; anything outside 2xx
            // is logged and returns null without touching the cache file.
            val code = opened.responseCode
            if (code !in 200..299) {
                Clock.log("fetchBitmap key=${describeKey(url)} code=$code durMs=${Clock.elapsedMs(start)}")
                return null
            }
            opened.inputStream.buffered().use { input ->
                FileOutputStream(temp).buffered().use { output ->
                    input.copyTo(output)
                }
            }
            // Decoding the temp file before the move means a body that is not a decodable image
            // never replaces the cache entry.
            val bitmap = decodeSampled(temp, url, requestedMaxDimension)
            if (bitmap == null) {
                Clock.log(
                    "fetchBitmap key=${describeKey(url)} code=$code decode=false bytes=${temp.length()} durMs=${Clock.elapsedMs(start)}"
                )
                return null
            }
            // The length is read before the move, because temp no longer exists once the rename
            // succeeds.
            val bytes = temp.length()
            moveIntoPlace(target, temp)
            Clock.log(
                "fetchBitmap key=${describeKey(url)} code=$code bytes=$bytes size=${bitmap.sizeLabel()} durMs=${Clock.elapsedMs(start)}"
            )
            return bitmap
        } catch (e: Exception) {
            Clock.log(
                "fetchBitmap key=${describeKey(url)} error=${e.javaClass.simpleName}:${e.message ?: "unknown"} durMs=${Clock.elapsedMs(start)}"
            )
            return null
        } finally {
            // After a successful rename temp is already gone; on every failure path it is removed
            // here.
            if (temp.exists()) {
                temp.delete()
            }
            connection?.disconnect()
        }
    }

    fun launchPreload(context: Context, url: String, scope: CoroutineScope, requestedMaxDimension: Int) {
        // A memory hit skips the launch entirely; otherwise the work runs on IO through the
        // suspend three-argument preload.
        if (memoryCache.get(url) != null) return
        scope.launch(Dispatchers.IO) { preload(context, url, requestedMaxDimension) }
    }

    /** The prefetch passes' call (notifyItemsInRange): a background preload into the memory cache. */
    fun preload(context: Context, url: String, scope: CoroutineScope, requestedMaxDimension: Int) =
        launchPreload(context, url, scope, requestedMaxDimension)

    suspend fun preload(context: Context, url: String, requestedMaxDimension: Int): Float? {
        val start = Clock.now()
        runPreload(context, url, requestedMaxDimension)
        // Read from rawRatioCache, which decodeSampled or ImageLoaderHolder may have filled; a
        // memory-cache hit in runPreload records nothing new.
        val ratio = rawRatioCache.get(url) as Float?
        Clock.log("preload ratio key=${describeKey(url)} ratio=${ratio ?: "null"} durMs=${Clock.elapsedMs(start)}")
        return ratio
    }

    suspend fun runPreload(context: Context, url: String, requestedMaxDimension: Int): Bitmap? {
        return withContext(Dispatchers.IO) {
            val cached = memoryCache.get(url) as Bitmap?
            if (cached != null) return@withContext cached
            // Local paths are read directly; remote urls try the hashed cache file first and
            // download only when that file is missing or undecodable.
            val bitmap = if (isLocalPath(url)) {
                loadCachedBitmap(url, requestedMaxDimension)
            } else {
                decodeSampled(cacheFile(context, url), url, requestedMaxDimension)
                    ?: fetchBitmap(context, url, requestedMaxDimension)
            }
            if (bitmap != null) memoryCache.put(url, bitmap)
            bitmap
        }
    }

    fun android.graphics.Bitmap?.sizeLabel(): String = if (this == null) {
        "0x0"
    } else {
        "${width}x${height}"
    }

    /**
     * The name is the 64-character lowercase hex SHA-256 of the url, so each url maps to one
     * stable file; if hashing throws, the decimal hashCode, possibly negative, is used instead.
     */
    fun cacheFile(context: Context, url: String): File {
        val dir = File(context.cacheDir, "rss_images")
        dir.mkdirs()
        val name = try {
            val digest = MessageDigest.getInstance("SHA-256").digest(url.toByteArray(Charsets.UTF_8))
            digest.joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            url.hashCode().toString()
        }
        return File(dir, "$name.img")
    }

    fun moveIntoPlace(target: File, temp: File) {
        runCatching {
            // The target is deleted first because renameTo can fail onto an existing file; if the
            // rename still fails, the bytes are copied and temp is removed, and any exception here
            // also deletes temp.
            if (target.exists()) {
                target.delete()
            }
            if (!temp.renameTo(target)) {
                temp.copyTo(target)
                temp.delete()
            }
            // Stamps the entry with the current time, then asks fileLoader, when set, to trim
            // after this write.
            runCatching { target.setLastModified(System.currentTimeMillis()) }
            fileLoader?.launchTrim(CleanupTrigger.CACHE_WRITE)
        }.onFailure {
            temp.delete()
        }
    }

    fun decodeSampled(file: File, key: String, requestedMaxDimension: Int): Bitmap? {
        if (!file.exists() || file.length() <= 0L) return null

        val bounds = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        // A zero or negative size from the bounds pass means the file is not a readable image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        recordRatio(bounds.outWidth, bounds.outHeight, key)

        // The decode box is 1.5 times requestedMaxDimension wide and 3 times tall: 400 gives
        // 600x1200, so a 2400x1600 image gets sampleSize 4 and decodes to 600x400. Zero or
        // negative requests are clamped to a 1x1 box.
        val requestedHeight = requestedMaxDimension * 3
        val requestedWidth = requestedHeight / 2
        val decodeWidth = requestedWidth.coerceAtLeast(1)
        val decodeHeight = requestedHeight.coerceAtLeast(1)

        val options = BitmapFactory.Options().apply {
            inSampleSize = computeSampleSize(
                width = bounds.outWidth,
                height = bounds.outHeight,
                maxWidth = decodeWidth,
                maxHeight = decodeHeight
            )
            // RGB_565 uses 2 bytes per pixel and drops alpha.
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        return BitmapFactory.decodeFile(file.absolutePath, options)
    }

    // Smallest power of two that fits the image into the given bounds.
    private fun computeSampleSize(width: Int, height: Int, maxWidth: Int, maxHeight: Int): Int {
        // Any non-positive size leaves 1, meaning no downsampling.
        var sampleSize = 1
        if (width > 0 && height > 0 && maxWidth > 0 && maxHeight > 0) {
            while (width / sampleSize > maxWidth || height / sampleSize > maxHeight) {
                sampleSize *= 2
            }
        }
        return sampleSize
    }

    fun recordRatio(width: Int, height: Int, url: String) {
        if (width > 0 && height > 0) {
            // The ratio is width over height: 1600x900 gives about 1.78.
            val ratio = width.toFloat() / height.toFloat()
            rawRatioCache.put(url, ratio)
        }
    }

    fun getRatio(url: String): Float? = rawRatioCache.get(url) as Float?

    fun isLocalPath(url: String): Boolean {
        return url.startsWith("/") || url.startsWith("file://")
    }

    fun describeKey(url: String): String {
        if (isLocalPath(url)) {
            val name = url.substringAfterLast('/', url)
            return "local:$name:${Integer.toHexString(url.hashCode())}"
        }
        val parsed = runCatching { URL(url) }.getOrNull()
        val host = parsed?.host?.takeIf { it.isNotBlank() } ?: "unknown"
        val name = parsed?.path?.let { path -> path.substringAfterLast('/', path).take(24) } ?: ""
        return "$host/$name:${Integer.toHexString(url.hashCode())}"
    }
}
