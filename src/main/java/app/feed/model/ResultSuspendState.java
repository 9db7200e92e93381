/*
 * Continuation object handed to LoadSavedEntriesContinuation.fetchResult, carrying the resumed
 * result and a label word.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultSuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoadSavedEntriesContinuation service;
    public ResultSuspendState(LoadSavedEntriesContinuation loadSavedEntriesContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.service = loadSavedEntriesContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Resuming stores the value and sets label's sign bit (0x80000000), then calls fetchResult
        // again with three nulls and this same object.
        this.result = result;
        this.label |= 0x80000000;

        return service.fetchResult(null, null, null, this);
    }
}
