/*
 * Continuation object handed to ApiService.getFavoriteResources, carrying a long value, the
 * resumed result and an int word.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedSuspendState extends ContinuationImpl {
    public long label;
    public Object result;
    public int savedState;
    public final ApiService service;

    public TimedSuspendState(ApiService pendingResult, ContinuationImpl continuation) {
        super(continuation);
        this.service = pendingResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The sign bit (0x80000000) is set on savedState, the int word, not on the long field
        // named label. getFavoriteResources is then entered again with 0L, 0, 0 and this object.
        this.result = result;
        this.savedState |= 0x80000000;
        Object outcome = service.getFavoriteResources(0L, 0, 0, this);
        return outcome;
    }
}
