/*
 * Called with an Animatable on each animation step. It combines that Animatable's current float
 * with the float of the stored Animatable into an offset, and clamps the offset with
 * clampPanOffset using the float in onCancel and the two long bounds. The result is stored in the
 * offset state onEmptyText. Variants 0 and 2 use the argument as x and the stored value as y; 1
 * and the default swap them.
 */
package app.reader;

/**
 * Per-frame callback. Variants differ in the order of the two animated values given to OffsetKt.Offset, and
 * in whether the state write is guarded.
 */
public final class SliderValueChanged implements kotlin.jvm.functions.Function1 {
    /**
     * Any value other than 0, 1 or 2 takes the default branch.
     */
    public final int variant;
    public final long bound;
    /**
     * Animatable for the axis that is not passed in; its value is read fresh on every call rather
     * than captured once.
     */
    public final androidx.compose.animation.core.Animatable coroutineScope;
    public final long next;
    /**
     * Float state read on every call as an input to clampPanOffset.
     */
    public final androidx.compose.runtime.MutableState onCancel;
    public final androidx.compose.runtime.MutableState onEmptyText;

    public SliderValueChanged(androidx.compose.animation.core.Animatable animatable, long l, long j, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.variant = i;
        this.coroutineScope = animatable;
        this.bound = l;
        this.next = j;
        this.onCancel = mutableState;
        this.onEmptyText = mutableState2;
    }

    @Override
    public final Object invoke(Object p1) {
        int variant = this.variant;
        androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) p1;
        switch (variant) {
            case 0:
                // Writes unconditionally, even when the clamped offset equals the stored one.
                app.common.CommonComposables.writeOffsetState(app.common.CommonComposables.clampPanOffset(androidx.compose.ui.geometry.OffsetKt.Offset(((Number) animatable.getValue()).floatValue(), ((Number) this.coroutineScope.getValue()).floatValue()), app.common.CommonComposables.readFloatState(this.onCancel), this.bound, this.next), this.onEmptyText);
                break;
            case 1:
                app.common.CommonComposables.writeOffsetState(app.common.CommonComposables.clampPanOffset(androidx.compose.ui.geometry.OffsetKt.Offset(((Number) this.coroutineScope.getValue()).floatValue(), ((Number) animatable.getValue()).floatValue()), app.common.CommonComposables.readFloatState(this.onCancel), this.bound, this.next), this.onEmptyText);
                break;
            case 2: {
                // Example: an argument at 30f and a stored value at -10f give Offset(30, -10)
                // before clamping, while the default branch would build Offset(-10, 30).
                long offset = app.common.CommonComposables.clampPanOffset(androidx.compose.ui.geometry.OffsetKt.Offset(((Number) animatable.getValue()).floatValue(), ((Number) this.coroutineScope.getValue()).floatValue()), app.common.CommonComposables.readFloatState(this.onCancel), this.bound, this.next);
                androidx.compose.runtime.MutableState mutableState = this.onEmptyText;
                // Cases 2 and default write only when app.compose.JvmBridges.equals(offset, stored) is false, which
                // avoids a state write that could trigger recomposition.
                if (!app.compose.JvmBridges.equals(offset, app.common.CommonComposables.readOffsetState(mutableState))) {
                    app.common.CommonComposables.writeOffsetState(offset, mutableState);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                long offset2 = app.common.CommonComposables.clampPanOffset(androidx.compose.ui.geometry.OffsetKt.Offset(((Number) this.coroutineScope.getValue()).floatValue(), ((Number) animatable.getValue()).floatValue()), app.common.CommonComposables.readFloatState(this.onCancel), this.bound, this.next);
                androidx.compose.runtime.MutableState mutableState2 = this.onEmptyText;
                if (!app.compose.JvmBridges.equals(offset2, app.common.CommonComposables.readOffsetState(mutableState2))) {
                    app.common.CommonComposables.writeOffsetState(offset2, mutableState2);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // Reached only by cases 0 and 1, after their break.
        return kotlin.Unit.INSTANCE;
    }
}
