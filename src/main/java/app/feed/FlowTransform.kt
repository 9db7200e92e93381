/*
 * Implements several flow collector operators in one class: dropping values while a predicate
 * holds, emitting in another context, setting a flag from a transition, a scan seeded by its first
 * value, and a fold using a supplied step. Each constructor sets the type code and fills ref,
 * downstream and collector with the objects its branch casts them to. The Ref holders carry a
 * latch or an accumulator across emits, so one instance keeps that state for its whole collection.
 */
package app.feed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import app.ui.ReportPlaybackCoroutine
import androidx.compose.animation.core.Transition
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.NULL

/**
 * Collector shared by several flow operators; [type] selects the operator it performs.
 */
public class FlowTransform<T> private constructor(val type: Int, val ref: Any?, val downstream: Any?, val collector: Any?) : FlowCollector<T?> {

    public constructor(flag: Ref.BooleanRef, downstream: FlowCollector<T?>, block: suspend (T?) -> Boolean) :
            this(0, flag, downstream, block)

    public constructor(state: Ref.ObjectRef<Any?>, step: FoldStep, downstream: FlowCollector<T?>) :
            this(4, state, downstream, step)

    public constructor(state: Ref.ObjectRef<Any?>, updater: suspend (Any?, Any?) -> Any?, collector: FlowCollector<T?>) :
            this(3, state, collector, updater)

    public constructor(flagState: MutableState<Boolean>, transition: Transition<*>, block: State<*>) :
            this(2, flagState, transition, block)

    /**
     * The target context goes in ref and its thread context elements in downstream. An app.ui
     * object built from the real downstream goes in collector, and all three are passed together
     * to withContextUndispatched.
     */
    public constructor(downstream: FlowCollector<T?>, context: CoroutineContext) :
            this(1, context, threadContextElements(context), ReportPlaybackCoroutine(8, null, downstream))

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T?) {
        when (this.type) {
            0 -> {
                // Drops values while the predicate holds, then passes everything through.
                val flag = this.ref as Ref.BooleanRef
                // Once the latch is set, the predicate is never called again.
                if (flag.element) {
                    (this.downstream as FlowCollector<Any?>).emit(value)
                } else {
                    val predicate = this.collector as suspend (Any?) -> Boolean
                    // For example, with a predicate of value < 3, the values 1, 2, 5, 1 emit only
                    // 5 and 1.
                    if (!predicate(value)) {
                        flag.element = true
                        (this.downstream as FlowCollector<Any?>).emit(value)
                    }
                }
            }
            1 -> {
                withContextUndispatched(this.ref as CoroutineContext, value, this.downstream, this.collector as ReportPlaybackCoroutine)
            }
            2 -> {
                // A true value sets the state to the stored function's result on the transition's
                // current and target states. A false value sets it to false without calling that
                // function.
                val flag = value as Boolean
                val transition = this.downstream as Transition<*>
                (this.ref as MutableState<Boolean>).value = if (flag) {
                    ((this.collector as State<*>).value as Function2<Any?, Any?, Any?>).invoke(transition.currentState, transition.targetState) as Boolean
                } else {
                    false
                }
            }
            3 -> {
                // Running accumulation: the first value seeds the state.
                val scan = this.ref as Ref.ObjectRef<Any?>
                val state = scan.element
                // NULL marks that no value has arrived yet. With addition, the values 1, 2, 3 emit
                // 1, 3, 6. A null first value replaces the marker, so the next value goes through
                // the function.
                if (state === NULL) {
                    scan.element = value
                } else {
                    val function = this.collector as suspend (Any?, Any?) -> Any?
                    scan.element = function(state, value)
                }
                (this.downstream as FlowCollector<Any?>).emit(scan.element)
            }
            else -> {
                val scan = this.ref as Ref.ObjectRef<Any?>
                val step = this.collector as FoldStep
                // Unlike type 3, the step is applied to every value, including the first, starting
                // from whatever ref held when the instance was built.
                scan.element = step.invoke(scan.element, value)
                (this.downstream as FlowCollector<Any?>).emit(scan.element)
            }
        }
    }
}
