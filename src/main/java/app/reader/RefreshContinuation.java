/*
 * Holds the suspended state of ReaderActions.refresh. On resume it stores the value in result,
 * sets the top bit of label and calls refresh again with null and zero arguments and this object
 * as its continuation.
 */
package app.reader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public String pendingKey;
    public String pendingValue;
    public Object result;
    public int label;

    public RefreshContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReaderActions.refresh(null, null, 0, this);
    }
}
