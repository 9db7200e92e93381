/*
 * A zero-argument callback that raises or clears a boolean state once a drag value reaches a
 * threshold. The constructor that built it sets kind, and so the branch.
 */
package app.player;

public final class ThresholdStateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final float threshold;
    public final androidx.compose.runtime.MutableState state;
    public final Object otherState;

    public ThresholdStateAction(float threshold, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState otherState) {
        this.kind = 0;
        this.threshold = threshold;
        this.state = state;
        this.otherState = otherState;
    }

    /**
     * Here the FloatRef is kept in otherState, and state is the boolean to clear.
     */
    public ThresholdStateAction(kotlin.jvm.internal.Ref.FloatRef input, float distance, androidx.compose.runtime.MutableState state) {
        this.kind = 1;
        this.otherState = input;
        this.threshold = distance;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.MutableState dismissRequest = (androidx.compose.runtime.MutableState) otherState;
                // The comparison is against the negated threshold and is inclusive. With threshold
                // 100, a value of -100 or -150 sets dismissRequest, while -99 does nothing. This
                // branch never sets it back to false.
                if (((Number) state.getValue()).floatValue() <= -threshold) {
                    app.common.CommonComposables.writeBooleanState(dismissRequest, true);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.internal.Ref.FloatRef swipeState = (kotlin.jvm.internal.Ref.FloatRef) otherState;
                // Also inclusive: with threshold 50, an element of 50 clears state and 49.9 leaves
                // it.
                if (swipeState.element >= threshold) {
                    app.common.CommonComposables.writeBooleanState(state, false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
