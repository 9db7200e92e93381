/*
 * Resumption frame for FavoriteRepository.addSearchQuery. It records the value delivered on resume
 * and calls addSearchQuery again, passing itself as the continuation.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddSearchQueryContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int state;
    public final FavoriteRepository this$0;

    public AddSearchQueryContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Only the top bit changes here, so the step number held in the low 31 bits survives, for
        // example 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.addSearchQuery(null, this);
    }
}
