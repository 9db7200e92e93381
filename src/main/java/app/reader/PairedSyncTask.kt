package app.reader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every mode other than 0 needs a t.u_2.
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
        val startA = androidx.compose.ui.geometry.Offset.e(android.support.v4.media.session.c_2.H(phaseARef))
        irA.f(startA)
        val startB = androidx.compose.ui.geometry.Offset.f(android.support.v4.media.session.c_2.H(phaseARef))
        // Both values are set before either job is launched.
        irB.f(startB)
        // one job per animatable, each driving its own value against the other
        if (mode == 0) {
            // When mode is 0, animSpec must be a t.o0, or this cast throws.
            val spec = animSpec as t.o0
            // launch returns at once; run does not wait for these jobs.
            yScope.launch { DelayedAnimationJob(0, irA, autoFadeDurationMs, spec, irB, fadeAInMs, hDomeTotalMs, pausedRef, phaseARef).run(this) }
            // Same job with the roles swapped.
            yScope.launch { DelayedAnimationJob(1, irB, autoFadeDurationMs, spec, irA, fadeAInMs, hDomeTotalMs, pausedRef, phaseARef).run(this) }
        } else {
            val spec = animSpec as t.u_2
            yScope.launch { ProgressTickContinuation(0, irA, autoFadeDurationMs, spec, irB, fadeAInMs, hDomeTotalMs, pausedRef, phaseARef).run(this) }
            yScope.launch { ProgressTickContinuation(1, irB, autoFadeDurationMs, spec, irA, fadeAInMs, hDomeTotalMs, pausedRef, phaseARef).run(this) }
        }
    }
}
