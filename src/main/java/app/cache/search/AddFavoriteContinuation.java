/*
 * Resumption frame for FavoriteRepository.addFavorite. When the coroutine resumes, it keeps the
 * resumed value in result and re-enters addFavorite with itself as the continuation.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddFavoriteContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int state;
    public final FavoriteRepository this$0;

    public AddFavoriteContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a state of 2
        // becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.addFavorite(null, null, null, this);
    }
}
