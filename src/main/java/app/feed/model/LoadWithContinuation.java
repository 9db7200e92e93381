/*
 * Suspension state for loadWith on LoadSavedEntriesContinuation. invokeSuspend records the resumed
 * value and re-enters loadWith with two nulls, followed by this object.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadWithContinuation extends ContinuationImpl {
    public final LoadSavedEntriesContinuation service;
    public int state;
    public Object result;

    public LoadWithContinuation(LoadSavedEntriesContinuation loadSavedEntriesContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.service = loadSavedEntriesContinuation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.service.loadWith(null, null, this);
    }
}
