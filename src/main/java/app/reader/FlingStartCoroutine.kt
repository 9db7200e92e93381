/*
 * Installs the per-gesture zoom-and-pan handler on a pointer input scope, but only when the view
 * and content sizes are positive. Each gesture is handled by runFling, which receives the states
 * and animation specs passed in here.
 */
package app.reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.awaitEachGesture

suspend fun startFling(
    viewSize: Long,
    contentSize: Long,
    maxVelocity: Float,
    bounds: Long,
    scope: CoroutineScope,
    positionState: MutableState<Any?>,
    offsetValue: MutableState<Any?>,
    snapState: MutableState<Any?>,
    lastTimeState: MutableState<Any?>,
    flingJobState: MutableState<Any?>,
    flingSpec: Animatable<Float, AnimationVector1D>,
    flingInterpolator: DecayAnimationSpec<Float>,
    boundsSpec: Animatable<Float, AnimationVector1D>,
    snapSpec: Animatable<Float, AnimationVector1D>,
    snapInterpolator: DecayAnimationSpec<Float>,
    inputScope: PointerInputScope,
) {
    // viewSize packs two ints, one in the high 32 bits and one in the low 32 bits; runFling splits
    // it the same way.
    val viewHeight = (viewSize shr 32).toInt()
    val viewWidth = (viewSize and 4294967295L).toInt()
    val contentWidth = (contentSize shr 32).toInt()

    // If any of the three values is zero or negative, the function returns at once and no gesture
    // handling is installed.
    if (viewHeight > 0 && viewWidth > 0 && contentWidth > 0) {
        // awaitEachGesture runs the block again for each new gesture and keeps suspending until
        // the pointer input scope is cancelled.
        inputScope.awaitEachGesture {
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
            )
        }
    }
}
