package app.reader;

/**
 * Zero-argument callback that forwards the captured Long. Both variants behave the same.
 */
public final class LongValueCallback implements mb.a_2 {
    public final int variant;
    public final mb.c_2 forwardCall;
    public final Long stateVal;

    public LongValueCallback(Long stateVal, mb.c_2 forwardCall, int variant) {
        this.variant = variant;
        this.stateVal = stateVal;
        this.forwardCall = forwardCall;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0: {
                Long l = this.stateVal;
                // A null value is dropped without a call, so forwardCall is never given null.
                if (l != null) {
                    this.forwardCall.a(l);
                }
                return ya.y_2.a;
            }
            default: {
                Long l2 = this.stateVal;
                if (l2 != null) {
                    this.forwardCall.a(l2);
                }
                return ya.y_2.a;
            }
        }
    }
}
