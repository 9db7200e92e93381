@file:JvmName("JvmBridges")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

// Bridges for app/cache/search (see JvmBridges.kt for why they exist
// and how they are named).

import app.cache.search.StreamCache

/**
 * StreamCache.`fetchStream-yxL6bBk`(long, String, String, Map, Continuation) as ProgressContinuation
 * re-enters it. Like the mangled method, it hands back the unboxed result value (Unit, or
 * ResultKt.createFailure(throwable) for a failure), which the caller boxes with boxResult.
 */
@JvmName("fetchStream")
suspend fun fetchStream(
    cache: StreamCache,
    length: Long,
    url: String,
    cacheKey: String,
    headers: Map<String, String>,
): Any? {
    val result = cache.fetchStream(length, url, cacheKey, headers)
    val failure = result.exceptionOrNull() ?: return result.getOrNull()
    return createFailure(failure)
}
