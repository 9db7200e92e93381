package app.reader

import app.ui.ActionCallback

class ScanFlowJob(
    private val phaseFraction: Float,
    private val completeRef: dc.c_2,
    private val progressRef: v0.s0_2,
    private val startTimeMs: Long,
    private val totalDurationMs: Long,
    private val easingMs: v0.s0_2,
    private val pausedWhenDoneRef: v0.s0_2,
    private val pausedRef: v0.s0_2,
    private val irA: t.c_2,
    private val hDomeTime: t.o0,
    private val irB: t.c_2,
    private val irC: t.c_2,
    private val vDomeTime: t.o0,
    private val onAllDone: () -> Unit
) {
    /**
     * Returns only when w.x1_2.d returns.
     */
    suspend fun run(jCoroutineScope: z1.y_2) {
        // A new CoroutineLauncher is built per call; none is kept between runs.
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
        // onAllDone is not called here, only handed on inside the callback.
        val block = ActionCallback(7, onAllDone)
        // run the pointer-input detector with both handlers
        w.x1_2.d(
            jCoroutineScope,
            zeroVal,
            null,
            null,
            block
        )
    }
}
