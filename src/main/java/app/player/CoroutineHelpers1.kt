package app.player

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.handlers.DragCallback
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The pointer-input block of the feed's side menu panel (PlayerBoxContent): the body of
 * GestureCoroutineKt.detectToggleDrag, which takes this block's two values in the same order (the
 * menu's open flag, the pixel threshold); GestureCoroutine.kt itself stays out of the build (it
 * calls animation-core's internal members), so the body stands here. While the menu is open, a
 * swipe that ends more than the threshold back towards the screen's edge closes it.
 */
class CoroutineHelpers1(
    private val isMenuOpen: MutableState<Boolean>,
    private val threshold: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // Read once at start: the block restarts when the open flag (its pointerInput key) changes.
        if (isMenuOpen.value) {
            val dragAmount = Ref.FloatRef()
            scope.detectDragGestures(
                onDragStart = DragStartCallback(0, dragAmount),
                onDragEnd = DragEndCallback(dragAmount, threshold, isMenuOpen),
                onDrag = DragCallback(3, dragAmount),
            )
        }
    }
}
