/*
 * Handles one press gesture as a suspend function of a PressGestureScope and an Offset. On entry
 * it launches a SyncLambda in scope to record the press, then suspends in tryAwaitRelease. When
 * that returns, it launches a StateUpdateLambda with the boolean result, which ends the press
 * through the same MutableState and interaction source. invoke builds a fresh instance for each
 * press, so no two presses share label or fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sync2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ObserveLambda(
  @JvmField val scope: kotlinx.coroutines.CoroutineScope,
  @JvmField val stateHolder: androidx.compose.runtime.MutableState<Any?>,
  @JvmField val action: androidx.compose.foundation.interaction.MutableInteractionSource?,
  continuation: Continuation<Any?>?,
) : SuspendLambda(3, continuation),
  Function3<Any?, Any?, Any?, Any?> {

  @JvmField var label = 0
  @JvmField var value: androidx.compose.foundation.gestures.PressGestureScope? = null
  /**
   * Holds the packed press Offset, not a time; it is passed on as SyncLambda's delayMillis.
   */
  @JvmField var timestamp: Long = 0L

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val pressScope = p1 as androidx.compose.foundation.gestures.PressGestureScope
    val position = (p2 as androidx.compose.ui.geometry.Offset).packedValue
    val cont = p3 as Continuation<Any?>
    val lambda = ObserveLambda(scope, stateHolder, action, cont)
    lambda.value = pressScope
    lambda.timestamp = position
    return lambda.invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val scope = this.scope
    val released: Any?
    if (label != 0) {
      if (label != 1) {
        throw IllegalStateException(
          "call to 'resume' before 'invoke' with coroutine"
        )
      }
      result.throwOnFailure()
      released = result.getOrThrow()
    } else {
      result.throwOnFailure()
      val state = value!!
      val timestamp = timestamp
      // Launched rather than awaited, so recording the press runs alongside the wait for release.
      scope.launch(block = SyncLambda(stateHolder, timestamp, action, null, 0) as suspend CoroutineScope.() -> Unit)
      label = 1
      // label becomes 1 before the wait starts, so a later resume takes the first branch and reads
      // the release result from result.
      val next = (suspend { state.tryAwaitRelease() }).startCoroutineUninterceptedOrReturn(this)
      val suspended = COROUTINE_SUSPENDED
      if (next === suspended) {
        return suspended
      }
      released = next
    }

    val booleanValue = released as Boolean
    scope.launch(block = StateUpdateLambda(stateHolder, booleanValue, action, null) as suspend CoroutineScope.() -> Unit)
    return Unit
  }
}
