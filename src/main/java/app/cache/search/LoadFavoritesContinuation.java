/*
 * Resumption frame for FavoriteRepository.loadFavorites. It keeps the resumed value in input
 * rather than result, and delegate is left untouched here.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFavoritesContinuation extends ContinuationImpl {
    public FavoriteRepository delegate;
    public java.lang.Object input;
    public int state;
    public final FavoriteRepository this$0;

    public LoadFavoritesContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.input = obj;
        // Sign bit set, low bits kept, then loadFavorites is re-entered with this frame.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadFavorites(this);
    }
}
