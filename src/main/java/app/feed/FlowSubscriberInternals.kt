/*
 * Routes each value a FlowSubscriber receives to the handling of its action, reading the
 * subscriber's owner as the state that lasts between values and its collector as the downstream,
 * predicate, scope or handler the action needs. The casts assume each subscriber was built with
 * the owner and collector types of its action; any other pairing fails with a ClassCastException
 * on the first value. Some actions filter or stop a flow, others turn interaction events into
 * ripple drawing, and the paging ones pass each page or page event on to a store or presenter.
 */
package app.feed

import android.util.Log
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.AbortFlowException
import androidx.paging.PagingLogger
import app.math.MathUtils
import androidx.compose.material.ripple.StateLayer
import androidx.paging.PagingDataPresenter
import app.sync.ChannelSyncContinuation
import app.time.ElapsedTime
import app.ui.Animatable2
import androidx.compose.ui.node.invalidateDraw
import app.ui.PageCollectBlock
import androidx.compose.material.ripple.createAndAttachRippleContainerIfNeeded
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import paging.Page
import paging.PageHandler
import androidx.paging.PageEvent
import androidx.compose.foundation.interaction.Interaction
import paging.PagingStore
import paging.Refreshable

// Branches of FlowSubscriber.emit that are library internals (kotlinx.coroutines distinctUntilChanged
// and first, paging's page collection, animation and indication nodes). Nothing in the app builds
// these actions and they use library members that are not public, so they are kept here, one
// function per action, out of the build.
@Suppress("UNCHECKED_CAST")
internal object FlowSubscriberInternals {
    // FlowSubscriber's secondary constructor for action 0
    fun distinctSubscriber(source: kotlinx.coroutines.flow.DistinctFlowImpl<Any?>, previous: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) =
            FlowSubscriber(0, previous, downstream, false)

    suspend fun action0(subscriber: FlowSubscriber, value: Any?) {
        val owner = subscriber.owner
        val collector = subscriber.collector
        // Forwards a value only when it differs from the previous one.
        val state = owner as Ref.ObjectRef<Any?>
        // The kept value starts as the NULL marker, so the first value always passes; after that
        // equals decides, so 1, 1, 2 emits 1 and then 2.
        val value2 = state.element
        if (value2 === NULL || value2 != value) {
            // The kept value is replaced before the emit, so the next value is compared with this
            // one.
            state.element = value
            (collector as FlowCollector<Any?>).emit(value)
        }
    }

    suspend fun action1(subscriber: FlowSubscriber, value: Any?) {
        val owner = subscriber.owner
        val collector = subscriber.collector
        val predicate = collector as suspend (Any?) -> Boolean
        // The first value the predicate accepts is stored in the owner's Ref, and the abort then
        // stops the upstream collection.
        if (predicate(value)) {
            (owner as Ref.ObjectRef<Any?>).element = value
            // The exception carries this subscriber, so the code that catches it can tell this
            // abort apart from one thrown by another collector.
            throw AbortFlowException(subscriber)
        }
    }

    suspend fun action6(subscriber: FlowSubscriber, value: Any?) {
        val owner = subscriber.owner
        val collector = subscriber.collector
        val timestamp = (value as ElapsedTime).millis
        val eventState = owner as Animatable2
        val previous = (eventState.value as ElapsedTime).millis

        // Only when both timestamps pass isValid and fall in different ticks is the update
        // launched in the collector's scope; otherwise the new time is emitted to the state
        // directly.
        if (MathUtils.isValid(previous) && MathUtils.isValid(timestamp) &&
            ElapsedTime.tickOf(previous) != ElapsedTime.tickOf(timestamp)
        ) {
            (collector as CoroutineScope).launch(block = ChannelSyncContinuation(eventState, timestamp, null, 2))
        } else {
            eventState.emit(ElapsedTime(timestamp))
        }
    }

    suspend fun action7(subscriber: FlowSubscriber, value: Any?) {
        val owner = subscriber.owner
        val collector = subscriber.collector
        val event = value as Interaction
        val holder = owner as AndroidRippleIndicationInstance
        if (event is PressInteraction.Press) {
            var controller = holder.rippleContainer
            // The ripple container is made on the first press and kept on the holder, so later
            // presses reuse it.
            if (controller == null) {
                controller = createAndAttachRippleContainerIfNeeded(holder.view)
                holder.rippleContainer = controller
            }

            val running = with(controller) { holder.getRippleHostView() }
            running.addRipple(
                event,
                holder.bounded,
                holder.rippleSize,
                holder.rippleRadius,
                (holder.color.value as Color).value,
                (holder.rippleAlpha.value as RippleAlpha).pressedAlpha,
                holder.onInvalidateRipple
            )
            // The host view is kept so that a Release or Cancel can remove the ripple it is
            // drawing.
            holder.rippleHostView = running
        } else if (event is PressInteraction.Release || event is PressInteraction.Cancel) {
            (holder.rippleHostView as RippleHostView?)?.removeRipple()
        } else {
            // Any interaction that is not a press, release or cancel goes to the state layer,
            // using the collector's scope.
            holder.updateStateLayer(event, collector as CoroutineScope)
        }
    }

    suspend fun action8(subscriber: FlowSubscriber, value: Any?) {
        val owner = subscriber.owner
        val collector = subscriber.collector
        val event = value as Interaction
        val view = owner as RippleNode
        if (event is PressInteraction) {
            // A press that comes before the node has a valid size is queued in pendingInteractions
            // rather than drawn.
            if (view.hasValidSize) {
                view.handlePressInteraction(event)
            } else {
                view.pendingInteractions.add(event)
            }
        } else {
            val scope = collector as CoroutineScope
            var tracker = view.stateLayer
            // The state layer is made on the first non-press interaction; invalidateDraw asks the
            // node to draw again so the layer is shown.
            if (tracker == null) {
                tracker = StateLayer(view.bounded, view.rippleAlpha)
                view.invalidateDraw()
                view.stateLayer = tracker
            }

            tracker.handleInteraction(event, scope)
        }
    }

    suspend fun action9(subscriber: FlowSubscriber, value: Any?) {
        val owner = subscriber.owner
        val collector = subscriber.collector
        val page = value as Page
        PagingStore.collect(owner as PagingStore, collector as Refreshable, page)
    }

    suspend fun actionPageResult(subscriber: FlowSubscriber, value: Any?) {
        val owner = subscriber.owner
        val collector = subscriber.collector
        val result = value as PageEvent<Any>
        // The check avoids building the log message unless verbose logging is on.
        if (PagingLogger.isLoggable(Log.VERBOSE)) {
            PagingLogger.log(Log.VERBOSE, "Collected $result")
        }

        val state = owner as PagingDataPresenter<Any>
        val context = state.mainContext
        val handler = collector as PageHandler
        // withContext suspends until PageCollectBlock has finished on the presenter's main
        // context, so each page event is handled before the next one is taken.
        withContext(context, PageCollectBlock(result, state, handler, null, 6))
    }
}
