/*
 * Runs many small two-argument suspend bodies from one SuspendLambda subclass, with caseId, fixed
 * at construction, choosing which body runs. invoke builds a fresh copy through create, then
 * starts it by calling invokeSuspend with a success of Unit. Each body is a resumable state
 * machine: label records which suspending call is pending, so a resume re-enters the same branch,
 * rethrows any failure through check, and then finishes. Every branch reads state and argument
 * with its own casts, so caseId, constructor and argument types must agree or a ClassCastException
 * is thrown. The file-level suppressions let the code reach members that are normally invisible
 * from outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import androidx.lifecycle.Lifecycle
import app.actions.ApplyChange
import androidx.datastore.core.SimpleActor
import app.callbacks.ScrollCallback
import app.channel.MessageChannel
import app.collectors.StateCollector
import androidx.datastore.core.AtomicInt
import app.datastore.MessageConsumer
import androidx.datastore.core.InitializerApi
import app.datastore.Update
import app.detect.DragDetectBlock
import app.detect.ScrollBlock
import kotlinx.coroutines.Job
import app.sydato.Launcher
import kotlinx.coroutines.CoroutineScope
import app.drag.DeltaCallback
import app.factories.DefaultTransform
import app.feed.BlockFlow
import app.feed.CaseCollector
import app.feed.ControllerBlock
import app.feed.FilterBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.feed.FlowFactories
import app.feed.ForwardingCollector
import app.feed.SkipFlow
import app.feed.StartBlock
import app.feed.StateSource
import app.feed.StoreBlock
import app.feed.TransformingFlow
import app.gesture.DragCallback
import app.gesture.DragNode
import app.gesture.ScrollNode
import app.gesture.StopCallback
import app.handlers.StartCallback
import app.input.PointerBlock
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.lambdas.ContextBlock
import app.lambdas.KeyEdit
import app.model.Change
import app.model.ProfileStore
import app.model.Record
import app.pipeline.BitmapState
import app.feed.FlowSource2
import app.pipeline.SuspendBlock
import androidx.compose.ui.input.pointer.PointerInputScope
import app.prefs.PreferencesRepository
import app.refs.IntHolder
import app.repository.Repository
import app.runtime.ObservableValue
import app.scroll.Scroller
import app.storage.StorageHolder
import app.transform.CombineBlock
import app.util.Gestures
import androidx.datastore.core.DataMigrationInitializer
import androidx.compose.ui.input.pointer.util.VelocityTracker
import app.viewmodel.Controller
import app.viewmodel.EventHub
import app.viewmodel.FlowOps
import app.viewmodel.SettingsSnapshot
import app.viewmodel.UiState
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several two-argument suspend lambda bodies in one class; [caseId] selects the body that runs.
 */
class CoroutineBody(
    val caseId: Int,
    resultContinuation: Continuation<Any?>?,
    val argument: Any?,
) : SuspendLambda(2, resultContinuation), Function2<Any?, Any?, Any?> {

    // Captured receiver, or the lambda's own parameter for the bodies that take one.
    var state: Any? = null
    /**
     * Zero means the body has not started. One, or two in cases 4 and 21, means the body is
     * suspended at that call. Any other value on resume throws IllegalStateException.
     */
    var label: Int = 0

    /**
     * Builds a case 13 body, with the channel in state and the block to run in argument; create
     * uses this constructor to copy a case 13 body.
     */
    constructor(
        channel: MessageChannel,
        block: Function2<Any?, Any?, Any?>,
        resultContinuation: Continuation<Any?>?,
    ) : this(13, resultContinuation, block) {
        state = channel
    }

    /**
     * Unlike the primary constructor, this one takes state first and caseId last. create's
     * fallback branch uses it so that both captured fields carry over unchanged.
     */
    constructor(
        state: Any?,
        argument: Any?,
        resultContinuation: Continuation<Any?>?,
        caseId: Int,
    ) : this(caseId, resultContinuation, argument) {
        this.state = state
    }

    /**
     * Builds a case 20 body, with the block in state and the Update in argument.
     */
    constructor(
        block: Function2<Any?, Any?, Any?>,
        update: Update,
        resultContinuation: Continuation<Any?>?,
    ) : this(20, resultContinuation, update) {
        state = block
    }

    /**
     * Returns COROUTINE_SUSPENDED whenever a callee suspends. Cases 5, 17 and 20 return the
     * callee's value directly, and return result.getOrThrow() on resume, so those bodies yield a
     * value. Every other case yields Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            // Emits a hover-enter interaction into the MutableInteractionSource held in state.
            0 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    val source = state as MutableInteractionSource
                    val interaction = argument as HoverInteraction.Enter
                    // label is set before emit so that a later resume takes the label 1 branch,
                    // which only rethrows a failure and returns Unit, and does not emit a second
                    // time.
                    label = 1
                    if (source.emit(interaction, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Same as case 0, but emits HoverInteraction.Exit.
            1 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    val source = state as MutableInteractionSource
                    val interaction = argument as HoverInteraction.Exit
                    label = 1
                    if (source.emit(interaction, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // state is the PointerInputScope that create copied from invoke's first argument; the
            // handler in argument runs against that scope.
            2 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    val scope = state as PointerInputScope
                    val handler = argument as PointerHandler
                    label = 1
                    if (handler.handlePointer(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    val scope = state as PointerInputScope
                    // Wraps the GestureHandler in PointerBlock variant 1 and passes it, with the
                    // scope, to Gestures.forEachGesture.
                    val block = PointerBlock(1, null, argument as GestureHandler)
                    label = 1
                    if (Gestures.forEachGesture(scope, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Has two suspension points. At label 1 it waits for the Job in state, and at label 2
            // it runs the scroll request in FrameContexts.frame. A resume at label 1 falls through
            // to the second step, and a resume at label 2 returns Unit.
            4 -> {
                val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        check(result)
                        return Unit
                    }
                    check(result)
                } else {
                    check(result)
                    // state may be null here; in that case the join is skipped and label goes
                    // straight from 0 to 2.
                    val runSource = state as Job?
                    if (runSource != null) {
                        label = 1
                        if (runSource.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                val request = argument as ScrollRequest
                // label is set to 2 before the call, so a resume after the frame-context block
                // returns Unit instead of running the request again.
                label = 2
                val block = ContextBlock(24, null, request)
                if (Launcher.runInContext(FrameContexts.frame, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            5 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    // Takes the database from the repository's provider and stores the record
                    // through StoreBlock variant 1 inside a transaction. The transaction's return
                    // value becomes this body's result.
                    val repo = (state as Repository).databaseProvider.get()
                    val record = argument as Record
                    label = 1
                    // A direct return passes COROUTINE_SUSPENDED through unchanged; after a
                    // resume, the transaction's value comes back through result.getOrThrow().
                    return repo.withTransaction(StoreBlock(repo, record, null, 1), this)
                }
                return result.getOrThrow()
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    val scope = state as PointerInputScope
                    // The Scroller is wrapped in ScrollCallback variant 6 and then in PointerBlock
                    // variant 2 before being handed to forEachGesture.
                    val callback = ScrollCallback(6, argument as Scroller)
                    label = 1
                    if (Gestures.forEachGesture(scope, PointerBlock(2, null, callback), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    val flow = state as Flow
                    // Collects the flow held in state into a FlowSource2 built over the
                    // BitmapState in argument.
                    val collector = FlowSource2(argument as BitmapState, 1)
                    label = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            8 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    val collector = state as FlowCollector
                    // A new holder is made on each run and shared with the ForwardingCollector, so
                    // every collection starts from Int.MIN_VALUE.
                    val lastValue = IntHolder()
                    lastValue.value = Int.MIN_VALUE
                    // The lifecycle's current-state flow is wrapped in a TransformingFlow with
                    // FilterBlock variant 2 and parameter 10. Its output is forwarded to the
                    // collector held in state.
                    val stateFlow = (argument as Lifecycle).currentStateFlow as StateSource
                    val filterBlock = FilterBlock(2, null, 10)
                    val filtered = TransformingFlow(stateFlow, filterBlock)
                    val forwarding = ForwardingCollector(lastValue, collector)
                    label = 1
                    if (filtered.collect(forwarding, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    val flow = state as Flow
                    // Each element of the flow in state goes through a ForwardingCollector, built
                    // with a fresh IntHolder, into CaseCollector variant 10 over the lifecycle.
                    val caseCollector = CaseCollector(10, argument as Lifecycle)
                    label = 1
                    val holder = IntHolder()
                    if (flow.collect(ForwardingCollector(caseCollector, holder), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            10 -> {
                // The controller is cast on every entry, including resumes, although only the
                // start path reads it.
                val controller = argument as Controller
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    val uiState = state as UiState
                    // Builds the pipeline in this order. The config values go through a StartBlock
                    // transform and are then combined with a ControllerBlock through CombineBlock.
                    // That result is wrapped in BlockFlow, then in SkipFlow with 0, and finally
                    // passed through FlowOps.apply with ControllerBlock variant 9. Every resulting
                    // element is collected into a StateCollector over the UiState.
                    val values = controller.config.values as ObservableValue
                    val startBlock = StartBlock(2, null, 5)
                    val startFlow = TransformingFlow(startBlock, values)
                    val changeBlock = ControllerBlock(controller, null)
                    val combineBlock = CombineBlock(startFlow, changeBlock, null, 22)
                    val blockFlow = BlockFlow(combineBlock)
                    val flow = FlowOps.apply(SkipFlow(blockFlow, 0), ControllerBlock(9, null, controller))
                    val collector = StateCollector(1, uiState)
                    label = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    // Turns the EventHub's events into a flow through FlowFactories.from and
                    // collects it into CaseCollector variant 12 over the UiState.
                    val flow = FlowFactories.from((state as EventHub).events)
                    val collector = CaseCollector(12, argument as UiState)
                    label = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    // Collects the EventHub's updates into CaseCollector variant 13 over the
                    // MessageChannel.
                    val updates = (state as EventHub).updates
                    val collector = CaseCollector(13, argument as MessageChannel)
                    label = 1
                    if (updates.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Runs the block against the channel in a scope, then closes the channel. A failure
            // from the block is caught and reported through channel.fail with false, and the body
            // still returns Unit.
            13 -> {
                val channel = state as MessageChannel
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This start-time check sits outside the try, so a failed start result propagates
                // to the caller and does not fail the channel. On resume, the check inside the try
                // routes a failed block into channel.fail.
                if (label == 0) check(result)
                try {
                    if (label != 0) {
                        check(result)
                    } else {
                        val block = SuspendBlock(channel, argument as Function2<Any?, Any?, Any?>, null)
                        label = 1
                        if (Launcher.runScoped(block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // The channel is closed with null only after the scoped block has completed
                    // normally.
                    channel.close(null)
                } catch (e: Throwable) {
                    // Because the catch takes any Throwable, a CancellationException also ends up
                    // in channel.fail rather than propagating.
                    channel.fail(e, false)
                }
                return Unit
            }
            14 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    // Reads scrollable and logic from the ScrollNode and runs the block in
                    // argument through a ScrollBlock at MutatePriority.UserInput.
                    val node = state as ScrollNode
                    val scrollable = node.scrollable
                    val logic = node.logic
                    val block = argument as SuspendBlock
                    label = 1
                    val scrollBlock = ScrollBlock(MutatePriority.UserInput, scrollable, block, logic, null)
                    if (Launcher.runScoped(scrollBlock, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            15 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    val scope = state as PointerInputScope
                    // Each run gets a new VelocityTracker, shared by the drag callback and the
                    // delta callback. Both StopCallbacks act on the same node, with variants 0 and
                    // 1.
                    val tracker = VelocityTracker()
                    val node = argument as DragNode
                    val onStart = StartCallback(25, node)
                    val onDrag = DragCallback(tracker, 1, node)
                    val onStop = StopCallback(node, 0)
                    val onCancel = StopCallback(node, 1)
                    val onDelta = DeltaCallback(tracker, 17, node)
                    val detect = DragDetectBlock(node, scope, onStart, onDrag, onStop, onCancel, onDelta, null)
                    label = 1
                    if (Launcher.runScoped(detect, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    // state holds the SettingsSnapshot that create copied from invoke's first
                    // argument; it is stored through StoreBlock variant 3 inside the store's
                    // database transaction.
                    val settings = state as SettingsSnapshot
                    val store = (argument as StorageHolder).store
                    label = 1
                    if (store.database.withTransaction(StoreBlock(store, settings, null, 3), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            17 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    // Reads only argument; the value that create puts into state is not used. The
                    // body's result is whatever ProfileStore.update returns.
                    val store = argument as ProfileStore
                    val transform = DefaultTransform(19)
                    label = 1
                    return ProfileStore.update(store, transform, this)
                }
                return result.getOrThrow()
            }
            18 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    val store = state as ProfileStore
                    val change = argument as Change
                    // Applies the Change to the store through ApplyChange variant 17; the body
                    // returns Unit.
                    val applyChange = ApplyChange(17, change)
                    label = 1
                    if (ProfileStore.update(store, applyChange, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            19 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    // Runs the migration list in argument against the InitializerApi held in
                    // state.
                    val api = state as InitializerApi<Any?>
                    val migrations = argument as List<*>
                    label = 1
                    if (DataMigrationInitializer.runMigrations(migrations, api, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            20 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    // Takes the value out of the Update and calls the block with this body as its
                    // continuation, so the block's result, or its suspension, becomes the body's
                    // result.
                    val block = state as Function2<Any?, Any?, Any?>
                    val value = (argument as Update).value
                    label = 1
                    return block.invoke(value, this)
                }
                return result.getOrThrow()
            }
            21 -> {
                // Drains the actor's queue. remainingMessages must be positive on a fresh start.
                // Each pass checks that the scope is still active, receives a message, hands it to
                // the consumer and decrements the count, and the body returns once the count
                // reaches zero. Example: a start count of 3 gives three passes, 3→2→1→0, and then
                // Unit.
                val actor = argument as SimpleActor<Any?>
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        check(result)
                    } else {
                        // On resume at label 1, result carries the received message. The consumer
                        // saved before receive is read back from state and cleared, and then the
                        // message is handed to it.
                        val consumer = state as MessageConsumer
                        check(result)
                        state = null
                        label = 2
                        if (consumer.invoke(result.getOrThrow(), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // After a consumer call finishes, whether resumed at label 1 or label 2, the
                    // count is decremented. Reaching zero ends the body; otherwise the loop below
                    // receives the next message.
                    if (((actor.remainingMessages as AtomicInt).delegate as AtomicInteger).decrementAndGet() == 0) return Unit
                } else {
                    check(result)
                    // A fresh start with zero or fewer pending messages fails with "Check
                    // failed.".
                    if (((actor.remainingMessages as AtomicInt).delegate as AtomicInteger).get() <= 0) {
                        throw IllegalStateException("Check failed.")
                    }
                }
                // Handle queued messages until the pending count drops to zero.
                do {
                    // Throws if the actor's scope is no longer active, which stops the loop before
                    // another receive.
                    Launcher.ensureActive((actor.scope as CoroutineScope).coroutineContext)
                    val consumer = actor.consumeMessage as MessageConsumer
                    val channel = actor.messageQueue as MessageChannel
                    // The consumer is kept in state so that it survives a suspension inside
                    // receive, where the resume path at label 1 reads it back.
                    state = consumer
                    label = 1
                    val message = channel.receive(this)
                    if (message === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    state = null
                    label = 2
                    if (consumer.invoke(message, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } while (((actor.remainingMessages as AtomicInt).delegate as AtomicInteger).decrementAndGet() != 0)
                return Unit
            }
            else -> {
                // Handles every caseId not listed above, including negative values and values of
                // 22 or more. It edits the PreferencesRepository by key through KeyEdit variant
                // 19.
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    check(result)
                } else {
                    check(result)
                    val repository = state as PreferencesRepository
                    val key = argument as String
                    val edit = KeyEdit(key, 19)
                    label = 1
                    if (PreferencesRepository.edit(repository, edit, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }

    /**
     * Rethrows the failure carried by result and discards a success value.
     */
    private fun check(result: Result<Any?>) {
        result.getOrThrow()
    }

    /**
     * Builds a new body so that each invoke gets its own label and state. For the listed cases,
     * value becomes state. Cases 13 and 20 are rebuilt from this body's fields, case 21 takes only
     * argument, and every other case copies state and ignores value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val body = when (caseId) {
            2, 3, 6, 8, 10, 15, 16, 17, 19 -> CoroutineBody(caseId, continuation, argument).also { it.state = value }
            13 -> CoroutineBody(state as MessageChannel, argument as Function2<Any?, Any?, Any?>, continuation)
            20 -> CoroutineBody(state as Function2<Any?, Any?, Any?>, argument as Update, continuation)
            21 -> CoroutineBody(21, continuation, argument)
            else -> CoroutineBody(state, argument, continuation, caseId)
        }
        return body as Continuation<Unit>
    }

    /**
     * p1 becomes the body's parameter and p2 must be a Continuation. The body starts immediately
     * at label 0 and returns Unit, its value, or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as CoroutineBody).invokeSuspend(Result.success(Unit))
}
