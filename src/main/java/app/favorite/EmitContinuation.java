/*
 * Resume state for VideoViewModel.applyPlayerState: it keeps the result passed back on resumption
 * and the label of the suspension point.
 */
package app.favorite;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VideoViewModel this$0;

    public EmitContinuation(VideoViewModel videoViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = videoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets applyPlayerState recognise this object as its own
        // resumed frame.
        this.label |= Integer.MIN_VALUE;
        VideoViewModel.applyPlayerState(this.this$0, null, null, null, null, this);
        return Unit.INSTANCE;
    }
}
