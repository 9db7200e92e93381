package app.database

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.media2.DragStateFunction
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend lambdas that Compose code launches or hands to LaunchedEffect; variant picks the body.
 * Kotlin, so the compiler builds the suspend state machine; Java callers build it with the
 * captured values, a null continuation and the variant, and pass it on as a Function2.
 *
 * Variant 17 (PullRefreshComposables.animateBack): first the raw offset, then the height, the
 * damped offset and the holder of the settle job. It animates the raw offset back to 0; every
 * frame goes through DragStateFunction kind 1, which clamps and damps it against the height.
 */
class FeedSuspendLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: Continuation<*>?,
    @JvmField val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            17 -> {
                val offset = first as MutableFloatState
                val height = second as MutableFloatState
                val damped = third as MutableFloatState
                val jobHolder = fourth as MutableState<Any?>
                val animatable = Animatable(offset.floatValue)
                @Suppress("UNCHECKED_CAST")
                val onFrame = DragStateFunction(height, offset, damped, 1) as (Animatable<Float, AnimationVector1D>) -> Unit
                animatable.animateTo(0.0f, block = onFrame)
                // Only a settle that ran to its end clears the holder: a cancelled one has already
                // been replaced there by the settle that cancelled it.
                jobHolder.value = null
            }
            // LogUploadContent's start: the log at the path (first) is read into the page's log text
            // (third); a failure shows its message as the status (second). Loading (fourth) ends either way.
            12 -> {
                val path = first as String?
                @Suppress("UNCHECKED_CAST")
                val status = second as MutableState<String?>
                @Suppress("UNCHECKED_CAST")
                val logText = third as MutableState<String?>
                @Suppress("UNCHECKED_CAST")
                val loading = fourth as MutableState<Boolean>
                runCatching { withContext(Dispatchers.IO) { File(path ?: throw FileNotFoundException("没有日志文件")).readText() } }
                    .onSuccess { logText.value = it }
                    .onFailure { status.value = it.message ?: it.toString() }
                loading.value = false
            }
            else -> throw IllegalArgumentException("FeedSuspendLambda variant $variant")
        }
    }
}
