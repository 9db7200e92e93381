package app.feed

import android.util.Log
import app.flow.CombineKt
import app.flow.NotificationRegistrar2
import app.log.LogWriter
import app.math.MathUtils
import app.reader.Tracker
import app.session.SessionState
import app.sync.ChannelSyncContinuation
import app.time.ElapsedTime
import app.ui.Animatable2
import app.ui.Instrumentation
import app.ui.PageCollectBlock
import app.ui.animation.AnimationFactory
import app.ui.animation.AnimationHolder
import app.ui.animation.FrameState
import app.ui.animation.ReaderView
import app.ui.animation.Running
import app.ui.graphics.ScaleState
import app.ui.input.Event
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import paging.Page
import paging.PageHandler
import paging.PageResult
import paging.PagingLog
import paging.PagingStore
import paging.Refreshable

// Branches of FlowSubscriber.emit that are library internals (kotlinx.coroutines distinctUntilChanged
// and first, paging's page collection, animation and indication nodes). Nothing in the app builds
// these actions and they use library members that are not public, so they are kept here, one
// function per action, out of the build.
@Suppress("UNCHECKED_CAST")
internal object FlowSubscriberInternals {
    // FlowSubscriber's secondary constructor for action 0
    fun distinctSubscriber(source: DistinctFlow, previous: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) =
            FlowSubscriber(0, previous, downstream, false)

    suspend fun action0(subscriber: FlowSubscriber, value: Any?) {
        val owner = subscriber.owner
        val collector = subscriber.collector
        // Forwards a value only when it differs from the previous one.
        val state = owner as Ref.ObjectRef<Any?>
        val value2 = state.element
        // The sentinel is compared by identity, so the first value is always forwarded,
        // even null. Later values are compared with equals.
        if (value2 === CombineKt.NONE || value2 != value) {
            // The state is updated before emitting, so it already holds the value if the
            // downstream emit throws.
            state.element = value
            (collector as FlowCollector<Any?>).emit(value)
        }
    }

    suspend fun action1(subscriber: FlowSubscriber, value: Any?) {
        val owner = subscriber.owner
        val collector = subscriber.collector
        val predicate = collector as suspend (Any?) -> Boolean
        if (predicate(value)) {
            (owner as Ref.ObjectRef<Any?>).element = value
            // The match is stored in owner before throwing, so it is still available after
            // the throw ends collection.
            throw NotificationRegistrar2(subscriber)
        }
    }

    suspend fun action6(subscriber: FlowSubscriber, value: Any?) {
        val owner = subscriber.owner
        val collector = subscriber.collector
        val timestamp = (value as ElapsedTime).millis
        val eventState = owner as Animatable2
        val previous = (eventState.value as ElapsedTime).millis

        // The update is launched only when both timestamps are valid and fall on different
        // ticks. Otherwise the new time is emitted directly.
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
        val event = value as Event
        val holder = owner as AnimationHolder
        if (event is Event.Started) {
            var controller = holder.animator
            // The animator is created lazily once and cached on the holder for later
            // starts.
            if (controller == null) {
                controller = AnimationFactory.create(holder.context)
                holder.animator = controller
            }

            val running = controller.obtain(holder)
            running.start(
                event,
                holder.duration,
                holder.repeat,
                holder.delay,
                (holder.scale.value as ScaleState).value,
                (holder.frame.value as FrameState).density,
                holder.interpolator
            )
            // The running animation is published only after start has been called on it.
            holder.current.value = running
        } else if (event is Event.Stopped || event is Event.Cancelled) {
            (holder.current.value as Running?)?.dispose()
        } else {
            holder.event.send(event, collector as CoroutineScope)
        }
    }

    suspend fun action8(subscriber: FlowSubscriber, value: Any?) {
        val owner = subscriber.owner
        val collector = subscriber.collector
        val event = value as Event
        val view = owner as ReaderView
        if (event is Event.Click) {
            // Clicks go straight to the view while it is attached. Otherwise they queue on
            // pending.
            if (view.isAttached) {
                view.onClick(event)
            } else {
                view.pending.send(event)
            }
        } else {
            val scope = collector as CoroutineScope
            var tracker = view.tracker
            // Instrumentation.register runs only when the tracker is first created.
            if (tracker == null) {
                tracker = Tracker(view.context, view.visible)
                Instrumentation.register(view)
                view.tracker = tracker
            }

            tracker.send(event, scope)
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
        val result = value as PageResult
        // The check skips building the log string unless a logger is set and the Paging
        // tag is verbose.
        if (PagingLog.logger != null && Log.isLoggable("Paging", Log.VERBOSE)) {
            LogWriter.write("Collected $result", 2)
        }

        val state = owner as SessionState
        val context = state.context
        val handler = collector as PageHandler
        // emit suspends until the handling block finishes in the session's context.
        withContext(context, PageCollectBlock(result, state, handler, null, 6))
    }
}
