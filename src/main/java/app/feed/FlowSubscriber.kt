package app.feed

import android.util.Log
import androidx.compose.runtime.State
import app.channel.ChannelState
import app.flow.CombineKt
import app.flow.NotificationRegistrar2
import app.log.DebugLog
import app.log.LogWriter
import app.math.MathUtils
import app.reader.ItemDbRow
import app.db.schema.Repository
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
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import paging.Page
import paging.PageHandler
import paging.PageResult
import paging.PagingLog
import paging.PagingStore
import paging.Refreshable

/**
 * Collector shared by several flows; [action] selects the behaviour applied to each value.
 */
class FlowSubscriber(action: Int, owner: Any?, collector: Any?, marker: Boolean) : FlowCollector<Any?> {
    /**
     * Actions 0 to 9 select a branch. Any other action is treated as a page result.
     */
    val action: Int
    val collector: Any?
    val owner: Any?

    init {
        this.action = action
        this.owner = owner
        this.collector = collector
    }

    constructor(source: DistinctFlow, previous: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) :
            this(0, previous, downstream, false)

    /**
     * The argument order differs from the primary constructor: collector comes first, then action,
     * then owner.
     */
    constructor(collector: Any?, action: Int, owner: Any?) : this(action, owner, collector, false)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val action = this.action
        val owner = this.owner
        val collector = this.collector
        when (action) {
            0 -> {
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
            1 -> {
                val predicate = collector as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (owner as Ref.ObjectRef<Any?>).element = value
                    // The match is stored in owner before throwing, so it is still available after
                    // the throw ends collection.
                    throw NotificationRegistrar2(this)
                }
            }
            2 -> {
                startWhenVisible((value as Number).toInt())
            }
            3 -> {
                val triple = value as Triple<*, *, *>
                val scrolling = triple.first as Boolean
                val firstVisible = (triple.second as Number).toInt()
                val visibleCount = (triple.third as Number).toInt()
                DebugLog.d(
                    "scroll state channelId=" + ((owner as ChannelState?)?.id ?: -1L) + " scrolling=" + scrolling + " firstVisible=" + firstVisible + " visibleCount=" + visibleCount + " total=" + (collector as Repository).snapshot().total
                )
            }
            4 -> {
                val rows = value as List<*>
                val indices = ArrayList<Int>()

                for (element in rows) {
                    // Row positions are 1-based. For example, with 5 items in owner, position 1
                    // maps to index 0 and position 6 is dropped.
                    val position = (element as ItemDbRow).position - 1
                    if (position in 0..((owner as List<*>).size - 1)) {
                        indices.add(position)
                    }
                }

                // Indices keep row order, so first and last are the first and last accepted rows,
                // not the min and max. An empty result gives first 0 and last -1.
                val first = if (indices.size > 0) indices.get(0) else 0
                val last = if (indices.size > 0) indices.get(indices.size - 1) else -1
                (collector as FlowCollector<Any?>).emit(Triple(indices, first, last))
            }
            5 -> {
                val isMoving = value as Boolean
                DebugLog.d("original updates scroll gate channelId=" + ((owner as ChannelState?)?.id ?: -1L) + " paused=" + isMoving)
                ((collector as State<*>).value as (Boolean) -> Unit)
                    .invoke(isMoving)
            }
            6 -> {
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
            7 -> {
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
            8 -> {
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
            9 -> {
                val page = value as Page
                PagingStore.collect(owner as PagingStore, collector as Refreshable, page)
            }
            else -> {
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
    }

    // Emits START once, the first time the subscriber count becomes positive.
    suspend fun startWhenVisible(lastVisibleIndex: Int) {
        // Indices of 0 or below are ignored. The flag is set before emitting, so START goes out at
        // most once per flag.
        if (lastVisibleIndex > 0) {
            val flag = this.owner as Ref.BooleanRef
            if (!flag.element) {
                flag.element = true
                (this.collector as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
