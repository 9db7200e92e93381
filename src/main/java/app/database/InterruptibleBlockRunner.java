/*
 * Runs a blocking block on the current thread in a way that cancellation of the coroutine's Job
 * can interrupt, as the body of a WatchTask labelled 24. create24 captures the block and the scope
 * receiver, invoke24 builds that task and starts it with Unit, and invokeSuspend24 registers a
 * ThreadState with the Job, checks its state word, runs the block and clears any interrupt before
 * returning the value or rethrowing.
 */
package app.database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ThreadState;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;


/**
 * kotlinx.coroutines runInterruptible internals (its ThreadState) that R8 merged into WatchTask as
 * label 24. Not in the build: moved verbatim out of WatchTask's three switches; no app code builds
 * label 24.
 */
final class InterruptibleBlockRunner {

    Object invokeSuspend24(Object result, Object receiver, Object arg) {
        // Runs the block on the current thread; an interrupt caused by cancellation becomes a CancellationException.
        ResultKt.throwOnFailure(result);
        CoroutineContext coroutineContext = ((CoroutineScope) receiver).getCoroutineContext();
        Function0 block = (Function0) arg;
        try {
            ThreadState state = new ThreadState();
            // Registers state as a completion handler on the Job found in the scope's context and
            // keeps the returned handle on state itself.
            state.cancelHandle = JobKt.invokeOnCompletion(JobKt.getJob(coroutineContext), true, state);
            AtomicIntegerFieldUpdater stateUpdater = ThreadState._state$volatile$FU;
            boolean updated;
            // State 0 is written back by compare-and-set and the block runs; 2 or 3 ends the loop
            // and the block still runs; any other value goes to invalidState.
            do {
                int current = stateUpdater.get(state);
                if (current != 0) {
                    if (current != 2 && current != 3) {
                        state.invalidState(current);
                        throw null;
                    }
                    break;
                }
                updated = stateUpdater.compareAndSet(state, current, 0);
            } while (!updated);
            Object value;
            try {
                value = block.invoke();
            } catch (Throwable th) {
                // clearInterrupt runs on the throwing path and on the normal path alike, so the
                // thread's interrupt handling is settled before control leaves.
                state.clearInterrupt();
                throw th;
            }
            state.clearInterrupt();
            return value;
        } catch (Throwable th) {
            // Only an InterruptedException is turned into a CancellationException, with the
            // original kept as the cause; every other Throwable is rethrown unchanged.
            if (th instanceof InterruptedException) {
                throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(th);
            }
            throw th;
        }
    }

    Continuation create24(Object value, Continuation continuation, Object arg) {
        // Label 24 selects this body, and the scope is stored as receiver for invokeSuspend24 to
        // read.
        WatchTask task = new WatchTask(24, continuation, (Function0) arg);
        task.receiver = value;
        return task;
    }

    Object invoke24(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
