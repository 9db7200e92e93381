/*
 * Provides suspend blocks that finish a press gesture or follow a list's scrolling, selected by
 * the caseId that the chosen constructor sets. Case 0 ends a press held in a MutableState. Case 1
 * collects whether a LazyListState is scrolling and hands each distinct value to a FlowSubscriber.
 * invoke always goes through create, so each launch runs on a fresh copy starting at label 0, and
 * label then marks the one suspension point that each case has.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sync2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.distinctUntilChanged

internal class StateUpdateLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
  @JvmField var label = 0
  /**
   * 0 for the press-ending constructor, 1 for the scroll-watching one; create and invokeSuspend
   * treat any non-zero value as case 1.
   */
  @JvmField val caseId: Int
  /**
   * Case 0: the MutableState holding the pending press. Case 1: the LazyListState whose scrolling
   * is watched.
   */
  @JvmField val owner: Any?
  @JvmField val enabled: Boolean
  /**
   * Case 0: the interaction source, which may be null. Case 1: the RssChannel passed to the
   * subscriber. The state field below is given to that subscriber in case 1; in case 0 it only
   * keeps the holder across the suspension.
   */
  @JvmField val holder: Any?
  @JvmField var state: androidx.compose.runtime.MutableState<Any?>? = null

  /**
   * Case 0 takes the pending PressInteraction.Press from the holder and sends it wrapped in PressInteraction.Release when enabled is
   * true, or in PressInteraction.Cancel otherwise. The holder is then cleared.
   */
  constructor(
    holder: androidx.compose.runtime.MutableState<Any?>,
    condition: Boolean,
    source: androidx.compose.foundation.interaction.MutableInteractionSource?,
    completion: Continuation<Any?>?,
  ) : super(2, completion) {
    caseId = 0
    owner = holder
    enabled = condition
    this.holder = source
  }

  /**
   * Case 1: when isEnabled is false, the block does nothing and completes at once.
   */
  constructor(
    isEnabled: Boolean,
    scope: androidx.compose.foundation.lazy.LazyListState,
    action: app.sync3.RssChannel?,
    source: androidx.compose.runtime.MutableState<Any?>?,
    completion: Continuation<Any?>?,
  ) : super(2, completion) {
    caseId = 1
    enabled = isEnabled
    owner = scope
    holder = action
    state = source
  }

  override fun invoke(
    p1: Any?,
    p2: Any?,
  ): Any? {
    val continuation = p2 as Continuation<*>
    when (caseId) {
      0 -> return (this.create(p1, continuation) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
      else -> return (this.create(p1, continuation) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
    }
  }

  /**
   * Copies the fields into a new instance of the same case and ignores value; in case 0 the copy
   * starts with state null, which is set again before it suspends.
   */
  override fun create(
    value: Any?,
    completion: Continuation<*>,
  ): Continuation<Unit> {
    when (caseId) {
      0 -> {
        return StateUpdateLambda(
          owner as androidx.compose.runtime.MutableState<Any?>,
          enabled,
          holder as androidx.compose.foundation.interaction.MutableInteractionSource?,
          completion as Continuation<Any?>,
        )
      }
      else -> {
        return StateUpdateLambda(
          enabled,
          owner as androidx.compose.foundation.lazy.LazyListState,
          holder as app.sync3.RssChannel?,
          state,
          completion as Continuation<Any?>,
        )
      }
    }
  }

  public override fun invokeSuspend(
    result: Result<Any?>,
  ): Any? {
    when (caseId) {
      0 -> {
        val value = owner as androidx.compose.runtime.MutableState<Any?>
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          // Resumed after the emit; the holder saved in state is cleared only now.
          val savedState = state!!
          result.throwOnFailure()
          savedState.value = null
        } else {
          result.throwOnFailure()
          // If the holder is already null, there is no press to end and the block returns Unit.
          val action = value.value as androidx.compose.foundation.interaction.PressInteraction.Press?
          if (action != null) {
            val func = holder as androidx.compose.foundation.interaction.MutableInteractionSource?
            val emitter: androidx.compose.foundation.interaction.Interaction = if (enabled) androidx.compose.foundation.interaction.PressInteraction.Release(action) else androidx.compose.foundation.interaction.PressInteraction.Cancel(action)
            // With a null source nothing is emitted, and the holder is cleared right away.
            if (func != null) {
              state = value
              label = 1
              val flag = COROUTINE_SUSPENDED
              if (suspend { func.emit(emitter) }.startCoroutineUninterceptedOrReturn(this) === flag) {
                return flag
              }
            }
            value.value = null
          }
        }
        return Unit
      }
      else -> {
        var unit: Any = Unit
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.throwOnFailure()
        } else {
          result.throwOnFailure()
          if (enabled) {
            val enabledSource = owner as androidx.compose.foundation.lazy.LazyListState
            // snapshotFlow re-reads isScrollInProgress when snapshots change, and
            // distinctUntilChanged drops repeats, so the subscriber gets each start and stop once.
            val enabledFlow = androidx.compose.runtime.snapshotFlow { enabledSource.isScrollInProgress }.distinctUntilChanged()
            val enabledFlowCollector = app.feed.FlowSubscriber(5, holder as app.sync3.RssChannel?, state, false)
            label = 1
            val flag = COROUTINE_SUSPENDED
            // If collect returns without suspending, the block returns Unit; otherwise the
            // suspended marker goes back to the caller.
            if (suspend { enabledFlow.collect(enabledFlowCollector) }.startCoroutineUninterceptedOrReturn(this) === flag) {
              unit = flag
            }
          }
        }
        return unit
      }
    }
  }
}
