/*
 * Suspending helpers: a drag detector whose handlers share one accumulator, a clamped list scroll
 * that records how far it moved, an Animatable animation and a per-frame Transition loop.
 */
package app.player

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.durationScale
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.input.pointer.PointerInputScope
import app.handlers.DragCallback
import app.scroll.AnimatedValueHolder
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

suspend fun detectToggleDrag(
    scope: PointerInputScope,
    enabled: MutableState<Boolean>,
    f: Float,
) {
    // This is read once: when it is false the function returns at once and no detector is
    // installed.
    if (enabled.value) {
        // Shared by the drag callbacks to accumulate the drag amount.
        val dragAmount = kotlin.jvm.internal.Ref.FloatRef()
        scope.detectDragGestures(
            onDragStart = DragStartCallback(0, dragAmount),
            onDragEnd = DragEndCallback(dragAmount, f, enabled),
            onDrag = DragCallback(3, dragAmount),
        )
    }
}

suspend fun adjustGesture(
    s: MutableState<Float>,
    f: Float,
    scope: LazyListState,
) {
    // Each call moves at most 36 in either direction: f = 50 asks for 36, and s grows only by what
    // the list consumed, which is 0 at its end.
    val consumed = scope.scrollBy(f.coerceIn(-36.0f, 36.0f))
    s.value = s.value + consumed
}

suspend fun animateToTarget(
    holder: AnimatedValueHolder,
    f: Float,
    animationSpec: AnimationSpec<Float>,
) {
    holder.animatable.animateTo(f, animationSpec)
}

suspend fun collectGestures(
    playerNavigationViewModel: CoroutineScope,
    pagerState: androidx.compose.animation.core.Transition<*>,
) {
    // This is read once before the loop, so the scale in force at the start is used for every
    // frame.
    val durationScale = playerNavigationViewModel.coroutineContext.durationScale
    while (playerNavigationViewModel.isActive) {
        // Frames still arrive while seeking, but they do not advance the Transition.
        currentCoroutineContext().monotonicFrameClock.withFrameNanos { if (!pagerState.isSeeking) pagerState.onFrame(it, durationScale) }
    }
}
