/*
 * Holds one drag's animation values and flags, and runs a fixed enter and exit sequence. Alpha,
 * scale and rotation all start at 0 and rise to 1 together. Then isDragging turns true, and the
 * sequence suspends on the deferred until it is completed before fading alpha back to 0.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Offset

class DragState(
    internal var offsetState: Offset,
    internal val threshold: Float,
    internal val enabled: Boolean
) {
    internal val alphaAnimatable = Animatable(0f)
    internal val scaleAnimatable = Animatable(0f)
    internal val rotationAnimatable = Animatable(0f)

    /**
     * runAnimations suspends here until another caller completes this deferred, so the fade-out
     * waits on that call.
     */
    internal val mutex = CompletableDeferred<Unit>(null)
    internal val isDragging = mutableStateOf(false)
    internal val isSettling = mutableStateOf(false)
    internal var lastDelta: Float? = null
    internal var anchorState: Offset? = null

    // Animates in, waits for the completion signal, then animates alpha out.
    suspend fun runAnimations() {
        // coroutineScope returns only after all three launches end, so isDragging turns true after
        // the longest tween, 225 ms.
        coroutineScope {
            launch {
                alphaAnimatable.animateTo(1f, tween(75, easing = LinearEasing))
            }
            launch {
                scaleAnimatable.animateTo(1f, tween(225, easing = FastOutSlowInEasing))
            }
            launch {
                rotationAnimatable.animateTo(1f, tween(225, easing = LinearEasing))
            }
        }
        isDragging.value = true
        mutex.await()
        coroutineScope {
            launch {
                alphaAnimatable.animateTo(0f, tween(150, easing = LinearEasing))
            }
        }
    }

}
