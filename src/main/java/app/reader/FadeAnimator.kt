/*
 * Starts a decay animation on irA from a value read out of spF1. run passes that value through
 * app.common.clampZoomScale with maxA and snaps irA to the result. It then decays irA with
 * hDomeTime and calls a SliderValueClamper built from maxA, startTimeMs, lerpTo, spF1 and spF2 on
 * every frame.
 */
package app.reader

class FadeAnimator(
    private val irA: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val maxA: Float,
    private val minA: Float,
    private val hDomeTime: androidx.compose.animation.core.DecayAnimationSpec<Float>,
    private val spF1: androidx.compose.runtime.MutableState<Any?>,
    private val startTimeMs: Long,
    private val lerpTo: Long,
    private val spF2: androidx.compose.runtime.MutableState<Any?>
) {
    suspend fun run() {
        val currentVal = app.common.clampZoomScale(
            app.common.readFloatState(spF1),
            maxA
        )
        // irA.snapTo runs before irA.animateDecay, so the value set here is in place when animateDecay starts.
        irA.snapTo(currentVal)
        val target = minA
        val scanned = SliderValueClamper(
            maxA,
            startTimeMs,
            lerpTo,
            spF1,
            spF2
        )
        // The first argument of animateDecay is the initial velocity, so minA sets the starting
        // speed of the decay, not a value it ends at.
        irA.animateDecay(
            target,
            hDomeTime,
            scanned as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>.() -> Unit
        )
    }
}
