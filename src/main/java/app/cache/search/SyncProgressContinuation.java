/*
 * Keeps the suspended state of FavoriteRepository.syncProgress, holding a StreamCache across the
 * suspension.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncProgressContinuation extends ContinuationImpl {
    public StreamCache source;
    public final FavoriteRepository this$0;
    public Object result;
    public int label;

    public SyncProgressContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        outcome = this.this$0.syncProgress(null, null, null, this);
        // The suspension marker is returned unchanged so the caller also suspends, and any other
        // outcome goes through boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.JvmBridges.boxResult(outcome);
    }
}
