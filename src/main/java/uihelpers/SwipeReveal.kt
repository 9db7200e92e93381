package uihelpers

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import kotlinx.coroutines.launch

/**
 * The offset block of UiHelpersKt.SwipeRevealItem: the row content moves sideways by the animated
 * drag offset, rounded to whole pixels, and never vertically.
 */
fun swipeOffsetProvider(offset: Animatable<Float, AnimationVector1D>): Density.() -> IntOffset =
    { IntOffset(offset.value.roundToInt(), 0) }

/**
 * The LaunchedEffect of SwipeRevealItem: whenever the open row, the reset key or the widths
 * change, the row settles open (offset -[revealWidth]) when it is the open one and swiping is on,
 * and closed (0) otherwise.
 */
class SwipeResetEffect(
    private val swipeEnabled: Boolean,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val resetKey: Long?,
    private val itemId: Long,
    private val openItemId: Long?,
    private val revealWidth: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val target = if (swipeEnabled && openItemId == itemId) -revealWidth else 0f
        if (offset.value != target) {
            offset.animateTo(target)
        }
    }
}

/**
 * The drag gesture of SwipeRevealItem: a horizontal drag moves the row between 0 and
 * -[revealWidth] (each delta snapped in [scope]); on release the row opens when dragged past
 * [threshold] ([onOpenSwipe] with the item id) and closes otherwise ([onCloseSwipe] when it was
 * the open row). [onDragStart] gets the item id when a drag begins, [onDragEnd] runs after the
 * row settles.
 */
class SwipeDragGesture(
    private val revealWidth: Float,
    private val onDragStart: (Long) -> Unit,
    private val itemId: Long,
    private val openItemIdState: androidx.compose.runtime.State<Long?>,
    private val onCloseSwipe: () -> Unit,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val threshold: Float,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val onOpenSwipe: (Long) -> Unit,
    private val onDragEnd: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit {
    override suspend fun invoke(pointerScope: androidx.compose.ui.input.pointer.PointerInputScope) {
        pointerScope.detectHorizontalDragGestures(
            onDragStart = { onDragStart(itemId) },
            onDragEnd = { settle() },
            onDragCancel = { settle() },
        ) { change, delta ->
            change.consume()
            val target = (offset.value + delta).coerceIn(-revealWidth, 0f)
            scope.launch { offset.snapTo(target) }
        }
    }

    private fun settle() {
        val open = offset.value < -threshold
        scope.launch {
            offset.animateTo(if (open) -revealWidth else 0f)
            if (open) {
                onOpenSwipe(itemId)
            } else if (openItemIdState.value == itemId) {
                onCloseSwipe()
            }
            onDragEnd()
        }
    }
}
