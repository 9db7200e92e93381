/*
 * Polls an ExoPlayer every 400 ms and copies its position, duration, video size and playing flag
 * into Compose states. Duration and video size are filled only while they are still unset, and
 * progress is reported through onProgress.
 */
package app.player

import android.view.TextureView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import androidx.media3.exoplayer.ExoPlayer
import app.feed.ui2.applyVideoTransform
import app.feed.ui2.currentPosition
import kotlinx.coroutines.delay

suspend fun pollPlayback(
    isFileMode: Boolean,
    isPaused: Boolean,
    onProgress: (Int, Int) -> Unit,
    exoPlayer: MutableState<ExoPlayer?>,
    isPlayerReady: MutableState<Boolean>,
    videoFrameRate: MutableState<Int>,
    lastViewWidth: MutableState<Int>,
    surfaceSize: MutableState<IntSize>,
    contentRect: MutableState<Int>,
    playerView: MutableState<TextureView?>,
    viewSize: MutableState<IntSize>,
    displayMode: MutableState<PlayerScaleMode>,
    brightness: MutableState<Float>,
    isPlaybackFinished: MutableState<Boolean>,
    isSeeking: MutableState<Boolean>,
) {
    // isFileMode never changes here, so the loop ends only by cancellation inside delay, or never
    // starts when isFileMode is false.
    while (isFileMode) {
        val it: ExoPlayer? = exoPlayer.value
        // A null or not-ready player skips the tick but still waits 400 ms.
        if (it != null && isPlayerReady.value) {
            videoFrameRate.value = currentPosition(exoPlayer, videoFrameRate)
            if (lastViewWidth.value <= 0) {
                var duration: Long = it.duration
                if (duration > 0L) {
                    // The value is clamped to fit an Int: a duration of 3,000,000,000 ms becomes
                    // 2147483647.
                    if (duration > 2147483647L) {
                        duration = 2147483647L
                    }
                    lastViewWidth.value = duration.toInt()
                }
            }
            // Unknown or 0x0 sizes are skipped until a later tick; once the size is set, the
            // transform is not reapplied here.
            if (surfaceSize.value.width <= 0 || surfaceSize.value.height <= 0) {
                val videoSize = it.videoSize
                val width = videoSize.width
                val height = videoSize.height
                if (width > 0 && height > 0) {
                    surfaceSize.value = IntSize(width, height)
                    contentRect.value = 0
                    applyVideoTransform(
                        playerView.value,
                        viewSize.value,
                        surfaceSize.value,
                        displayMode.value,
                        contentRect.value,
                        brightness.value,
                        isPaused,
                    )
                }
            }
            // This is updated on every ready tick from isPlaying.
            isPlaybackFinished.value = (it as androidx.media3.common.BasePlayer).isPlaying()
            // Nothing is reported while seeking, or while both values are 0.
            if (!isSeeking.value && (videoFrameRate.value > 0 || lastViewWidth.value > 0)) {
                onProgress(videoFrameRate.value, lastViewWidth.value)
            }
        }
        delay(400L)
    }
}
