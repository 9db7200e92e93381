/*
 * Resumption frame for FavoriteRepository.removeFavorite. It stores the resumed value and
 * re-enters removeFavorite with itself as the continuation.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveFavoriteContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int state;
    public final FavoriteRepository this$0;

    public RemoveFavoriteContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Only bit 31 is set here, so the low step bits stay intact before re-entry.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.removeFavorite(null, null, null, this);
    }
}
