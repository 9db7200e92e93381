/*
 * Resumption frame for FavoriteRepository.saveProgress. On resume it records the value and
 * re-enters saveProgress with itself as the continuation.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;

public final class SaveProgressContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int state;
    public final FavoriteRepository this$0;

    public SaveProgressContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Whatever saveProgress returns is discarded, and this method reports Unit.INSTANCE in
        // every case.
        this.this$0.saveProgress(null, 0L, null, null, null, null, this);
        return Unit.INSTANCE;
    }
}
