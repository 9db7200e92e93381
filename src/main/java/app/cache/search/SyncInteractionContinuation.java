/*
 * Keeps the suspended state of the static FavoriteRepository.sync. Resuming re-enters it with this
 * frame.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncInteractionContinuation extends ContinuationImpl {
    public final FavoriteRepository this$0;
    public Object result;
    public int label;

    public SyncInteractionContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        result = FavoriteRepository.sync(this.this$0, null, null, 0L, null, 0L, this);
        // The suspension marker is returned unchanged so the caller also suspends, and any other
        // result goes through boxResult.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : app.compose.JvmBridges.boxResult(result);
    }
}
