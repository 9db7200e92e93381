/*
 * Keeps the suspended state of a StreamCache fetch. Resuming calls JvmBridges.fetchStream with
 * this frame.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProgressContinuation extends ContinuationImpl {
    public final StreamCache this$0;
    public Object result;
    public int label;

    public ProgressContinuation(StreamCache streamCache, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = streamCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        outcome = app.compose.JvmBridges.fetchStream(this.this$0, 0L, null, null, null, this);
        // The suspension marker is passed through untouched so the caller also suspends; any other
        // outcome goes through boxResult before being returned.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.JvmBridges.boxResult(outcome);
    }
}
