/*
 * Holds the state of one suspended call on an ApiService; when resumed, it records the result and
 * calls service.addCoin with zero and null arguments and itself as the continuation.
 */
package app.feed.model;

// Suspend state of ApiService.fetchComments.
public final class FetchCommentsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ApiService service;
    public int state;

    public FetchCommentsContinuation(ApiService service, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.addCoin(0L, 0, null, this);
    }
}
