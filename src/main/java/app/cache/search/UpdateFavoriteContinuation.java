/*
 * Resumption frame for FavoriteRepository.updateFavorite. On resume it stores the value and
 * re-enters updateFavorite, passing itself as the continuation.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateFavoriteContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int state;
    public final FavoriteRepository this$0;

    public UpdateFavoriteContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Only the sign bit changes; for example, a state of 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.updateFavorite(null, null, null, null, this);
    }
}
