/*
 * Provides suspend blocks for four jobs, selected by caseId and copied through create so that each
 * launch starts at label 0. Case 0 starts a press in a MutableState, first cancelling any press
 * still pending there. Case 2 starts a press for a clickable node after an optional tap delay.
 * Case 1 runs a Bluetooth sync request on the IO dispatcher and shows the outcome. Any other case
 * animates a semantics scroll. label holds the resume point, and result carries what the resumed
 * branch still needs, because locals do not survive a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sync2

import android.util.Log
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import app.bluetooth.BluetoothSyncResult
import com.pelratia.watchrss.DebugBluetoothSyncActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import tasks.SyncRequestLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireView

internal class SyncLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
  @JvmField var label = 0
  /**
   * Cases 0 and 2 keep the saved holder or press here across a suspension; cases 1 and 3 keep the
   * receiver passed to create.
   */
  @JvmField var result: Any? = null
  @JvmField val caseId: Int
  /**
   * The MutableState in case 0, the activity in case 1, the clickable node in case 2 and the
   * ScrollingLogic in case 3.
   */
  @JvmField val owner: Any?
  @JvmField val delayMillis: Long
  /**
   * The interaction source in cases 0 and 2, the TextView in case 1 and the FloatRef in case 3.
   */
  @JvmField val source: Any?

  constructor(
    owner: Any?,
    delayMillis: Long,
    source: Any?,
    completion: Continuation<Any?>?,
    caseId: Int,
  ) : super(2, completion) {
    this.caseId = caseId
    this.owner = owner
    // In cases 0, 2 and 3 this holds a packed Offset that Offset(delayMillis) rebuilds; case 1
    // passes it to SyncRequestLambda.
    this.delayMillis = delayMillis
    this.source = source
  }

  /**
   * Every branch does the same thing: copy through create, then run from label 0.
   */
  override fun invoke(
    p1: Any?,
    p2: Any?,
  ): Any? {
    when (caseId) {
      0 -> return (this.create(p1, p2 as Continuation<*>) as SyncLambda)
          .invokeSuspend(Result.success(Unit))

      1 -> return (this.create(p1, p2 as Continuation<*>) as SyncLambda)
          .invokeSuspend(Result.success(Unit))

      2 -> return (this.create(p1, p2 as Continuation<*>) as SyncLambda)
          .invokeSuspend(Result.success(Unit))

      else -> return (this.create(p1, p2 as Continuation<*>) as SyncLambda)
          .invokeSuspend(Result.success(Unit))
    }
  }

  /**
   * Cases 1 and 3 store value in result, and case 3 reads it as the NestedScrollScope; cases 0 and
   * 2 ignore value.
   */
  override fun create(
    value: Any?,
    completion: Continuation<*>,
  ): Continuation<Unit> {
    when (caseId) {
      0 -> {
        val holder = owner as androidx.compose.runtime.MutableState<Any?>
        val sink = source as MutableInteractionSource?
        return SyncLambda(holder, delayMillis, sink, completion as Continuation<Any?>, 0)
      }

      1 -> {
        val activity = owner as DebugBluetoothSyncActivity
        val textView = source as TextView
        val lambda = SyncLambda(activity, delayMillis, textView, completion as Continuation<Any?>, 1)
        lambda.result = value
        return lambda
      }

      2 -> {
        val node = owner as androidx.compose.foundation.AbstractClickableNode
        val sink = source as MutableInteractionSource
        return SyncLambda(node, delayMillis, sink, completion as Continuation<Any?>, 2)
      }

      else -> {
        val origin = owner as androidx.compose.foundation.gestures.ScrollingLogic
        val ref = source as kotlin.jvm.internal.Ref.FloatRef
        val lambda = SyncLambda(origin, delayMillis, ref, completion as Continuation<Any?>, 3)
        lambda.result = value
        return lambda
      }
    }
  }

  public override fun invokeSuspend(outcome: Result<Any?>): Any? {
    val obj = COROUTINE_SUSPENDED
    when (caseId) {
      0 -> {
        val holder2 = source as MutableInteractionSource?
        val holder = owner as androidx.compose.runtime.MutableState<Any?>

        // Label 1 resumes after the cancel emit with the holder in result; label 2 resumes after
        // the press emit with the new press in result.
        if (label != 0) {
          if (label != 1) {
            if (label != 2) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resumed after the new press was emitted; only now is it stored in the holder.
            val resumedValue = result as PressInteraction.Press
            outcome.throwOnFailure()
            holder.value = resumedValue
            return Unit
          }
          val savedHolder = result as androidx.compose.runtime.MutableState<Any?>
          outcome.throwOnFailure()
          // The old press is cleared once its cancel has been sent, and control falls through to
          // start the new press.
          savedHolder.value = null
        } else {
          outcome.throwOnFailure()
          val holder3 = holder.value as PressInteraction.Press?
          if (holder3 != null) {
            // A press still pending from an earlier gesture is sent a Cancel before the new Press,
            // so the source is told the old press ended before the next one starts.
            val event = PressInteraction.Cancel(holder3)
            if (holder2 != null) {
              result = holder
              label = 1
              if ((suspend { holder2.emit(event) }).startCoroutineUninterceptedOrReturn(this) === obj) {
                return obj
              }
            }
            // Without a source nothing is emitted, and the old press is simply dropped from the
            // holder.
            holder.value = null
          }
        }

        // The position comes from the packed value in delayMillis, for example the Offset that
        // ObserveLambda received.
        val value = PressInteraction.Press(Offset(delayMillis))
        if (holder2 != null) {
          result = value
          label = 2
          if ((suspend { holder2.emit(value) }).startCoroutineUninterceptedOrReturn(this) === obj) {
            return obj
          }
        }
        // Reached when there is no source or the emit finished without suspending.
        holder.value = value
        return Unit
      }

      1 -> {
        val textView = source as TextView
        val holder = owner as DebugBluetoothSyncActivity
        val busyState = holder.busyState

        val p12: Result<BluetoothSyncResult>
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          // Resumed from the IO call; a failure carried in outcome is caught and turned into a
          // failed Result, the same as a thrown one.
          p12 = try {
            outcome.throwOnFailure()
            Result.success(outcome.getOrThrow() as BluetoothSyncResult)
          } catch (e: Throwable) {
            Result.failure(e)
          }
        } else {
          outcome.throwOnFailure()
          val debugProgressCallback = delayMillis
          p12 = try {
            kotlinx.coroutines.Dispatchers.Default
            val io = kotlinx.coroutines.Dispatchers.IO
            // withContext runs SyncRequestLambda on Dispatchers.IO with the activity and
            // delayMillis, then this block resumes in its own context to update the view.
            val syncCall = SyncRequestLambda(holder, debugProgressCallback, null, 1)
            label = 1
            val response = (suspend { kotlinx.coroutines.withContext(io, syncCall as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
            if (response === obj) {
              return obj
            }
            Result.success(response as BluetoothSyncResult)
          } catch (e: Throwable) {
            Result.failure(e)
          }
        }

        // Both outcomes clear busyState and replace the TextView text. Success also logs the
        // remote device and both formatted payloads at info level; failure logs at error level
        // with the throwable.
        if (p12.isSuccess) {
          val syncResult = p12.getOrThrow()
          busyState.setBusy(false)
          val remote = "remote=" + syncResult.remoteName + " " + syncResult.remoteAddress
          val s: String =
            "Bluetooth sync request complete\n" + remote + "\n" +
            DebugBluetoothSyncActivity.formatPayload(holder, "request", syncResult.request) + "\n" +
            DebugBluetoothSyncActivity.formatPayload(holder, "response", syncResult.response) + "\n"
          Log.i("WatchRSS_DebugBtSync", s)
          textView.setText(s)
        }

        val throwable = p12.exceptionOrNull()
        if (throwable != null) {
          busyState.setBusy(false)
          val s2 =
            "Bluetooth sync request failed: " + throwable.message
          Log.e("WatchRSS_DebugBtSync", s2, throwable)
          textView.setText(s2)
        }

        return Unit
      }

      2 -> {
        val nodeX = owner as androidx.compose.foundation.AbstractClickableNode
        // Label 0 decides whether to wait before pressing; label 1 resumes after the delay, label
        // 2 after the emit.
        if (label == 0) {
          outcome.throwOnFailure()
          val next = nodeX.node
          // requireLayoutNode and the ancestor walk need an attached node, so an unattached one
          // fails here before anything is emitted.
          if (!next.isAttached) {
            throw IllegalStateException("visitAncestors called on an unattached node")
          }
          // Walk the traversable ancestors looking for an enclosing scrollable container
          var nearestTraverseNode: androidx.compose.ui.Modifier.Node? = next.parent
          var layoutNode: androidx.compose.ui.node.LayoutNode? = nodeX.requireLayoutNode()
          // Becomes 1 once an enabled ScrollableContainerNode is found. A disabled one leaves it
          // at 0 and the search goes on; for example, a disabled container nearby and an enabled
          // one further up give 0 and then 1, and the search stops at the enabled one.
          var hasFocusNode = 0
          // The outer loop climbs layout nodes. The inner loops scan each node's chain for entries
          // with bit 0x40000 set, and expand androidx.compose.ui.node.DelegatingNode delegates whenever more than one of them
          // matches.
          search@ while (layoutNode != null) {
            // A layout node is skipped when the aggregate kind set of its chain has no entry with
            // the bit.
            if (((layoutNode.nodes.head as androidx.compose.ui.Modifier.Node).aggregateChildKindSet and 0x40000) != 0) {
              while (nearestTraverseNode != null) {
                if ((nearestTraverseNode.kindSet and 0x40000) != 0) {
                  var parent: androidx.compose.ui.Modifier.Node? = nearestTraverseNode
                  var stack: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>? = null
                  while (parent != null) {
                    // Only traversable nodes are compared with the container key; any other key
                    // means keep searching.
                    if (parent is androidx.compose.ui.node.TraversableNode) {
                      val key = parent.traverseKey
                      val keepSearching: Int
                      if (androidx.compose.foundation.gestures.ScrollableContainerNode.TraverseKey == key) {
                        if (hasFocusNode == 0 && !(parent as androidx.compose.foundation.gestures.ScrollableContainerNode).enabled) {
                          hasFocusNode = 0
                        } else {
                          hasFocusNode = 1
                        }
                        keepSearching = hasFocusNode xor 1
                      } else {
                        keepSearching = 1
                      }
                      if (keepSearching == 0) {
                        break@search
                      }
                    } else if ((parent.kindSet and 0x40000) != 0 && parent is androidx.compose.ui.node.DelegatingNode) {
                      // If one delegate matches, it is entered in place; if several match, all of
                      // them are pushed onto stack and scanned one at a time.
                      var delegate: androidx.compose.ui.Modifier.Node? = parent.delegate
                      var count = 0
                      while (delegate != null) {
                        if ((delegate.kindSet and 0x40000) != 0) {
                          if (++count == 1) {
                            parent = delegate
                          } else {
                            if (stack == null) {
                              stack = androidx.compose.runtime.collection.MutableVector(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16), 0)
                            }
                            if (parent != null) {
                              stack.add(parent)
                              parent = null
                            }
                            stack.add(delegate)
                          }
                        }
                        delegate = delegate.child
                      }
                      if (count == 1) {
                        // Exactly one match: that delegate is scanned next without using stack.
                        continue
                      }
                    }
                    // Moves on to the next node saved in stack.
                    parent = androidx.compose.ui.node.pop(stack)
                  }
                }
                nearestTraverseNode = nearestTraverseNode.parent
              }
            }
            // This layout node is done, so the search goes on from the tail of the parent's chain
            // and ends past the root.
            layoutNode = layoutNode.parent
            if (layoutNode != null) {
              val chain = layoutNode.nodes
              if (chain != null) {
                nearestTraverseNode = chain.tail as androidx.compose.ui.node.TailModifierNode
                continue
              }
            }
            nearestTraverseNode = null
          }

          val i1: Int
          if (hasFocusNode == 0) {
            androidx.compose.foundation.TapIndicationDelay
            // No scrollable container node found, ask the view hierarchy instead
            var parent2: ViewParent? = nodeX.requireView().parent
            var z1: Int
            while (true) {
              if (parent2 == null || parent2 !is ViewGroup) {
                z1 = 0
                break
              }
              if (parent2.shouldDelayChildPressedState()) {
                z1 = 1
                break
              }
              parent2 = parent2.parent
            }
            if (z1 == 0) {
              i1 = 0
            } else {
              i1 = 1
            }
          } else {
            i1 = 1
          }
          if (i1 != 0) {
            // When a delay was asked for, the press is emitted only after TapIndicationDelay;
            // cancellation during the wait ends the block before any press is sent.
            val tapDelay = androidx.compose.foundation.TapIndicationDelay
            label = 1
            if ((suspend { kotlinx.coroutines.delay(tapDelay) }).startCoroutineUninterceptedOrReturn(this) === obj) {
              return obj
            }
          }
        } else {
          if (label != 1) {
            if (label != 2) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val resumedValue = result as PressInteraction.Press
            outcome.throwOnFailure()
            // Resumed after the emit; the press is recorded on the node only once the source has
            // received it.
            nodeX.pressInteraction = resumedValue
            return Unit
          }
          // Resumed after the delay; control falls through to emit the press.
          outcome.throwOnFailure()
        }

        val value = PressInteraction.Press(Offset(delayMillis))
        // Unlike case 0, the source here is non-null, so the press is always emitted before it is
        // recorded.
        val holder2 = source as MutableInteractionSource
        result = value
        label = 2
        if ((suspend { holder2.emit(value) }).startCoroutineUninterceptedOrReturn(this) === obj) {
          return obj
        }
        nodeX.pressInteraction = value
        return Unit
      }

      else -> {
        // Other cases: result holds the NestedScrollScope that create received.
        val origin = owner as androidx.compose.foundation.gestures.ScrollingLogic
        var unit: Any = Unit

        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          outcome.throwOnFailure()
        } else {
          outcome.throwOnFailure()
          val val1 = result as androidx.compose.foundation.gestures.NestedScrollScope
          // origin turns the packed Offset in delayMillis into a single scroll amount.
          val next1 = with(origin) { Offset(delayMillis).toFloat() }
          // The callback receives the FloatRef from source, origin and the scope, and animate
          // calls it with each new value as it runs from 0 to next1.
          val bgCallback = androidx.compose.foundation.gestures.`ScrollableKt$semanticsScrollBy$2$1`(
            source as kotlin.jvm.internal.Ref.FloatRef,
            origin,
            val1,
            7
          )
          label = 1
          // The suspended marker is returned while animate runs; on resume, label 1 returns Unit.
          if ((suspend { androidx.compose.animation.core.animate(0.0f, next1, block = bgCallback) }).startCoroutineUninterceptedOrReturn(this) === obj) {
            unit = obj
          }
        }

        return unit
      }
    }
  }
}
