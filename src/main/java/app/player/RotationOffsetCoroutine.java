/*
 * Runs as a coroutine body that turns the current rotation and offset into one onOffset call. It
 * rounds the rotation to a quarter turn. Based on `vertical`, it picks a sign of -1, 0 or +1. It
 * then reports either (offset × sign, threshold) or (0, 0). create copies the captured values into
 * a fresh instance for each launch. invoke builds that instance and runs it at once, and the body
 * has no suspension points, so it finishes in a single step.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class RotationOffsetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean vertical;
    public final Function2 onOffset;
    public final float threshold;
    public final MutableState rotationState;
    public final MutableState offsetState;

    public RotationOffsetCoroutine(boolean vertical, Function2 onOffset, float threshold, MutableState rotationState, MutableState offsetState, Continuation continuation) {
        super(2, continuation);
        this.vertical = vertical;
        this.onOffset = onOffset;
        this.threshold = threshold;
        this.rotationState = rotationState;
        this.offsetState = offsetState;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        boolean vertical = this.vertical;
        Function2 onOffset = this.onOffset;
        float threshold = this.threshold;
        MutableState rotationState = this.rotationState;
        MutableState offsetState = this.offsetState;
        return new RotationOffsetCoroutine(vertical, onOffset, threshold, rotationState, offsetState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RotationOffsetCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        float direction;
        // Rethrows if the coroutine was resumed with a failure, so onOffset is not called in that
        // case.
        kotlin.ResultKt.throwOnFailure(result);
        // Quarter turn (0..3) of the normalized rotation angle
        int quarter = kotlin.math.MathKt.roundToInt((((Number) this.rotationState.getValue()).floatValue() % 360.0f + 360.0f) % 360.0f / 90.0f) % 4;
        // Example: a rotation of -90 gives (-90 + 360) % 360 = 270, and 270 / 90 = 3. So vertical
        // gets +1, and horizontal gets 0. A rotation of 350 gives 3.89, which rounds to 4 and then
        // wraps to 0.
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
        // A sign of 0 occurs at quarters 0 and 2 when vertical and at quarters 1 and 3 when
        // horizontal, and both values then report as zero.
        if (direction == 0.0f) {
            this.onOffset.invoke(new Float(0.0f), new Float(0.0f));
        } else {
            // Example: an offset of 40 at quarter 2, horizontal, reports -40 together with the
            // threshold.
            this.onOffset.invoke(new Float(((Number) this.offsetState.getValue()).floatValue() * direction), new Float(this.threshold));
        }
        return Unit.INSTANCE;
    }
}
