package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * A pointer callback that writes one state: kind 4 (a drag starts on the feed's menu edge,
 * fadeInVolume) starts its drag amount from 0, kind 8 (a single tap on the player, setupPlayer)
 * shows the controls or hides them.
 */
class StateCallback(private val state: MutableState<*>, private val kind: Int) : (Offset) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Offset) {
        val flag = state as MutableState<Any?>
        flag.value = if (kind == 8) flag.value != true else 0f
    }
}
