/*
 * Carries a suspended ApiService call; on resume it saves the incoming result, sets the sign bit
 * of state and calls service.likeVideo with zero, false and null arguments plus itself.
 */
package app.feed.model;

// Suspend state of ApiService.fetchDetail.
public final class FetchDetailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ApiService service;
    public int state;

    public FetchDetailContinuation(ApiService service, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.likeVideo(0L, false, null, this);
    }
}
