package app.favorite;

// Suspension state for SessionViewModel.resolvePendingFeed.
public final class FeedPendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelBits;
    public SessionViewModel pending;
    public final SessionViewModel repository;
    public Object resultValue;

    public FeedPendingContinuation(SessionViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        repository = owner;
    }

    @Override
    public final Object invokeSuspend(Object resultValue2) {
        resultValue = resultValue2;
        // Setting the sign bit marks this call as a resumption. The low bits still hold the
        // suspension point.
        labelBits |= Integer.MIN_VALUE;
        // Resuming re-enters resolvePendingFeed with this same continuation.
        return SessionViewModel.resolvePendingFeed(repository, this);
    }
}
