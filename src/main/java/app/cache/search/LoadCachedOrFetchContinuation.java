/*
 * Resumption frame for FavoriteRepository.loadCachedOrFetch. On resume it stores the value and
 * re-enters loadCachedOrFetch with itself as the continuation. The typed slots L$0 to J$0 are
 * neither read nor written here.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LoadCachedOrFetchContinuation extends ContinuationImpl {
    public java.lang.Object L$0;
    public String L$1;
    public Function1 L$2;
    public SuspendLambda L$3;
    public long J$0;
    public java.lang.Object result;
    public int state;
    public final FavoriteRepository this$0;

    public LoadCachedOrFetchContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits intact: a state of 3 becomes 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadCachedOrFetch(null, 0L, null, null, null, this);
    }
}
