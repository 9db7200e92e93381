/*
 * Continuation object handed to ApiService.getFavoriteFolders, carrying the resumed result and a
 * label word.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListSuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiService service;
    public ListSuspendState(ApiService pendingResult, ContinuationImpl continuation) {
        super(continuation);
        this.service = pendingResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Resuming stores the value and sets label's sign bit (0x80000000), then calls
        // getFavoriteFolders again with 0L and this object as the continuation.
        this.result = result;
        this.label |= 0x80000000;
        Object outcome = service.getFavoriteFolders(0L, this);
        return outcome;
    }
}
