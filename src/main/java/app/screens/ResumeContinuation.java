/*
 * Holds the suspended state of ContinuationSwitch.emit: invokeSuspend stores the resumed result,
 * sets the sign bit of the label and calls emit again with null and this continuation, so emit can
 * continue from the saved label.
 */
package app.screens;

import app.feed.ContinuationSwitch;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ContinuationSwitch this$0;

    public ResumeContinuation(ContinuationSwitch continuationSwitch, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = continuationSwitch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of the suspended method
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
