/*
 * Resumable frame for the markItemRead bridge on FeedRepository, holding only the label and the
 * incoming result.
 */
package app.sync3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class SyncTimedStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeedRepository owner;

    public SyncTimedStepContinuation(FeedRepository feedRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters through JvmBridges.markItemRead with 0L and false alongside this frame; a
        // COROUTINE_SUSPENDED return passes straight up, and any other value goes through
        // boxResult.
        Object objMarkItemRead = app.compose.JvmBridges.markItemRead(this.owner, 0L, false, this);
        return objMarkItemRead == CoroutineSingletons.COROUTINE_SUSPENDED ? objMarkItemRead : app.compose.JvmBridges.boxResult(objMarkItemRead);
    }
}
