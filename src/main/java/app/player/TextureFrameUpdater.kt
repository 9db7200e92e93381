/*
 * Applies one frame of the sliding video transform. It clamps the slider offset, cancels the job
 * held in jobState and snaps the Animatable to the clamped value. It then redraws the TextureView
 * from the current size, scale and rotation states.
 */
package app.player

import android.view.TextureView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.Job
import app.feed.ui2.applyVideoTransform
import app.feed.ui2.cancelJob
import app.feed.ui2.readStateFloat

// ─────────────────────────────────────────────────────────────────────────────
// 帧更新（外部化状态读取）
// ─────────────────────────────────────────────────────────────────────────────

/**
 * 一次性帧更新：把当前偏移限制在范围内后同步到 Animatable 与 TextureView。
 */
suspend fun updateTextureFrame(
    maxOffset: Float,
    animatable: Animatable<Float, AnimationVector1D>,
    isStatic: Boolean,
    sliderState: MutableState<Float>,
    jobState: MutableState<Job?>,
    textureState: MutableState<TextureView?>,
    videoSizeState: MutableState<IntSize>,
    viewSizeState: MutableState<IntSize>,
    scaleState: MutableState<PlayerScaleMode>,
    rotationState: MutableState<Int>
) {
    val currentOffset = sliderState.readStateFloat()
    // With maxOffset 120, an offset of 150 becomes 120 and -200 becomes -120.
    val targetOffset = currentOffset.coerceIn(-maxOffset, maxOffset)
    // The state is written only when clamping changed it, so an in-range value causes no extra
    // state write.
    if (targetOffset != sliderState.value) {
        sliderState.value = targetOffset
    }
    cancelJob(jobState)
    val progress = sliderState.value
    // snapTo sets the value with no animation, so the Animatable matches the slider at once.
    animatable.snapTo(progress)

    applyVideoTransform(
        textureState.value,
        videoSizeState.value,
        viewSizeState.value,
        scaleState.value,
        rotationState.value,
        sliderState.readStateFloat(),
        isStatic
    )
}
