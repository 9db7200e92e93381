/*
 * Continuation that resumes ContinuationSwitch.emit: invokeSuspend stores the result, sets the
 * sign bit of label, and calls emit again with a null value and this same continuation object.
 */
package app.reader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.feed.ContinuationSwitch;

public final class ResultContinuation extends ContinuationImpl {
    public final ContinuationSwitch source;
    public int label;
    public Object result;

    public ResultContinuation(ContinuationSwitch source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
