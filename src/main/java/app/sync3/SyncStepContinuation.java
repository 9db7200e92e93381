/*
 * Resumable frame for FeedRepository.loadArticle, holding only the label and the incoming result.
 */
package app.sync3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class SyncStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeedRepository owner;

    public SyncStepContinuation(FeedRepository feedRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoadArticle = this.owner.loadArticle(null, this);
        // A COROUTINE_SUSPENDED marker is passed up unchanged so the caller also suspends; any
        // other return goes through JvmBridges.boxResult before being handed back.
        return objLoadArticle == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadArticle : app.compose.JvmBridges.boxResult(objLoadArticle);
    }
}
