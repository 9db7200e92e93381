@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feed.model

import app.cache.search.call
import app.cache.search.resumed
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Values by key, each loaded once by [loader] and then kept (a failed load, a null, is asked again
 * next time). The first commit holds only the frame of its load, KeyedSuspendState.
 */
class KeyedLoader(private val loader: suspend (String) -> Any?) {
    private val values = ConcurrentHashMap<String, Any>()

    /** The value of [key], loaded on its first use. Frame: KeyedSuspendState. */
    suspend fun load(key: String?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = if (continuation is KeyedSuspendState && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE; continuation
        } else KeyedSuspendState(this, continuation as ContinuationImpl)
        when (frame.label) {
            0 -> {
                val asked = key ?: return@suspendCoroutineUninterceptedOrReturn null
                values[asked]?.let { return@suspendCoroutineUninterceptedOrReturn it }
                frame.key = asked
                frame.label = 1
                val loaded = call(frame) { loader(asked) }
                if (loaded === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                frame.savedState = loaded
            }
            1 -> frame.savedState = resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        frame.savedState?.also { values[frame.key] = it }
    }
}
