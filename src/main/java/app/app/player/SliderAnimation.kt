package app.player

import android.view.TextureView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import video.applyVideoTransform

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
    animatable.animateTo(targetValue, animationSpec) {
        // 动画过程中实时更新纹理变换
        sliderState.value = value.coerceIn(-maxOffset, maxOffset)
        applyVideoTransform(
            textureState.value,
            videoSizeState.value.value,
            viewSizeState.value.value,
            scaleState.value,
            rotationState.value,
            sliderState.value,
            isStatic
        )
    }
}
