/*
 * Suspended-call state for an ApiService, with mutable aid, pageNumber and token slots. On resume
 * it records the result, sets the sign bit of state, then calls service.searchAll with null, 0 and
 * itself and returns that call's value.
 */
package app.feed.model;

// Suspend state of ApiService.fetchPage.
public final class FetchPageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ApiService api;
    public String aid;
    public int pageNumber;
    public Object result;
    public final ApiService service;
    public int state;
    public String token;

    public FetchPageContinuation(ApiService service, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.searchAll(null, 0, this);
    }
}
