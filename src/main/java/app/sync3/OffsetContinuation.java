/*
 * Suspension frame for FeedRepository.loadFavorite; on resume it records the result, sets label's
 * sign bit and re-enters loadFavorite with 0 and this frame.
 */
package app.sync3;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OffsetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeedRepository this$0;

    public OffsetContinuation(FeedRepository feedRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoadFavorite = this.this$0.loadFavorite(0L, this);
        // The suspended marker is returned as is; any finished value is wrapped by
        // JvmBridges.boxResult first.
        return objLoadFavorite == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadFavorite : app.compose.JvmBridges.boxResult(objLoadFavorite);
    }
}
