/*
 * Suspension frame for ContinuationSwitch.emit: it stores the resumed result and the state-machine
 * label so that emit can pick up where it paused. invokeSuspend re-enters emit with a null value,
 * and this frame carries the state.
 */
package app.favorite;

import app.feed.ContinuationSwitch;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final ContinuationSwitch owner;
    public Object result;
    public int label;

    public RefreshContinuation(ContinuationSwitch owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so owner.emit continues from label using result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
