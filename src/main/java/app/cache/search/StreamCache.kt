package app.cache.search

import android.content.Context
import app.handlers.ActionHandler
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 流媒体缓存管理器
 * 在播放视频时自动缓存已播放的视频流，支持边播放边缓存
 *
 */
class StreamCache(context: Context) {
    /**
     * The application context is kept, so the cache does not hold an Activity.
     */
    val context: Context = context.applicationContext
    @JvmField
    val cacheDir: File
    @Volatile
    @JvmField
    var cacheInstance: androidx.media3.datasource.cache.SimpleCache? = null
    @JvmField
    val lock: Any = Any()
    val httpClient: okhttp3.OkHttpClient

    init {
        cacheDir = File(this.context.cacheDir, "bili_stream_cache")
        cacheDir.mkdirs()
        val builder = okhttp3.OkHttpClient.Builder()
        val timeUnit = TimeUnit.SECONDS
        builder.readTimeout(60L, timeUnit)
        builder.connectTimeout(15L, timeUnit)
        builder.writeTimeout(60L, timeUnit)
        this.httpClient = builder.build()
    }

    /**
     * 创建支持缓存的数据源工厂
     */
    fun createDataSource(
        url: String?,
        headers: Map<String, String>
    ): androidx.media3.datasource.cache.CacheDataSource.Factory {
        // The served media3 has no OkHttp data source, so the stream goes through media3's own HTTP
        // stack, with this cache's connect and read timeouts.
        val okHttpFactory = androidx.media3.datasource.DefaultHttpDataSource.Factory()
            .setConnectTimeoutMs(15_000).setReadTimeoutMs(60_000)
        // Headers are applied only when some are given.
        if (headers.isNotEmpty()) {
            okHttpFactory.setDefaultRequestProperties(headers)
        }

        val upstreamFactory = androidx.media3.datasource.DefaultDataSource.Factory(context, okHttpFactory)
        return androidx.media3.datasource.cache.CacheDataSource.Factory().apply {
            setUpstreamDataSourceFactory(upstreamFactory)
            setCache(this@StreamCache.getCache())
            setCacheReadDataSourceFactory(androidx.media3.datasource.FileDataSource.Factory())
            setCacheKeyFactory(androidx.media3.datasource.cache.CacheKeyFactory.DEFAULT)
            setFlags(2)
            // With a non-null url whose trimmed text is non-empty, the cache key factory becomes
            // ActionHandler(11, text). Otherwise CacheKeyFactory.DEFAULT is kept.
            if (url != null) {
                val normalized = url.trim().toString()
                if (normalized.isNotEmpty()) {
                    setCacheKeyFactory(ActionHandler(11, normalized))
                }
            }
        }
    }

    /**
     * 在 IO 调度器上运行 PrecacheLambda，并返回其结果。
     *
     * Pre-fills the cache with the first [length] bytes of [url] under [cacheKey]; bad input and
     * errors come back as a failed Result.
     */
    suspend fun fetchStream(
        length: Long,
        url: String,
        cacheKey: String,
        headers: Map<String, String>
    ): Result<Unit> {
        @Suppress("UNCHECKED_CAST")
        val value = kotlinx.coroutines.withContext(
            kotlinx.coroutines.Dispatchers.IO,
            PrecacheLambda(url, cacheKey, length, this, headers, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        )
        @Suppress("UNCHECKED_CAST")
        return value as Result<Unit>
    }

    /**
     * Double-checked locking: at most one androidx.media3.datasource.cache.SimpleCache is created per StreamCache.
     * Past 128 MB (the size the image disk cache keeps) the least recently used streams are evicted.
     */
    private fun getCache(): androidx.media3.datasource.cache.SimpleCache = cacheInstance ?: synchronized(lock) {
        cacheInstance ?: androidx.media3.datasource.cache.SimpleCache(cacheDir, androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor(128L * 1024L * 1024L)).also { cache ->
            cacheInstance = cache
        }
    }
}
