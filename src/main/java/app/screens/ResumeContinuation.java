package app.screens;

import app.feed.ContinuationSwitch;

/**
 * This holds the latest resumed result and re-enters invoke with a null first argument and itself
 * as the continuation.
 */
public final class ResumeContinuation extends eb.c_2 {
    public int label;
    public Object result;
    public final ContinuationSwitch this$0;

    public ResumeContinuation(ContinuationSwitch continuationSwitch, cb.c_2 continuation) {
        super(continuation);
        this.this$0 = continuationSwitch;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of the suspended method
        this.label |= 0x80000000;
        return this.this$0.invoke(null, this);
    }
}
