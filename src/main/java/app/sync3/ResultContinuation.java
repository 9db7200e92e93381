/*
 * Suspension frame for FeedRepository's item fetch, reached through JvmBridges.fetchItems. On
 * resume it re-enters with null, null, false and this frame, returns the suspended marker as is
 * and boxes any finished value with JvmBridges.boxResult.
 */
package app.sync3;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeedRepository this$0;

    public ResultContinuation(FeedRepository feedRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetchItems = app.compose.JvmBridges.fetchItems(this.this$0, null, null, false, this);
        return objFetchItems == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchItems : app.compose.JvmBridges.boxResult(objFetchItems);
    }
}
