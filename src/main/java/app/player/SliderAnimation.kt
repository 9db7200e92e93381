/*
 * Animates a pan offset from its current value toward a target, clamping the value written each
 * frame to plus or minus maxOffset and reapplying the video transform to the texture.
 * SliderAnimation holds the same arguments with erased types and, when invoked as a suspend
 * lambda, casts them back and calls animateSlider.
 */
package app.player

import android.view.TextureView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.feed.ui2.applyVideoTransform

/**
 * Only the state written each frame is clamped, not the Animatable. With maxOffset 100 and target
 * 150, the Animatable reaches 150 while sliderState stops at 100.
 */
internal suspend fun animateSlider(
    animatable: Animatable<Float, AnimationVector1D>,
    targetValue: Float,
    animationSpec: AnimationSpec<Float>,
    sliderState: MutableState<Float>,
    maxOffset: Float,
    isStatic: Boolean,
    textureState: MutableState<TextureView?>,
    videoSizeState: MutableState<IntSize>,
    viewSizeState: MutableState<IntSize>,
    scaleState: MutableState<PlayerScaleMode>,
    rotationState: MutableState<Int>
) {
    // Start from the current slider value so an earlier animation's position does not cause a
    // jump.
    animatable.snapTo(sliderState.value)
    // This block runs on every animation frame with the Animatable's current value. It returns
    // when the target is reached or the coroutine is cancelled.
    animatable.animateTo(targetValue, animationSpec) {
        // 动画过程中实时更新纹理变换
        sliderState.value = value.coerceIn(-maxOffset, maxOffset)
        // The transform reads sliderState after the clamp, so the texture never shows an offset
        // beyond the range.
        applyVideoTransform(
            textureState.value,
            videoSizeState.value,
            viewSizeState.value,
            scaleState.value,
            rotationState.value,
            sliderState.value,
            isStatic
        )
    }
}

/**
 * The coroutine ProgressAnimator launches when a pan drag stops: animateSlider with the captured
 * animatable, target, spec, pan state, range, flag and the texture's states.
 */
@Suppress("UNCHECKED_CAST")
class SliderAnimation(
    private val animatable: Animatable<*, *>,
    private val targetValue: Float,
    private val animationSpec: AnimationSpec<*>,
    private val sliderState: MutableState<*>,
    private val maxOffset: Float,
    private val isStatic: Boolean,
    private val textureState: MutableState<*>,
    private val videoSizeState: MutableState<*>,
    private val viewSizeState: MutableState<*>,
    private val scaleState: MutableState<*>,
    private val rotationState: MutableState<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The animation runs inside the coroutine that invokes this.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // These casts are unchecked, so a state of the wrong type fails only when it is read or
        // written.
        animateSlider(
            animatable as Animatable<Float, AnimationVector1D>, targetValue, animationSpec as AnimationSpec<Float>,
            sliderState as MutableState<Float>, maxOffset, isStatic, textureState as MutableState<TextureView?>,
            videoSizeState as MutableState<IntSize>, viewSizeState as MutableState<IntSize>,
            scaleState as MutableState<PlayerScaleMode>, rotationState as MutableState<Int>,
        )
    }
}
