/*
 * Continuation object handed to ApiService.getVideoRelation, carrying a saved ApiService
 * reference, an int flag word and the value it is resumed with.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedSuspendState extends ContinuationImpl {
    public ApiService savedRequest;
    public int flag;
    public Object result;
    public final ApiService service;
    public IndexedSuspendState(ApiService pendingResult, ContinuationImpl continuation) {
        super(continuation);
        this.service = pendingResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {


        // On resumption the value is stored and the sign bit (0x80000000) of flag is set. Then
        // getVideoRelation is entered again with this same object and null for both other
        // arguments.
        this.result = result;
        this.flag |= 0x80000000;
        Object outcome = service.getVideoRelation(null, null, this);
        return outcome;
    }
}
