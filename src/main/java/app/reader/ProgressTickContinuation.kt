/*
 * Runs a decay animation on animator, starting at one of two Float velocities packed into
 * durationMillis and chosen by kind. It passes a SliderValueChanged block, tagged 2 or 3, that
 * animateDecay calls on each frame.
 */
package app.reader

/**
 * Continuation for the progress tick animation. [kind] selects the branch:
 * 0 animates towards the first component of the packed [durationMillis], 1 towards the second.
 */
class ProgressTickContinuation(
    private val animator: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val durationMillis: Long,
    private val interpolator: androidx.compose.animation.core.DecayAnimationSpec<Float>,
    private val target: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val startValue: Long,
    private val endValue: Long,
    private val listener: androidx.compose.runtime.MutableState<Any?>,
    private val callback: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        if (kind == 0) {
            // ushr 32 brings the upper 32 bits down as a Float bit pattern, so 0x3F800000_40000000
            // gives 1.0f.
            val targetValue = Float.fromBits((durationMillis ushr 32).toInt())
            // animateDecay takes its first argument as the initial velocity, not an end value, and
            // suspends until the decay ends or is cancelled.
            animator.animateDecay(
                targetValue,
                interpolator,
                block = SliderValueChanged(target, startValue, endValue, listener, callback, 2) as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>.() -> Unit,
            )
        } else {
            // toInt keeps only the lower 32 bits, so the same packed value gives 2.0f here.
            val targetValue = Float.fromBits(durationMillis.toInt())
            animator.animateDecay(
                targetValue,
                interpolator,
                block = SliderValueChanged(target, startValue, endValue, listener, callback, 3) as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>.() -> Unit,
            )
        }
    }
}
