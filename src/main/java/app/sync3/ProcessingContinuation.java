/*
 * Suspension frame for OfflineMediaManager.deleteItemMedia that keeps the manager in L$0 and a
 * long in J$0; resuming records the result, sets label's sign bit and calls deleteItemMedia again
 * with 0 and this frame.
 */
package app.sync3;

import app.rss.sync.OfflineMediaManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation extends ContinuationImpl {
    public OfflineMediaManager L$0;
    public long J$0;
    public Object result;
    public int label;
    public final OfflineMediaManager this$0;

    public ProcessingContinuation(OfflineMediaManager offlineMediaManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = offlineMediaManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteItemMedia(0L, this);
    }
}
