/*
 * Seven suspending extensions on a float Animatable each drive one channel of a star particle's
 * preview toward a fixed or per-star target, and suspend the caller until that animation ends. The
 * tween and inline keyframe versions wait star.delayMillis and then run 1680 ms, so a 300 ms delay
 * ends 1980 ms after the call. Each call starts from the Animatable's current value.
 */
package app.reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween

/**
 * Animations of a single star particle, each lasting 1680 ms.
 */

suspend fun Animatable<Float, AnimationVector1D>.previewAnimation0(star: StarParticleSpec) {
    // LinearOutSlowInEasing starts at full speed and slows as it settles onto 1f.
    animateTo(targetValue = 1f, tween(durationMillis = 1680, delayMillis = star.delayMillis, easing = LinearOutSlowInEasing))
}

/**
 * The keyframes lambda comes from KeyframeBuilder with selector 0, and previewAnimation4 passes 1
 * to the same builder.
 */
suspend fun Animatable<Float, AnimationVector1D>.previewAnimation1(star: StarParticleSpec) {
    animateTo(
        targetValue = 1f,
        animationSpec = keyframes(KeyframeBuilder(star, 0) as KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit)
    )
}

suspend fun Animatable<Float, AnimationVector1D>.previewAnimation2(star: StarParticleSpec) {
    animateTo(targetValue = 1.52f, tween(durationMillis = 1680, delayMillis = star.delayMillis, easing = LinearOutSlowInEasing))
}

suspend fun Animatable<Float, AnimationVector1D>.previewAnimation3(star: StarParticleSpec) {
    // The end value is set per star, so stars with different rotationTarget values finish at
    // different angles over the same duration.
    animateTo(targetValue = star.rotationTarget, tween(durationMillis = 1680, delayMillis = star.delayMillis, easing = LinearOutSlowInEasing))
}

suspend fun Animatable<Float, AnimationVector1D>.previewAnimation4(star: StarParticleSpec) {
    animateTo(targetValue = 0f, animationSpec = keyframes(KeyframeBuilder(star, 1) as KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit))
}

/**
 * After the delay the value peaks at 3.4 at 240 ms, falls to 1.2 by 860 ms and lands on 0 at 1680
 * ms, which matches the target; each easing shapes the segment that starts at its keyframe.
 */
suspend fun Animatable<Float, AnimationVector1D>.previewAnimation5(star: StarParticleSpec) {
    animateTo(
        targetValue = 0f,
        animationSpec = KeyframesSpec(
            KeyframesSpec.KeyframesSpecConfig<Float>().apply {
                durationMillis = 1680
                delayMillis = star.delayMillis
                3.4f at 240 with FastOutSlowInEasing
                1.2f at 860 with LinearOutSlowInEasing
                0f at 1680
            }
        )
    )
}

/**
 * Same shape as previewAnimation5 at a smaller scale: 0.56 at 220 ms, then 0.22 at 840 ms, then 0
 * at 1680 ms.
 */
suspend fun Animatable<Float, AnimationVector1D>.previewAnimation6(star: StarParticleSpec) {
    animateTo(
        targetValue = 0f,
        animationSpec = KeyframesSpec(
            KeyframesSpec.KeyframesSpecConfig<Float>().apply {
                durationMillis = 1680
                delayMillis = star.delayMillis
                0.56f at 220 with FastOutSlowInEasing
                0.22f at 840 with LinearOutSlowInEasing
                0f at 1680
            }
        )
    )
}
