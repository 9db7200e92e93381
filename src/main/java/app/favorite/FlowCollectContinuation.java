/*
 * Coroutine state object for a suspended emit on a ContinuationSwitch, keeping the label word and
 * the value it was resumed with.
 */
package app.favorite;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelBits;
    public final app.feed.ContinuationSwitch repository;
    public Object value;

    public FlowCollectContinuation(app.feed.ContinuationSwitch continuation2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        repository = continuation2;
    }

    /**
     * The sign bit on labelBits tells emit that this object is its own resumed state, not a fresh
     * caller's continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        labelBits |= Integer.MIN_VALUE;
        // Resuming re-enters repository.emit with this continuation.
        return repository.emit(null, this);
    }
}
