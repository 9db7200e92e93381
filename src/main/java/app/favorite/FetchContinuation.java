/*
 * Resume state for VideoViewModel.saveToFeed. Across suspensions it keeps two boolean locals, the
 * view model, the resume result and the label.
 */
package app.favorite;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    public Object result;
    public VideoViewModel stateMachine;
    public final VideoViewModel this$0;

    public FetchContinuation(VideoViewModel videoViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = videoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets saveToFeed recognise this object as its own resumed
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveToFeed(null, false, false, this);
    }
}
