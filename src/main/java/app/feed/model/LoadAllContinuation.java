/*
 * Suspension state for loadAll on LoadSavedEntriesContinuation. request keeps a Ref.ObjectRef
 * across the suspension. invokeSuspend stores the resumed value and re-enters loadAll with this
 * object.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAllContinuation extends ContinuationImpl {
    public final LoadSavedEntriesContinuation service;
    public kotlin.jvm.internal.Ref.ObjectRef request;
    public int state;
    public Object result;

    public LoadAllContinuation(LoadSavedEntriesContinuation loadSavedEntriesContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.service = loadSavedEntriesContinuation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.service.loadAll(this);
    }
}
