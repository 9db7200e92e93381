/*
 * A zero-argument callback that passes a captured Long to a one-argument function when the Long is
 * not null, and otherwise does nothing. Either value of variant follows the same path.
 */
package app.reader;

public final class LongValueCallback implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 forwardCall;
    public final Long stateVal;

    public LongValueCallback(Long stateVal, kotlin.jvm.functions.Function1 forwardCall, int variant) {
        this.variant = variant;
        this.stateVal = stateVal;
        this.forwardCall = forwardCall;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Long l = this.stateVal;
                // A null stateVal means there is no value to report, so forwardCall is never
                // invoked with null.
                if (l != null) {
                    this.forwardCall.invoke(l);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Long l2 = this.stateVal;
                if (l2 != null) {
                    this.forwardCall.invoke(l2);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
