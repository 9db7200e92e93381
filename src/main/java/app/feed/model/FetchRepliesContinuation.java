/*
 * Suspended ApiService call state; resuming saves the result, sets the sign bit of state and calls
 * service.dealFavoriteResources with zero and null arguments and itself, returning whatever that
 * call returns.
 */
package app.feed.model;

// Suspend state of ApiService.fetchReplies.
public final class FetchRepliesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ApiService service;
    public int state;

    public FetchRepliesContinuation(ApiService service, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.dealFavoriteResources(0L, null, null, null, this);
    }
}
