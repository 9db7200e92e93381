package app.player

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.media3.exoplayer.ExoPlayer
import app.handlers.PlayerActions
import kotlin.jvm.internal.Ref

// The player's gesture callbacks that FadeCoroutine, GestureCoroutine and PlayerSetupJob hand to
// detectDragGestures and detectTapGestures.

/** onDragStart of detectToggleDrag: the drag amount starts from 0. */
class DragStartCallback(private val kind: Int, private val amount: Ref.FloatRef) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        amount.element = 0f
    }
}

/**
 * onDragEnd of the feed's side-menu swipes (PlayerBoxContent): after fadeInVolume's (the edge
 * strip while the menu is closed) a swipe towards the middle past the threshold opens the menu,
 * and the drag amount starts again from 0; after detectToggleDrag's (the open menu) a swipe back
 * towards the edge past the threshold closes it.
 */
class DragEndCallback private constructor(
    private val amount: Ref.FloatRef?,
    private val threshold: Float,
    private val flag: MutableState<Boolean>,
    private val dragged: MutableState<Float>?,
) : () -> Unit {
    constructor(threshold: Float, dragged: MutableState<Float>, flag: MutableState<Boolean>) : this(null, threshold, flag, dragged)
    constructor(amount: Ref.FloatRef, threshold: Float, flag: MutableState<Boolean>) : this(amount, threshold, flag, null)

    override fun invoke() {
        if (dragged != null) {
            if (dragged.value < -threshold) flag.value = true
            dragged.value = 0f
        } else if (amount!!.element > threshold) {
            flag.value = false
        }
    }
}

/**
 * onDoubleTap of setupPlayer: a double tap on the left half seeks back, on the right half forward,
 * one step further for each double tap that follows within a second in the same direction; the
 * hint shows the distance. Nothing happens before the player is ready, or for a stream that
 * cannot seek ([isFileMode] false).
 */
@Suppress("UNCHECKED_CAST")
class DoubleTapCallback(
    private val exoPlayer: MutableState<Any?>,
    private val isPlayerReady: MutableState<Any?>,
    private val onSeek: (Int, Int) -> Unit,
    private val seekDelta: MutableState<Any?>,
    private val seekDirection: MutableState<Any?>,
    private val showSeekHint: MutableState<Any?>,
    private val position: MutableState<Any?>,
    private val duration: MutableState<Any?>,
    private val tapCount: MutableState<Any?>,
    private val lastTapTime: MutableState<Any?>,
    private val isSeeking: MutableState<Any?>,
    private val isFileMode: Boolean,
    private val actions: PlayerActions,
    private val hintState: MutableState<Any?>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val player = exoPlayer.value as? ExoPlayer ?: return
        if (isPlayerReady.value != true || !isFileMode) return
        val direction = if (offset.x < actions.width() / 2f) -1 else 1
        val now = SystemClock.uptimeMillis()
        val continued = seekDirection.value == direction && now - ((lastTapTime.value as? Long) ?: 0L) < 1000L
        val taps = if (continued) ((tapCount.value as? Int) ?: 0) + 1 else 1
        tapCount.value = taps
        lastTapTime.value = now
        seekDirection.value = direction
        seekDelta.value = taps * actions.seekStepMs * direction
        val total = (duration.value as? Int) ?: 0
        var target = player.currentPosition + direction * actions.seekStepMs
        if (total > 0) target = target.coerceAtMost(total.toLong())
        target = target.coerceAtLeast(0L)
        isSeeking.value = true
        player.seekTo(target)
        position.value = target.toInt()
        isSeeking.value = false
        showSeekHint.value = true
        hintState.value = (if (direction < 0) "-" else "+") + (taps * actions.seekStepMs / 1000) + "s"
        onSeek(target.toInt(), total)
    }
}
