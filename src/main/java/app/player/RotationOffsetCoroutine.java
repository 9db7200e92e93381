package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.pipeline.s0_2;

/**
 * Reports an offset projected onto the current rotation. On the chosen axis it passes the offset
 * times ±1 together with the threshold. Off that axis it passes zeros.
 */
public final class RotationOffsetCoroutine extends eb.i_2 implements Function2 {
    public final boolean vertical;
    public final Function2 onOffset;
    public final float threshold;
    public final s0_2 rotationState;
    public final s0_2 offsetState;

    public RotationOffsetCoroutine(boolean vertical, Function2 onOffset, float threshold, s0_2 rotationState, s0_2 offsetState, Continuation continuation) {
        super(2, continuation);
        this.vertical = vertical;
        this.onOffset = onOffset;
        this.threshold = threshold;
        this.rotationState = rotationState;
        this.offsetState = offsetState;
    }

    @Override // eb.i_2
    public final Continuation p(Continuation continuation, Object value) {
        boolean vertical = this.vertical;
        Function2 onOffset = this.onOffset;
        float threshold = this.threshold;
        s0_2 rotationState = this.rotationState;
        s0_2 offsetState = this.offsetState;
        return new RotationOffsetCoroutine(vertical, onOffset, threshold, rotationState, offsetState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RotationOffsetCoroutine) p((Continuation) continuation, (yb.v_2) scope)).r(Unit.INSTANCE);
    }

    @Override // eb.i_2
    public final Object r(Object result) {
        float direction;
        ya.a_2.e(result);
        // Quarter turn (0..3) of the normalized rotation angle
        int quarter = pb.a_2.R1((((Number) this.rotationState.getValue()).floatValue() % 360.0f + 360.0f) % 360.0f / 90.0f) % 4;
        // Vertical uses quarters 1 (-1) and 3 (+1), and horizontal uses quarters 0 (+1) and 2
        // (-1).
        if (this.vertical) {
            if (quarter == 1) {
                direction = -1.0f;
            } else if (quarter == 3) {
                direction = 1.0f;
            } else {
                direction = 0.0f;
            }
        } else if (quarter == 0) {
            direction = 1.0f;
        } else if (quarter == 2) {
            direction = -1.0f;
        } else {
            direction = 0.0f;
        }
        // Off-axis quarters report a zero threshold as well, not the stored one.
        if (direction == 0.0f) {
            this.onOffset.invoke(new Float(0.0f), new Float(0.0f));
        } else {
            this.onOffset.invoke(new Float(((Number) this.offsetState.getValue()).floatValue() * direction), new Float(this.threshold));
        }
        return Unit.INSTANCE;
    }
}
