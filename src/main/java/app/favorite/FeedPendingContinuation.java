package app.favorite;

// Suspension state for SessionViewModel.resolvePendingFeed.
public final class FeedPendingContinuation extends eb.c_2 {
    public int labelBits;
    public SessionViewModel pending;
    public final SessionViewModel repository;
    public Object resultValue;

    public FeedPendingContinuation(SessionViewModel owner, eb.c_2 continuation2) {
        super(continuation2);
        repository = owner;
    }

    @Override
    public final Object r(Object resultValue2) {
        resultValue = resultValue2;
        // Setting the sign bit marks this call as a resumption. The low bits still hold the
        // suspension point.
        labelBits |= Integer.MIN_VALUE;
        // Resuming re-enters resolvePendingFeed with this same continuation.
        return SessionViewModel.resolvePendingFeed(repository, this);
    }
}
