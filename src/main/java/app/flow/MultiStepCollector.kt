/*
 * Acts as a single FlowCollector whose constructor arguments are reinterpreted for each caseIndex:
 * a job holder and scope for the latest-value transform, three boolean states and a callback for
 * near-end loading, text-field state and an input service for IME sessions, or three counters and
 * an indication node for interaction drawing. Each emit casts the arguments for its case and does
 * that case's work directly.
 */
package app.flow

import androidx.compose.foundation.DefaultDebugIndication.DefaultDebugIndicationInstance
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.endInputSession
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.startInputSession
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 按 caseIndex 分派的 FlowCollector：
 *   - 0：取消并等待上一个任务，再以 UNDISPATCHED 方式为新值启动变换
 *   - 1：进度接近末尾且三个状态满足条件时调用回调
 *   - 2：根据可编辑状态和焦点开启或结束输入会话
 *   - 其余：统计按下/悬停/焦点交互并在状态变化时重绘
 */
class MultiStepCollector(
    private val owner: Any?,
    private val collectorScope: Any?,
    private val flow: Any?,
    private val downstream: Any?,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The holder is shared across emits, so it always holds the job started for the
                // most recent value.
                val holder = owner as Ref.ObjectRef<Job?>
                val previous = holder.element
                if (previous != null) {
                    // Cancels the previous transform and waits for it to finish, so two transforms
                    // never run at the same time and the older one cannot emit after the newer one
                    // starts.
                    previous.cancel(kotlinx.coroutines.flow.internal.ChildCancelledException())
                    previous.join()
                }
                // UNDISPATCHED makes the new transform start on the current thread right away and
                // run until its first suspension before emit returns.
                holder.element = (collectorScope as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    FlowCollectCoroutine(flow as kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest<Any?, Any?>, downstream as FlowCollector<Any?>, value).collectValue()
                }
            }
            1 -> {
                val progress = value as Pair<*, *>
                // Fires when the first number is within 3 of the second, for example 7 of 10 (7 >=
                // 10 - 3), while both owner and collectorScope states are false and the flow state
                // is true.
                if ((progress.first as Number).toInt() >= (progress.second as Number).toInt() - 3 &&
                    !((owner as MutableState<*>).value as Boolean) &&
                    !((collectorScope as MutableState<*>).value as Boolean) &&
                    ((flow as MutableState<*>).value as Boolean)
                ) {
                    (downstream as () -> Any?).invoke()
                }
            }
            2 -> {
                val enabled = value as Boolean
                val manager = flow as TextFieldSelectionManager
                val state = owner as LegacyTextFieldState
                // A session opens only if the field is enabled and focused; any other value,
                // including enabled without focus, ends the session.
                if (enabled && state.hasFocus) {
                    startInputSession(
                        collectorScope as TextInputService,
                        state,
                        manager.value,
                        downstream as ImeOptions,
                        manager.offsetMapping
                    )
                } else {
                    endInputSession(state)
                }
            }
            else -> {
                val interaction = value as Interaction
                val focusCount = flow as Ref.IntRef
                val hoverCount = collectorScope as Ref.IntRef
                val pressCount = owner as Ref.IntRef
                // Release and Cancel both undo a Press, and other interaction types leave all
                // three counts unchanged.
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                // A count above zero means at least one press, hover or focus is still active.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = downstream as DefaultDebugIndicationInstance
                // The node is redrawn only when at least one of its three flags actually changed,
                // so repeated interactions that leave every flag the same cause no redraw.
                var invalidateNeeded = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    invalidateNeeded = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    invalidateNeeded = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    invalidateNeeded = true
                }
                if (invalidateNeeded) {
                    node.invalidateDraw()
                }
            }
        }
    }
}
