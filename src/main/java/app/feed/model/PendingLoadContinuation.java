/*
 * Coroutine frame for ApiService.getPlayUrl. It holds the service, the value it resumes with, and
 * the label used to pick the resume point.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingLoadContinuation extends ContinuationImpl {
    public ApiService savedService;
    public Object result;
    public int label;
    public final ApiService service;

    public PendingLoadContinuation(ApiService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling getPlayUrl again with this frame as the continuation; the zero and
        // null arguments are not read back from here.
        return this.service.getPlayUrl(0L, null, null, 0, 0, null, this);
    }
}
