package app.player;

/**
 * Kind 0 passes true to its second state once the value reaches minus the threshold. Kind 1 passes
 * false to its own state once the swipe value reaches the threshold.
 */
public final class ThresholdStateAction implements mb.a_2 {
    public final int kind;
    public final float threshold;
    public final v0.s0_2 state;
    public final Object otherState;

    public ThresholdStateAction(float threshold, v0.s0_2 state, v0.s0_2 otherState) {
        this.kind = 0;
        this.threshold = threshold;
        this.state = state;
        this.otherState = otherState;
    }

    public ThresholdStateAction(nb.s_2 input, float distance, v0.s0_2 state) {
        this.kind = 1;
        this.otherState = input;
        this.threshold = distance;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                v0.s0_2 dismissRequest = (v0.s0_2) otherState;
                // The test against the negated threshold is inclusive. With threshold 40, a value
                // of -40 triggers and -39.9 does not.
                if (((Number) state.getValue()).floatValue() <= -threshold) {
                    android.support.v4.media.session.c_2.F(dismissRequest, true);
                }
                return ya.y_2.a;
            }
            default: {
                nb.s_2 swipeState = (nb.s_2) otherState;
                if (swipeState.h >= threshold) {
                    android.support.v4.media.session.c_2.F(state, false);
                }
                return ya.y_2.a;
            }
        }
    }
}
