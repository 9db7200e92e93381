/*
 * Pointer-input helper that either swallows scroll-wheel events before child handlers see them, or
 * waits for the pointer to lift or be cancelled.
 */
package app.douyin

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * flag 为 0 时在 Initial 阶段持续消费滚轮事件；否则等待 Main 阶段的抬起或取消。
 */
internal suspend fun AwaitPointerEventScope.observeLoginSession(flag: Int): PointerInputChange? {
    // With flag 0 the loop has no exit, so it ends only when the enclosing pointer-input coroutine
    // is cancelled and never returns a change.
    if (flag == 0) {
        while (true) {
            val collectorScope = awaitPointerEvent(PointerEventPass.Initial)
            if (collectorScope.type == PointerEventType.Scroll) {
                collectorScope.changes.forEach { callback ->
                    callback.consume()
                }
            }
        }
    } else {
        return waitForUpOrCancellation(PointerEventPass.Main)
    }
}
