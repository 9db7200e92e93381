/*
 * Resumes a suspended emit on a flow collector: when the coroutine resumes, it keeps the resumed
 * value in result and calls emit again with a null value, handing over itself, with its result and
 * label, as the continuation.
 */
package app.screens;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector source;

    public FlowCollectContinuation(FlowCollector feed, Continuation continuation) {
        super(continuation);
        this.source = feed;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        FlowCollector feed = this.source;
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return feed.emit(null, this);
    }
}
