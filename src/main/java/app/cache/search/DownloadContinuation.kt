/*
 * Downloads the first part of a video stream into a cache file and yields a Result holding that
 * file's absolute path. A cache file that already has content is marked cached and returned
 * without any network request. Otherwise the first durl of playInfo supplies the URL, size and
 * length, and a byte range is derived from them and maxLength. The range, URL and file are kept in
 * fields across the owner.loadHeaders suspension. The body is then written to a .tmp file, moved
 * over the cache file, marked cached, and a cache trim is launched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.cache.search

import app.common.SharedOutlines
import app.cache.CleanupTrigger
import app.feed.model.BiliDurl
import app.feed.model.PlayUrlData
import java.io.File

internal class DownloadContinuation(
    val owner: FavoriteRepository,
    val videoId: Long?,
    val token: String,
    val page: Long,
    val playInfo: PlayUrlData?,
    val maxLength: Long,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 before loadHeaders and to 1 when resuming with its headers map; any other value
     * throws.
     */
    var label: Int = 0
    var scope: Any? = null
    /**
     * Holds the computed range end across the loadHeaders suspension, and is read back as maxBytes
     * at label 1.
     */
    var resumeOffset: Long = 0L
    lateinit var playUrl: String
    lateinit var cacheFile: File

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as kotlinx.coroutines.CoroutineScope
        return (create(scope, o1 as kotlin.coroutines.Continuation<*>) as DownloadContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val continuation = DownloadContinuation(
            owner, videoId, token, page, playInfo, maxLength,
            completion as kotlin.coroutines.Continuation<Any?>)
        continuation.scope = value
        return continuation
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val maxBytes: Long
        val url: String
        val file: File
        val response: Any?
        if (label == 0) {
            result.throwOnFailure()
            val id = FavoriteRepository.cacheFileFor(owner, videoId, token, page)
                ?: return Result.failure<String>(IllegalArgumentException("missing_video_id"))
            if (id.exists() && id.length() > 0) {
                FavoriteRepository.markCached(owner, id)
                return Result.success(id.absolutePath)
            }
            val info = playInfo
                ?: return Result.failure<String>(IllegalStateException("empty_play_url"))
            val durl = (info.durl as List<*>?)?.firstOrNull() as BiliDurl?
                ?: return Result.failure<String>(IllegalStateException("empty_play_url"))
            url = durl.url
                ?: return Result.failure<String>(IllegalStateException("empty_play_url"))
            val length = durl.size
                ?: return Result.failure<String>(IllegalStateException("missing_size"))
            val duration = durl.length
                ?: return Result.failure<String>(IllegalStateException("missing_length"))
            // The range math divides by duration, so both values are checked before it runs.
            if (length <= 0L || duration <= 0L) {
                return Result.failure<String>(IllegalStateException("invalid_length"))
            }
            // 按 maxLength 占总长度的比例估算需要下载的字节上限
            maxBytes = maxOf(
                1L, minOf(maxLength, duration) * length / duration) - 1L
            // Example: size 10,000,000, length 200 and maxLength 50 give 50 * 10,000,000 / 200 =
            // 2,500,000, so the range end is 2,499,999 and the inclusive Range bytes=0-2499999
            // asks for 2,500,000 bytes. With maxLength 0, maxOf(1, 0) - 1 = 0 asks for a single
            // byte.
            resumeOffset = maxBytes
            playUrl = url
            cacheFile = id
            label = 1
            response = owner.loadHeaders(this)
            if (response === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            file = id
        } else {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            maxBytes = resumeOffset
            url = playUrl
            file = cacheFile
            result.throwOnFailure()
            response = result.getOrNull()
        }
        val headers = response as Map<*, *>
        val builder = okhttp3.Request.Builder()
        builder.url(url)
        builder.header("Range", "bytes=0-$maxBytes")
        // header() replaces any earlier value with the same name, so a Range entry among the
        // loaded headers takes precedence over the computed one.
        for ((key, value) in headers) {
            builder.header(key as String, value as String)
        }
        val request = builder.build()
        val tmp = File(owner.cacheDir, SharedOutlines.concat(file.name, ".tmp"))
        return runCatching {
            // execute() blocks, so the request and the stream copy run on the thread currently
            // running this coroutine.
            val httpResponse = owner.streamCache.httpClient.newCall(request).execute()
            httpResponse.use { resp ->
                if (!resp.isSuccessful) throw IllegalStateException("download_failed:${resp.code}")
                val body = resp.body ?: throw IllegalStateException("empty_body")
                body.byteStream().use { src ->
                    tmp.outputStream().use { out ->
                        src.copyTo(out)
                    }
                }
            }
            if (tmp.length() <= 0L) throw IllegalStateException("empty_file")
            // The label 0 check already returned for a non-empty file, so this only clears an
            // empty leftover before the move.
            if (file.exists()) file.delete()
            // renameTo returns false when the move fails. The fallback runs copyTo and then
            // removes tmp.
            if (!tmp.renameTo(file)) {
                tmp.copyTo(file)
                tmp.delete()
            }
            FavoriteRepository.markCached(owner, file)
            val manager = owner.cacheManager
            // No trim is launched when cacheManager is null.
            manager?.launchTrim(CleanupTrigger.CACHE_WRITE)
            file.absolutePath
        }.onFailure { exception ->
            runCatching { tmp.delete() }
            runCatching { file.delete() }
        }
    }
}
