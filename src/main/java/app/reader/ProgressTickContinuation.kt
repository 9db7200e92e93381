package app.reader

/**
 * Continuation for the progress tick animation. [kind] selects the branch:
 * 0 animates towards the first component of the packed [durationMillis], 1 towards the second.
 */
class ProgressTickContinuation(
    private val animator: t.c_2,
    private val durationMillis: Long,
    private val interpolator: t.u_2,
    private val target: t.c_2,
    private val startValue: Long,
    private val endValue: Long,
    private val listener: v0.s0_2,
    private val callback: v0.s0_2,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        if (kind == 0) {
            // Kind 0 passes 2 to SliderValueChanged and kind 1 passes 3. Any kind other than 0
            // takes the second branch.
            val targetValue = n1.c_2.e(durationMillis)
            animator.c(
                targetValue,
                interpolator,
                SliderValueChanged(target, startValue, endValue, listener, callback, 2),
            )
        } else {
            val targetValue = n1.c_2.f(durationMillis)
            animator.c(
                targetValue,
                interpolator,
                SliderValueChanged(target, startValue, endValue, listener, callback, 3),
            )
        }
    }
}
