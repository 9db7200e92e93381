package app.reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * One step of runStepSequence (StepSequenceJob.kt): [step] 2..9 for its eight animatables, each
 * snapped to its starting value before this runs. Written from that call only (choice made): each
 * animatable plays to 1 in 300 ms, started [step] x 40 ms after the sequence so the eight follow one
 * another in their order.
 */
suspend fun playStepAnimation(animatable: Animatable<Float, AnimationVector1D>, step: Int) {
    animatable.animateTo(1f, tween(durationMillis = 300, delayMillis = step * 40))
}
