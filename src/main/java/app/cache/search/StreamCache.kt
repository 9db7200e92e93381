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
    val cacheDir: File
    @Volatile
    var cacheInstance: androidx.media3.datasource.cache.SimpleCache? = null
    val lock: Any = Any()
    val httpClient: okhttp3.OkHttpClient

    init {
        cacheDir = File(this.context.cacheDir, "bili_stream_cache")
        cacheDir.mkdirs()
        val builder = okhttp3.OkHttpClient.Builder()
        val timeUnit = TimeUnit.SECONDS
        builder.a(60L)
        builder.b(15L)
        builder.c(60L)
        this.httpClient = okhttp3.OkHttpClient(builder)
    }

    /**
     * 创建支持缓存的数据源工厂
     */
    fun createDataSource(
        url: String?,
        headers: Map<String, String>
    ): androidx.media3.datasource.cache.CacheDataSource.Factory {
        val okHttpFactory = r4.l_2(httpClient)
        // Headers are applied only when some are given.
        if (headers.isNotEmpty()) {
            okHttpFactory.b(headers)
        }

        val upstreamFactory = androidx.media3.datasource.DefaultDataSource.Factory(context, okHttpFactory)
        return androidx.media3.datasource.cache.CacheDataSource.Factory().apply {
            setUpstreamDataSourceFactory(upstreamFactory)
            setCache(this@StreamCache.getCache())
            setCacheReadDataSourceFactory(androidx.media3.datasource.FileDataSource.Factory())
            setCacheKeyFactory(androidx.media3.datasource.cache.CacheKeyFactory.DEFAULT)
            setFlags(2)
            // With a non-null url whose kotlin.text.StringsKt.z0 text is non-empty, c becomes ActionHandler(11,
            // text). Otherwise s4.g_2.f is kept.
            if (url != null) {
                val normalized = kotlin.text.StringsKt.z0(url).toString()
                if (normalized.isNotEmpty()) {
                    setCacheKeyFactory(ActionHandler(11, normalized))
                }
            }
        }
    }

    /**
     * 在 IO 调度器上运行 FetchStreamTask，并返回其结果。
     */
    fun fetchStream(
        timeoutMs: Long,
        continuation: kotlin.coroutines.jvm.internal.ContinuationImpl?,
        url: String?,
        bvid: String?,
        headers: Map<String, String>
    ): Any? {
        val state: FetchStreamContinuation
        // The high bit of label marks a resumed call on an existing state. It is cleared and the
        // state reused; otherwise a new state is made.
        if (continuation is FetchStreamContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            state = continuation
            state.label -= Int.MIN_VALUE
        } else {
            state = FetchStreamContinuation(this, continuation)
        }
        var value = state.result
        when (state.label) {
            0 -> {
                ya.a_2.e(value)
                val task = FetchStreamTask(url, bvid, timeoutMs, this, headers, null)
                // Set before dispatching, so on resume the task's result is read from
                // state.result.
                state.label = 1
                value = yb.x_2.D(kotlinx.coroutines.Dispatchers.IO, task, state)
                if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                    return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                }
            }
            1 -> ya.a_2.e(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return (value as kotlin.Result).h
    }

    /**
     * Double-checked locking: at most one androidx.media3.datasource.cache.SimpleCache is created per StreamCache.
     */
    private fun getCache(): androidx.media3.datasource.cache.SimpleCache = cacheInstance ?: synchronized(lock) {
        cacheInstance ?: androidx.media3.datasource.cache.SimpleCache(cacheDir, androidx.media3.datasource.cache.NoOpCacheEvictor()).also { cache ->
            cacheInstance = cache
        }
    }
}
