/*
 * Suspension frame for FeedRepository.loadByType. On resume it re-enters with 0, null and this
 * frame, returns the suspended marker as is and boxes any finished value with
 * JvmBridges.boxResult.
 */
package app.sync3;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetrieveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeedRepository this$0;

    public RetrieveContinuation(FeedRepository feedRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoadByType = this.this$0.loadByType(0L, null, this);
        return objLoadByType == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadByType : app.compose.JvmBridges.boxResult(objLoadByType);
    }
}
