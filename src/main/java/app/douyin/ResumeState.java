package app.douyin;

/**
 * Stores the resumed result and re-enters the owner's emit with this continuation.
 */
public final class ResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final app.feed.ContinuationSwitch this$0;

    public ResumeState(app.feed.ContinuationSwitch owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed before re-entering it.
        label |= 0x80000000;
        return this$0.emit(null, this);
    }
}
