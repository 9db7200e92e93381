/*
 * Holds the suspended state of one ContinuationSwitch.emit call so that call can resume. On
 * resume, invokeSuspend stores the result and re-enters emit with a null value and this
 * continuation, and emit reads result and label from it.
 */
package app.player;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final app.feed.ContinuationSwitch collector;

    public CollectContinuation(app.feed.ContinuationSwitch collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // emit reads this on re-entry to learn what its suspended step returned.
        this.result = obj;
        // the sign bit marks a resumed call for the collector's state machine
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
