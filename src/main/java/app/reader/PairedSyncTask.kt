/*
 * Drives irA and irB as a pair. run snaps both to the floats packed in phaseARef, then launches
 * two coroutines in the given scope and returns without waiting for them. Each coroutine drives
 * one Animatable and gets the other as its partner. mode 0 uses delayedStartAnimation and
 * delayedEndAnimation with an AnimationSpec. Any other mode uses ProgressTickContinuation with a
 * DecayAnimationSpec, with side index 0 for irA and 1 for irB.
 */
package app.reader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every mode other than 0 needs a DecayAnimationSpec.
 */
class PairedSyncTask(
    private val mode: Int,
    private val irA: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val irB: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val phaseARef: androidx.compose.runtime.MutableState<Any?>,
    private val autoFadeDurationMs: Long,
    private val animSpec: Any,
    private val fadeAInMs: Long,
    private val hDomeTotalMs: Long,
    private val pausedRef: androidx.compose.runtime.MutableState<Any?>
) {
    suspend fun run(yScope: CoroutineScope) {
        // snap both animatables to the two ends of the current phase value
        val startA = Float.fromBits((app.common.readOffsetState(phaseARef) ushr 32).toInt())
        irA.snapTo(startA)
        // toInt() keeps only the low 32 bits of the packed value. For example, a low word of
        // 0x3F800000 gives startB = 1.0f.
        val startB = Float.fromBits(app.common.readOffsetState(phaseARef).toInt())
        irB.snapTo(startB)
        // one job per animatable, each driving its own value against the other
        if (mode == 0) {
            // When mode is 0, animSpec must be an AnimationSpec, or this cast throws.
            val spec = animSpec as androidx.compose.animation.core.AnimationSpec<Float>
            // autoFadeDurationMs is unpacked the same way as phaseARef, with the high 32 bits
            // going to Offset.x and the low 32 bits to Offset.y.
            yScope.launch { delayedStartAnimation(irA, androidx.compose.ui.geometry.Offset(Float.fromBits((autoFadeDurationMs ushr 32).toInt()), Float.fromBits(autoFadeDurationMs.toInt())), spec, irB, fadeAInMs, hDomeTotalMs, pausedRef as androidx.compose.runtime.MutableState<Int>, phaseARef as androidx.compose.runtime.MutableState<Int>) }
            yScope.launch { delayedEndAnimation(irB, androidx.compose.ui.geometry.Offset(Float.fromBits((autoFadeDurationMs ushr 32).toInt()), Float.fromBits(autoFadeDurationMs.toInt())), spec, irA, fadeAInMs, hDomeTotalMs, pausedRef as androidx.compose.runtime.MutableState<Int>, phaseARef as androidx.compose.runtime.MutableState<Int>) }
        } else {
            // Unlike mode 0, this branch passes autoFadeDurationMs on still packed and leaves
            // pausedRef and phaseARef as MutableState<Any?>.
            val spec = animSpec as androidx.compose.animation.core.DecayAnimationSpec<Float>
            yScope.launch { ProgressTickContinuation(irA, autoFadeDurationMs, spec, irB, fadeAInMs, hDomeTotalMs, pausedRef, phaseARef, 0)() }
            yScope.launch { ProgressTickContinuation(irB, autoFadeDurationMs, spec, irA, fadeAInMs, hDomeTotalMs, pausedRef, phaseARef, 1)() }
        }
    }
}
