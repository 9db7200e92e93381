/*
 * Moves a single Compose Animatable to a fixed alpha when called as a suspend lambda; the
 * CoroutineScope argument is not used.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/** Moves [animatable] to [alpha]; [variant] picks the animation or a plain snap. */
class AlphaAnimationCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val alpha: Float,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 takes 240 ms, variant 1 takes 180 ms, and any other value jumps at once.
        when (variant) {
            0 -> animatable.animateTo(alpha, tween(240))
            1 -> animatable.animateTo(alpha, tween(180))
            else -> animatable.snapTo(alpha)
        }
    }
}
