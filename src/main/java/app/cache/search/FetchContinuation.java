/*
 * Resumption frame for FavoriteRepository.fetch. On resume it stores the incoming value, re-enters
 * fetch with itself as the continuation, and post-processes a finished result before handing it
 * back.
 */
package app.cache.search;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class FetchContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int state;
    public final FavoriteRepository this$0;

    public FetchContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        java.lang.Object fetch = this.this$0.fetch(null, null, null, this);
        // COROUTINE_SUSPENDED is returned untouched so the caller suspends too. Any finished value
        // first goes through JvmBridges.boxResult.
        return fetch == CoroutineSingletons.COROUTINE_SUSPENDED ? fetch : app.compose.JvmBridges.boxResult(fetch);
    }
}
