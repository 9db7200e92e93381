/*
 * Continuation object handed to LoadSavedEntriesContinuation.fetchDefault, carrying only the
 * resumed result and a label word.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabelSuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoadSavedEntriesContinuation service;
    public LabelSuspendState(LoadSavedEntriesContinuation loadSavedEntriesContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.service = loadSavedEntriesContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Resuming stores the value and sets label's sign bit (0x80000000) before fetchDefault is
        // entered again with this same object.
        this.result = result;
        this.label |= 0x80000000;

        return service.fetchDefault(this);
    }
}
