/*
 * Installs a tap detector on a pointer-input scope. run wraps the three Animatables irA, irB and
 * irC, their specs, and the progress and pause state in a CoroutineLauncher that handles double
 * taps. Single taps go to an ActionCallback built from 7 and onAllDone, and long presses are not
 * detected. run stays suspended for as long as detectTapGestures runs.
 */
package app.reader

import app.ui.ActionCallback
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset

class ScanFlowJob(
    private val phaseFraction: Float,
    private val completeRef: kotlinx.coroutines.CoroutineScope,
    private val progressRef: androidx.compose.runtime.MutableState<Any?>,
    private val startTimeMs: Long,
    private val totalDurationMs: Long,
    private val easingMs: androidx.compose.runtime.MutableState<Any?>,
    private val pausedWhenDoneRef: androidx.compose.runtime.MutableState<Any?>,
    private val pausedRef: androidx.compose.runtime.MutableState<Any?>,
    private val irA: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val hDomeTime: androidx.compose.animation.core.AnimationSpec<Float>,
    private val irB: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val irC: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val vDomeTime: androidx.compose.animation.core.AnimationSpec<Float>,
    private val onAllDone: () -> Unit
) {
    /**
     * Returns only when detectTapGestures returns.
     */
    suspend fun run(jCoroutineScope: androidx.compose.ui.input.pointer.PointerInputScope) {
        // CoroutineLauncher gets every constructor argument of this class except onAllDone, in the
        // same order. Below, it is cast to (Offset) -> Unit, and that cast throws at run time if
        // the object is not a one-argument function.
        val zeroVal = CoroutineLauncher(
            phaseFraction,
            completeRef,
            progressRef,
            startTimeMs,
            totalDurationMs,
            easingMs,
            pausedWhenDoneRef,
            pausedRef,
            irA,
            hDomeTime,
            irB,
            irC,
            vDomeTime
        )
        val block = ActionCallback(7, onAllDone)
        // run the pointer-input detector with both handlers
        jCoroutineScope.detectTapGestures(
            onDoubleTap = zeroVal as (Offset) -> Unit,
            onLongPress = null,
            onTap = block as (Offset) -> Unit
        )
    }
}
