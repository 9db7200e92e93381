/*
 * Installs a tap detector for the player surface. Double taps go to a DoubleTapCallback built from
 * the player, seek and hint states, and single taps go to a StateCallback on showControls.
 */
package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.callbacks.StateCallback
import app.handlers.PlayerActions

suspend fun setupPlayer(
    scope: PointerInputScope,
    exoPlayer: MutableState<Any?>,
    isPlayerReady: MutableState<Any?>,
    onSeek: (Int, Int) -> Unit,
    seekDelta: MutableState<Any?>,
    seekDirection: MutableState<Any?>,
    showSeekHint: MutableState<Any?>,
    position: MutableState<Any?>,
    duration: MutableState<Any?>,
    tapCount: MutableState<Any?>,
    lastTapTime: MutableState<Any?>,
    isSeeking: MutableState<Any?>,
    isFileMode: Boolean,
    actions: PlayerActions,
    hintState: MutableState<Any?>,
    showControls: MutableState<Any?>,
) {
    // Because onDoubleTap is set, a single tap reaches onTap only after the double-tap timeout
    // passes without a second tap; the call suspends until the pointer scope is cancelled.
    scope.detectTapGestures(
        onDoubleTap = DoubleTapCallback(
            exoPlayer,
            isPlayerReady,
            onSeek,
            seekDelta,
            seekDirection,
            showSeekHint,
            position,
            duration,
            tapCount,
            lastTapTime,
            isSeeking,
            isFileMode,
            actions,
            hintState,
        ),
        onTap = StateCallback(showControls, 8),
    )
}
