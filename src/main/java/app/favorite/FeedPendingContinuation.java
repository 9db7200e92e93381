/*
 * Carries the owning controller, a label word and the last resumed result for one suspended
 * pending-feed call.
 */
package app.favorite;

// Suspension state for FavoriteController.resolvePendingFeed.
public final class FeedPendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelBits;
    public FavoriteController pending;
    public final FavoriteController repository;
    public Object resultValue;

    public FeedPendingContinuation(FavoriteController owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        repository = owner;
    }

    /**
     * Saves the result and marks labelBits with its sign bit, so resolvePendingFeed knows it is
     * resuming with this object and does not start over.
     */
    @Override
    public final Object invokeSuspend(Object resultValue2) {
        resultValue = resultValue2;
        labelBits |= Integer.MIN_VALUE;
        return FavoriteController.resolvePendingFeed(repository, this);
    }
}
