package app.feed.model;

// Suspend state of ApiService.fetchDetail.
public final class FetchDetailContinuation extends eb.c_2 {
    public Object result;
    public final ApiService service;
    public int state;

    public FetchDetailContinuation(ApiService service, eb.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets the sign bit of state before re-entering fetchDetail. The other arguments are 0,
        // false and null.
        this.state |= Integer.MIN_VALUE;
        return this.service.fetchDetail(0L, false, null, this);
    }
}
