/*
 * Resumption frame for a suspending FlowSubscriber.emit call: on resume it stores the result, sets
 * the sign bit of label, then calls emit(null, this) again.
 */
package app.reader;

import app.feed.FlowSubscriber;

public final class FlowCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final FlowSubscriber flow;
    public int label;

    public FlowCollectorContinuation(FlowSubscriber flow, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
