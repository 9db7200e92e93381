package app.feed.model;

// Suspend state of ApiService.fetchResource.
public final class FetchResourceContinuation extends eb.c_2 {
    public ApiService api;
    public String name;
    public long timestamp;
    public String token;
    public Object result;
    public final ApiService service;
    public int state;
    public Object value;

    public FetchResourceContinuation(ApiService service, eb.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets the sign bit of state and re-enters fetchResource. Here this object is the second
        // argument, not the last.
        this.state |= Integer.MIN_VALUE;
        return this.service.fetchResource(0L, this, null, null, null);
    }
}
