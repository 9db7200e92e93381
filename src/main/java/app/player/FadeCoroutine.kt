/*
 * Two suspending gesture helpers: a drag detector whose three handlers all get state b, and a
 * scroll driven by an animation from 0 to f.
 */
package app.player

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.callbacks.StateCallback
import app.handlers.DragCallback

suspend fun fadeInVolume(
    b: MutableState<Float>,
    f: Float,
    s: MutableState<Boolean>,
    scope: PointerInputScope,
) {
    scope.detectDragGestures(
        onDragStart = StateCallback(b, 4),
        onDragEnd = DragEndCallback(f, b, s),
        onDrag = DragCallback(2, b),
    )
}

// Animates from 0 to the target value; the step callback keeps the last applied value in previousValue.
suspend fun animateScroll(
    scope: androidx.compose.foundation.gestures.ScrollScope,
    f: Float,
    animationSpec: AnimationSpec<Float>,
    previousValue: kotlin.jvm.internal.Ref.FloatRef,
) {
    // scrollBy returns the amount it consumed, so at a bound the unconsumed part is requested
    // again on the next frame: at value 10 with 6 consumed, the next value 15 requests 9.
    animate(0.0f, f, animationSpec = animationSpec, block = { value, _ -> previousValue.element += scope.scrollBy(value - previousValue.element) })
}
