package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps fetch's service and text across a suspension. result holds the value fetch resumes with,
 * and label records the resume point.
 */
public final class PendingFetchContinuation extends ContinuationImpl {
    public PendingResult savedService;
    public String savedText;
    public Object result;
    public int label;
    public final PendingResult service;

    public PendingFetchContinuation(PendingResult service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetch(null, this);
    }
}
