package app.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/**
 * The onDrag of the player's drag detectors: kind 2 (fadeInVolume) takes the move while its flag
 * says a drag is on, kind 3 (detectToggleDrag) adds the vertical move to the shared amount.
 */
class DragCallback(private val kind: Int, private val target: Any) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        if (kind == 3) {
            (target as Ref.FloatRef).element += dragAmount.y
        } else if ((target as MutableState<*>).value == true) {
            change.consume()
        }
    }
}
