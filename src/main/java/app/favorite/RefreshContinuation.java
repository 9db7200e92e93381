package app.favorite;

import app.feed.s0_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final s0_2 owner;
    public Object result;
    public int label;

    public RefreshContinuation(s0_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so owner.i continues from label using result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.i(null, this);
    }
}
