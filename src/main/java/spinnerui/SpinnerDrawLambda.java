/*
 * Redraws the spinner through ConfirmDialog.drawSpinner when Compose restarts this scope, using
 * the sizes, angles and modifier captured when the lambda was created.
 */
package spinnerui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui4.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpinnerDrawLambda implements Function2 {
    public final float $gapAngle;
    public final float $radius;
    public final Modifier $modifier;
    public final float $rotation;
    public final float $size;
    public final float $strokeWidth;

    /**
     * The floats are stored as size, stroke width, rotation, gap angle and radius, and reach
     * drawSpinner in that same order.
     */
    public SpinnerDrawLambda(float f, float f2, float f3, float f4, float f5, Modifier modifier, int i) {
        this.$size = f;
        this.$strokeWidth = f2;
        this.$rotation = f3;
        this.$gapAngle = f4;
        this.$radius = f5;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags sent on are a fixed constant run through updateChangedFlags, not the
        // value Compose passes in.
        ConfirmDialog.drawSpinner(this.$size, this.$strokeWidth, this.$rotation, this.$gapAngle, this.$radius, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
