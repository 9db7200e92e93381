package app.reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Animates [startedTarget] to the x of [target] with [animationSpec], updating the progress on every frame.
 */
suspend fun delayedStartAnimation(
    startedTarget: Animatable<Float, AnimationVector1D>,
    target: Offset,
    animationSpec: AnimationSpec<Float>,
    startedProgress: Animatable<Float, AnimationVector1D>,
    progressEnabled: Long,
    startStartFilter: Long,
    activeProgressByStep: MutableState<Int>,
    progressJob: MutableState<Int>
) {
    // Only target.x is used. The block runs once per frame with the animation scope as its
    // receiver. Starting another animation on startedTarget cancels this one.
    startedTarget.animateTo(
        targetValue = target.x,
        animationSpec = animationSpec
    ) {
        // per-frame update for the x axis
        SliderValueChanged(startedProgress, progressEnabled, startStartFilter, activeProgressByStep, progressJob, 0).invoke(this)
    }
}

/**
 * Animates [startedTarget] to the y of [target] with [animationSpec], updating the progress on every frame.
 */
suspend fun delayedEndAnimation(
    startedTarget: Animatable<Float, AnimationVector1D>,
    target: Offset,
    animationSpec: AnimationSpec<Float>,
    startedProgress: Animatable<Float, AnimationVector1D>,
    progressEnabled: Long,
    endEndFilter: Long,
    activeProgressByStep: MutableState<Int>,
    progressJob: MutableState<Int>
) {
    // Only target.y is used. Otherwise this matches delayedStartAnimation, but its frame handler
    // takes endEndFilter.
    startedTarget.animateTo(
        targetValue = target.y,
        animationSpec = animationSpec
    ) {
        // per-frame update for the y axis
        SliderValueChanged(startedProgress, progressEnabled, endEndFilter, activeProgressByStep, progressJob, 1).invoke(this)
    }
}
