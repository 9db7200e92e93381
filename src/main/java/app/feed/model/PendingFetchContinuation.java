package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps fetch's service and text across a suspension. result holds the value fetch resumes with,
 * and label records the resume point. The frame of ApiService.getRecommendFeed(params): its
 * "PendingResult" is ApiService as in its siblings (ServiceContainer built it), and savedText is the
 * URL kept across signing.
 */
public final class PendingFetchContinuation extends ContinuationImpl {
    public ApiService savedService;
    public String savedText;
    public Object result;
    public int label;
    public final ApiService service;

    public PendingFetchContinuation(ApiService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return this.service.getRecommendFeed(null, this);
    }
}
