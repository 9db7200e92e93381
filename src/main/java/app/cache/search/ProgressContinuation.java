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
        // Re-enters StreamCache.fetchStream. COROUTINE_SUSPENDED is passed through, and other
        // outcomes are wrapped in Result.
        outcome = this.this$0.fetchStream(0L, this, null, null, null);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
