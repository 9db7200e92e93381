/*
 * Returns the player UI to its initial values when loading starts: it clears media, position,
 * sizes and flags, resets pan and zoom, snaps the animation to 0 and reapplies the layout.
 */
package app.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.favorite.BiliPlayerUiState
import app.feed.ui2.applyPlayerLayout
import app.feed.ui2.resetPanOffset

suspend fun resetPlayerState(
    playerState: BiliPlayerUiState,
    force: Boolean,
    context: Animatable<Float, AnimationVector1D>,
    currentMedia: MutableState<Any?>,
    position: MutableState<Int>,
    duration: MutableState<Int>,
    videoSize: MutableState<IntSize>,
    bufferedPercent: MutableState<Int>,
    selectedTrack: MutableState<Any?>,
    rotation: MutableState<Int>,
    isBuffering: MutableState<Boolean>,
    isEnded: MutableState<Boolean>,
    showError: MutableState<Boolean>,
    showControls: MutableState<Boolean>,
    panOffset: MutableState<Any?>,
    zoom: MutableState<Float>,
    viewSize: MutableState<Any?>,
    surfaceSize: MutableState<Any?>,
    displayMode: MutableState<Any?>,
    contentScale: MutableState<Any?>,
    aspectRatio: MutableState<Any?>,
) {
    // The reset runs only when isLoading is true and force is false, so force = true always skips
    // it.
    if (!playerState.isLoading || force) return
    currentMedia.value = null
    position.value = 0
    duration.value = 0
    videoSize.value = IntSize.Zero
    bufferedPercent.value = 0
    selectedTrack.value = null
    rotation.value = 0
    isBuffering.value = false
    isEnded.value = false
    showError.value = false
    showControls.value = true
    resetPanOffset(panOffset)
    zoom.value = 0.0f
    // snapTo stops any running animation on the Animatable before jumping to 0.
    context.snapTo(0.0f)
    // This runs last so the layout is computed from the states cleared above, including
    // selectedTrack.
    applyPlayerLayout(viewSize, surfaceSize, displayMode, contentScale, aspectRatio, selectedTrack, true)
}
