/*
 * Resumption frame for FavoriteRepository.fetchWithTimeout. It saves the resumed value, calls
 * fetchWithTimeout again with itself as the continuation, and passes a completed value through a
 * boxing step before returning it.
 */
package app.cache.search;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class FetchWithTimeoutContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int state;
    public final FavoriteRepository this$0;

    public FetchWithTimeoutContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        java.lang.Object fetchWithTimeout = this.this$0.fetchWithTimeout(null, null, null, 0L, this);
        // A suspended marker passes straight through so suspension propagates upward. Only a
        // completed value is run through JvmBridges.boxResult.
        return fetchWithTimeout == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchWithTimeout : app.compose.JvmBridges.boxResult(fetchWithTimeout);
    }
}
