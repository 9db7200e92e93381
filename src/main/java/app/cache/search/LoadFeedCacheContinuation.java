/*
 * Resumption frame for FavoriteRepository.loadFeedCache. It stores the resumed value and calls
 * loadFeedCache again, and delegate is not touched here.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFeedCacheContinuation extends ContinuationImpl {
    public FavoriteRepository delegate;
    public java.lang.Object result;
    public int state;
    public final FavoriteRepository this$0;

    public LoadFeedCacheContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // The OR affects only bit 31, so the low step bits stay as they were.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadFeedCache(this);
    }
}
