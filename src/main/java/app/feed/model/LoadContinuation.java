/*
 * Suspension state for load on LoadSavedEntriesContinuation. invokeSuspend keeps the resumed value
 * in result and calls load again with this object, passing null as the first argument.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public final LoadSavedEntriesContinuation service;
    public int state;

    public LoadContinuation(LoadSavedEntriesContinuation loadSavedEntriesContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.service = loadSavedEntriesContinuation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.service.load(null, this);
    }
}
