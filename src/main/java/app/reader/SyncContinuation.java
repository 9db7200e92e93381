/*
 * Holds the suspended state of ReaderActions.sync. On resume it saves the value in result, sets
 * the top bit of label and calls sync again with null arguments and this object as its
 * continuation.
 */
package app.reader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public String pendingKey;
    public Object result;
    public int label;

    public SyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReaderActions.sync(null, null, this);
    }
}
