package app.reader

class FadeAnimator(
    private val irA: t.c_2,
    private val maxA: Float,
    private val minA: Float,
    private val hDomeTime: t.u_2,
    private val spF1: v0.s0_2,
    private val startTimeMs: Long,
    private val lerpTo: Long,
    private val spF2: v0.s0_2
) {
    suspend fun run() {
        val currentVal = android.support.v4.media.session.c_2.M(
            android.support.v4.media.session.c_2.G(spF1),
            maxA
        )
        // irA.f runs before irA.c, so the value set here is in place when c starts.
        irA.f(currentVal)
        // The target is always minA, whatever currentVal is.
        val target = minA
        val scanned = SliderValueClamper(
            maxA,
            startTimeMs,
            lerpTo,
            spF1,
            spF2
        )
        irA.c(
            target,
            hDomeTime,
            scanned
        )
    }
}
