package app.reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import animation.AnimationOptions
import androidx.compose.runtime.MutableState
import concurrency.Signal
import pointer.Scope
import util.MathUtils

suspend fun startFling(
    viewSize: Long,
    contentSize: Long,
    maxVelocity: Float,
    bounds: Long,
    scope: Signal,
    positionState: MutableState<Any?>,
    offsetValue: MutableState<Any?>,
    snapState: MutableState<Any?>,
    lastTimeState: MutableState<Any?>,
    flingJobState: MutableState<Any?>,
    flingSpec: Animatable<Float, AnimationVector1D>,
    flingInterpolator: AnimationOptions,
    boundsSpec: Animatable<Float, AnimationVector1D>,
    snapSpec: Animatable<Float, AnimationVector1D>,
    snapInterpolator: AnimationOptions,
    inputScope: Scope,
) {
    val viewHeight = (viewSize shr 32).toInt()
    val viewWidth = (viewSize and 4294967295L).toInt()
    val contentWidth = (contentSize shr 32).toInt()

    // Gesture input is only collected when both view halves and the content's high half are
    // positive. Otherwise this returns at once.
    if (viewHeight > 0 && viewWidth > 0 && contentWidth > 0) {
        // Each gesture runs one full drag-and-release cycle of runFling.
        MathUtils.awaitEachGesture(inputScope) {
            runFling(
                maxVelocity,
                viewSize,
                bounds,
                scope,
                positionState,
                offsetValue,
                snapState,
                lastTimeState,
                flingJobState,
                flingSpec,
                flingInterpolator,
                boundsSpec,
                snapSpec,
                snapInterpolator,
                this,
            )
        }
    }
}
