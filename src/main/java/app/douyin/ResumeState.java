package app.douyin;

/**
 * Stores the resumed result and re-enters the owner's i with this continuation.
 */
public final class ResumeState extends eb.c_2 {
    public Object result;
    public int label;
    public final bc.s0_2 this$0;

    public ResumeState(bc.s0_2 owner, cb.c_2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed before re-entering it.
        label |= 0x80000000;
        return this$0.i(null, this);
    }
}
