/*
 * Callback run with an Animatable that keeps a float in maxStep within [0.5, minStep]. Whenever
 * that value changes, it re-clamps the offset held in maxValue, so the two shared states stay
 * consistent.
 */
package app.reader;

import app.common.CommonComposables;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SliderValueClamper implements Function1 {
    public final float minStep;
    public final long containerSize;
    public final long contentSize;
    public final MutableState maxStep;
    public final MutableState maxValue;

    public SliderValueClamper(float f, long j, long j2, MutableState mutableState, MutableState mutableState2) {
        this.minStep = f;
        this.containerSize = j;
        this.contentSize = j2;
        this.maxStep = mutableState;
        this.maxValue = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Animatable animatable2 = (Animatable) obj;
        // coerceIn throws if minStep is below 0.5. For example, with minStep 3, a value of 4
        // becomes 3 and 0.2 becomes 0.5.
        float clamped = kotlin.ranges.RangesKt.coerceIn(((Number) animatable2.getValue()).floatValue(), 0.5f, this.minStep);
        MutableState mutableState = this.maxStep;
        // State is written only on a real change, so repeated values cause no extra writes. The
        // offset is then re-clamped against the new value, containerSize and contentSize.
        if (clamped != CommonComposables.readFloatState(mutableState)) {
            mutableState.setValue(Float.valueOf(clamped));
            MutableState mutableState2 = this.maxValue;
            CommonComposables.writeOffsetState(CommonComposables.clampPanOffset(CommonComposables.readOffsetState(mutableState2), ((Number) mutableState.getValue()).floatValue(), this.containerSize, this.contentSize), mutableState2);
        }
        return Unit.INSTANCE;
    }
}
