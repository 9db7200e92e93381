package app.feed.model;

// Suspend state of ApiService.fetchComments.
public final class FetchCommentsContinuation extends eb.c_2 {
    public Object result;
    public final ApiService service;
    public int state;

    public FetchCommentsContinuation(ApiService service, eb.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets the sign bit of state before re-entering fetchComments. The other arguments are
        // fixed at 0, 0 and null.
        this.state |= Integer.MIN_VALUE;
        return this.service.fetchComments(0L, 0, null, this);
    }
}
