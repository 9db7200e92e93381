package app.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/**
 * The onDrag of the feed's side-menu swipes: kind 2 (fadeInVolume, the edge strip) adds the
 * horizontal move to its drag amount state, kind 3 (detectToggleDrag, the open menu) to the shared
 * amount. The menu slides in from the side, so both follow the horizontal move.
 */
class DragCallback(private val kind: Int, private val target: Any) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        if (kind == 3) {
            (target as Ref.FloatRef).element += dragAmount.x
        } else {
            change.consume()
            @Suppress("UNCHECKED_CAST")
            (target as MutableState<Float>).value += dragAmount.x
        }
    }
}
