/*
 * Keeps the suspended state of FavoriteRepository.loadPlayback: the cache key, a timestamp, an
 * expired flag and the repository survive the suspension. Resuming re-enters loadPlayback with
 * this frame.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPlaybackContinuation extends ContinuationImpl {
    public String cacheKey;
    public boolean expired;
    public final FavoriteRepository this$0;
    public FavoriteRepository repository;
    public Object result;
    public int label;
    public long timestamp;

    public LoadPlaybackContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPlayback(null, null, 0L, this);
    }
}
