/*
 * Packs a drag handler and two labelled-value renderers into one Function2. In variant 0, invoke
 * treats its arguments as a pointer change and a drag delta: it consumes the change and launches
 * an animation toward the clamped new offset. In variants 1 and 2 the arguments are a Composer and
 * changed bits, and invoke calls UiHelpersKt.LabelText or CommonComposables.StepperValue, each
 * with fixed flags 385 passed through updateChangedFlags.
 */
package app.ui;

import uihelpers.UiHelpersKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Variant 0 comes from the first constructor and handles drag deltas on an animatable. Variants 1
 * and 2 come from the second constructor and show a String with amount. Variant 1 takes a String
 * as secondary and variant 2 takes an androidx.compose.ui.Modifier.
 */
public final class VolumeStepLambda implements Function2 {
    public final int variant;
    /**
     * In variant 0 this is the width of the allowed drag range. In variants 1 and 2 it is the
     * number shown beside the label.
     */
    public final float amount;
    public final Object primary;
    public final Object secondary;

    public VolumeStepLambda(androidx.compose.animation.core.Animatable animatable, float f, kotlinx.coroutines.CoroutineScope scope) {
        this.variant = 0;
        this.primary = animatable;
        this.amount = f;
        this.secondary = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                float floatValue = ((Number) obj2).floatValue();
                // The change is consumed before the launch, so later pointer handlers see it as
                // already handled.
                change.consume();
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) this.primary;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.secondary;
                // Example: with amount 80 and a current value of -70, a delta of -20 gives -90,
                // which is clamped to -80; a delta of +100 gives 30, which is clamped to 0.
                float f = this.amount;
                // Keep the dragged offset within [-amount, 0].
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlphaAnimationCoroutine(animatable, kotlin.ranges.RangesKt.coerceIn(((Number) animatable.getValue()).floatValue() + floatValue, -f, 0.0f), 2));
                break;
            case 1:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                UiHelpersKt.LabelText((String) this.primary, this.amount, (String) this.secondary, composer, changedFlags);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                app.common.CommonComposables.StepperValue((String) this.primary, this.amount, (androidx.compose.ui.Modifier) this.secondary, composer2, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * i2 becomes the variant and i is not stored. Passing 0 as i2 would send invoke into the drag
     * branch, where the String and Object fields fail their casts.
     */
    public VolumeStepLambda(String str, float f, Object obj, int i, int i2) {
        this.variant = i2;
        this.primary = str;
        this.amount = f;
        this.secondary = obj;
    }
}
