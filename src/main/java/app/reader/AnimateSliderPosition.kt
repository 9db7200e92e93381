/*
 * Moves the reader's slider from the current read position to a target fraction with the given
 * animation spec, handing each animation frame to a SliderAnimationBlock built from the scroll
 * offsets and both states.
 */
package app.reader

import app.common.readFloatState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

suspend fun animateSliderPosition(
    positionTarget: Animatable<Float, AnimationVector1D>,
    fraction: Float,
    animationSpec: AnimationSpec<Float>,
    readPositionState: MutableState<Float>,
    startOffset: Long,
    scrollRange: Long,
    onChange: MutableState<Float>
) {
    val readPosition = readFloatState(readPositionState)
    // Snapping first makes the animation start from where reading is now.
    positionTarget.snapTo(readPosition)
    positionTarget.animateTo(
        fraction,
        animationSpec,
        block = SliderAnimationBlock(startOffset, scrollRange, readPositionState, onChange) as Animatable<Float, AnimationVector1D>.() -> Unit
    )
}
