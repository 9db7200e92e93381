/*
 * Keeps the suspended state of FavoriteRepository.fetchSource across suspensions. The cache key
 * and the repository are stored here so they survive the pause.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSourceContinuation extends ContinuationImpl {
    public String cacheKey;
    public final FavoriteRepository this$0;
    public Object result;
    public FavoriteRepository repository;
    public int label;

    public FetchSourceContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value delivered on resume is recorded before the method is re-entered with this
        // frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSource(null, this);
    }
}
