/*
 * Plays one of a fixed set of animations on a single Compose Animatable, chosen by variant, when
 * called as a suspend lambda. The CoroutineScope argument is not used, and each call suspends
 * until its animation ends or is cancelled. Most variants finish at 0, and some first swing upward
 * through keyframes.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/** Runs one of several fixed animations on [animatable], picked by [variant]. */
class SequenceAnimationCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> animatable.animateTo(0.0f, tween(240))
            1 -> animatable.animateTo(0.0f, tween(180))
            // The keyframes block sets no frames or duration, so the spec's defaults apply on the
            // way to 1.
            2 -> animatable.animateTo(1.0f, keyframes { })
            // This holds near 1 with a small dip over 1260 ms: 1.0 at 160 ms, 0.98 at 420 ms, then
            // back to 1.0 at 1260 ms. An easing named on a keyframe shapes the segment that
            // follows it.
            3 ->
                animatable.animateTo(
                    1.0f,
                    keyframes {
                        durationMillis = 1260
                        1.0f at 160 using FastOutSlowInEasing
                        0.98f at 420 using LinearOutSlowInEasing
                        1.0f at 1260
                    },
                )
            // This jumps high and then decays to 0: 2.4 at 180 ms, 0.7 at 540 ms, and 0 at 1260
            // ms.
            4 ->
                animatable.animateTo(
                    0.0f,
                    keyframes {
                        durationMillis = 1260
                        2.4f at 180 using FastOutSlowInEasing
                        0.7f at 540 using LinearOutSlowInEasing
                        0.0f at 1260
                    },
                )
            5 ->
                animatable.animateTo(
                    0.0f,
                    keyframes {
                        durationMillis = 1260
                        0.48f at 170 using FastOutSlowInEasing
                        0.22f at 520 using LinearOutSlowInEasing
                        0.0f at 1260
                    },
                )
            // Variants 6 and 8 grow to 1.48 and 10 respectively over the same 1380 ms curve.
            6 -> animatable.animateTo(1.48f, tween(1380, easing = LinearOutSlowInEasing))
            7 ->
                animatable.animateTo(
                    0.0f,
                    keyframes {
                        durationMillis = 1380
                        0.34f at 150 using FastOutSlowInEasing
                        0.18f at 520 using LinearOutSlowInEasing
                        0.0f at 1380
                    },
                )
            8 -> animatable.animateTo(10.0f, tween(1380, easing = LinearOutSlowInEasing))
            9 ->
                animatable.animateTo(
                    0.0f,
                    keyframes {
                        durationMillis = 1380
                        0.42f at 180 using FastOutSlowInEasing
                        0.12f at 560 using LinearOutSlowInEasing
                        0.0f at 1380
                    },
                )
            // Variant 10 and every unlisted variant repeat variant 1's 180 ms fade to 0.
            10 -> animatable.animateTo(0.0f, tween(180))
            else -> animatable.animateTo(0.0f, tween(180))
        }
    }
}
