package app.feed.model;

// Suspend state of ApiService.fetchResource.
public final class FetchResourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ApiService api;
    public String name;
    public long timestamp;
    public String token;
    public Object result;
    public final ApiService service;
    public int state;
    public Object value;

    public FetchResourceContinuation(ApiService service, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state and re-enters fetchResource with this object as its
        // continuation (the last argument).
        this.state |= Integer.MIN_VALUE;
        return this.service.fetchResource(0L, null, null, null, this);
    }
}
