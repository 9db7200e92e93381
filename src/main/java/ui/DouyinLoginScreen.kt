@file:JvmName("DouyinLoginScreenKt")

package ui

import android.graphics.Matrix
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.douyin.PlaybackSlot2
import app.player.PlayerScaleMode
import kotlinx.coroutines.delay

/**
 * The matrix that places a video frame of [videoSize] in a view of [viewSize] (both packed IntSize
 * values: width in the high 32 bits) under [mode], turned by [rotationDegrees] (SuspendTask 0): a
 * TextureView stretches the frame over itself, so the matrix undoes that and fits the frame
 * (Standard), fills the view with it (Expanded) or fits it at four fifths (Shrunk), centred. The
 * identity while a size is not known.
 */
fun buildDisplayMatrix(viewSize: Long, videoSize: Long, mode: PlayerScaleMode?, rotationDegrees: Int): Matrix {
    val matrix = Matrix()
    val viewWidth = (viewSize ushr 32).toInt().toFloat()
    val viewHeight = viewSize.toInt().toFloat()
    val turned = rotationDegrees % 180 != 0
    val frameWidth = (if (turned) videoSize.toInt() else (videoSize ushr 32).toInt()).toFloat()
    val frameHeight = (if (turned) (videoSize ushr 32).toInt() else videoSize.toInt()).toFloat()
    if (viewWidth <= 0f || viewHeight <= 0f || frameWidth <= 0f || frameHeight <= 0f) return matrix
    val fit = minOf(viewWidth / frameWidth, viewHeight / frameHeight)
    val scale = when (mode) {
        PlayerScaleMode.Expanded -> maxOf(viewWidth / frameWidth, viewHeight / frameHeight)
        PlayerScaleMode.Shrunk -> fit * 0.8f
        else -> fit
    }
    val centerX = viewWidth / 2f
    val centerY = viewHeight / 2f
    if (turned) {
        matrix.setScale(frameHeight * scale / viewWidth, frameWidth * scale / viewHeight, centerX, centerY)
    } else {
        matrix.setScale(frameWidth * scale / viewWidth, frameHeight * scale / viewHeight, centerX, centerY)
    }
    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
    return matrix
}

/** How far [state]'s list is scrolled, from 0 (its first item at the top) to 1 (its last) (SuspendTask 4). */
fun readScrollFraction(state: LazyListState): Float {
    val info = state.layoutInfo
    val total = info.totalItemsCount
    if (total <= 1) return 0f
    val first = info.visibleItemsInfo.firstOrNull()
    val within = if (first != null && first.size > 0) state.firstVisibleItemScrollOffset.toFloat() / first.size else 0f
    return ((state.firstVisibleItemIndex + within) / (total - 1)).coerceIn(0f, 1f)
}

/**
 * Waits (every 100 ms, 10 s at most) until [slot] holds the video prepared under [key] and is
 * ready (PageLoadContinuation is its frame); then its video goes to [target] and [counter] counts
 * it. [enabled] stops the wait when it turns false. True when the slot became ready.
 */
suspend fun pollForDeviceTicket(enabled: State<*>?, target: MutableState<*>?, counter: MutableIntState?, slot: PlaybackSlot2?, key: String?): Any {
    if (slot == null) return false
    repeat(100) {
        if (enabled != null && enabled.value == false) return false
        if (slot.getPrepareKey() == key && slot.isReady()) {
            @Suppress("UNCHECKED_CAST")
            (target as MutableState<Any?>?)?.value = slot.getAwemeId()
            counter?.let { it.intValue += 1 }
            return true
        }
        delay(100L)
    }
    return false
}
