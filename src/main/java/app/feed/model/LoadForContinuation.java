/*
 * Suspension state for loadFor on LoadSavedEntriesContinuation. invokeSuspend records the resumed
 * value, then re-enters loadFor with null as the first argument and this object last.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadForContinuation extends ContinuationImpl {
    public final LoadSavedEntriesContinuation service;
    public Object result;
    public int state;

    public LoadForContinuation(LoadSavedEntriesContinuation loadSavedEntriesContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.service = loadSavedEntriesContinuation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.service.loadFor(null, this);
    }
}
