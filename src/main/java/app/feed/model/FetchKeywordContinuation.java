/*
 * Keeps a suspended ApiService call's state, including mutable api and keyword slots. Resuming
 * stores the result, sets the sign bit of state and calls service.getHotSearch with this object.
 */
package app.feed.model;

// Suspend state of ApiService.fetchKeyword.
public final class FetchKeywordContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ApiService api;
    public String keyword;
    public Object result;
    public final ApiService service;
    public int state;

    public FetchKeywordContinuation(ApiService service, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.getHotSearch(this);
    }
}
