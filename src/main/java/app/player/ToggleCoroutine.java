/*
 * Three small suspend lambdas share this class, selected by state, and each acts on payload.
 * invoke makes a fresh instance bound to the given continuation and the same payload, runs
 * invokeSuspend directly and returns Unit; no body suspends, so the work has finished by the time
 * invoke returns. State 0 takes a scope and an Offset and passes a MutableState to
 * ComposeUiKt.cancelJob. States 1 and 2 take a FlowCollector and a Throwable, and state 2 cancels
 * a Job.
 */
package app.player;

import app.feed.ui2.ComposeUiKt;

public final class ToggleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Selects the body; any value other than 0 or 1 behaves as 2.
     */
    public final int state;
    public final Object payload;

    public ToggleCoroutine(int i, kotlin.coroutines.Continuation continuation, Object obj) {
        super(3, continuation);
        this.state = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.state) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
                long j = app.compose.JvmBridges.unboxOffset((androidx.compose.ui.geometry.Offset) obj2);
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
                // The payload is cast when the new instance is built, so a payload of another type
                // fails here with ClassCastException before the body runs.
                ToggleCoroutine toggleCoroutine = new ToggleCoroutine(0, continuation, (androidx.compose.runtime.MutableState) this.payload);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // invokeSuspend never returns a suspension marker in any branch, so calling it
                // directly and returning Unit yields the finished result.
                toggleCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj3;
                // paging.LifecycleScope is androidx.paging.MulticastedPagingData (package-private): state 1 is
                // its asPagingData's onCompletion lambda, which the paging library runs from its own class.
                ToggleCoroutine toggleCoroutine2 = new ToggleCoroutine(1, continuation2, this.payload);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                toggleCoroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                kotlinx.coroutines.flow.FlowCollector flowCollector2 = (kotlinx.coroutines.flow.FlowCollector) obj;
                Throwable th2 = (Throwable) obj2;
                kotlin.coroutines.Continuation continuation3 = (kotlin.coroutines.Continuation) obj3;
                // The cast to Job happens here too, ahead of the cancel in the body.
                ToggleCoroutine toggleCoroutine3 = new ToggleCoroutine(2, continuation3, (kotlinx.coroutines.Job) this.payload);
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                toggleCoroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj2 = this.payload;
        switch (this.state) {
            case 0:
                // Every branch hands the resume value to ResultKt.throwOnFailure before doing its own work.
                kotlin.ResultKt.throwOnFailure(obj);
                // The MutableState payload is handed to ComposeUiKt.cancelJob.
                ComposeUiKt.cancelJob((androidx.compose.runtime.MutableState) obj2);
                return unit;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                // The only work is getClass on payload, which throws NullPointerException if
                // payload is null.
                obj2.getClass();
                return unit;
            // Once the resume value is checked, the Job held in payload is cancelled with no
            // cause.
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                ((kotlinx.coroutines.Job) obj2).cancel(null);
                return unit;
        }
    }
}
