/*
 * Value holder that pairs a scale factor with a MutableInteractionSource, with equals, hashCode
 * and toString based on both values. The constructor rejects a null interactionSource.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class PressScaleState {
    public final float scale;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;

    public PressScaleState(float scale, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource) {
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        this.scale = scale;
        this.interactionSource = interactionSource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PressScaleState)) {
            return false;
        }
        PressScaleState pressScaleState = (PressScaleState) obj;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. So
        // two states with scales 0.0f and -0.0f are not equal, which matches Float.hashCode.
        if (Float.compare(this.scale, pressScaleState.scale) != 0) {
            return false;
        }
        if (Intrinsics.areEqual(this.interactionSource, pressScaleState.interactionSource)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = Float.hashCode(this.scale);
        return (hashCode * 31) + this.interactionSource.hashCode();
    }

    public final String toString() {
        return "PressScaleState(scale=" + this.scale + ", interactionSource=" + this.interactionSource + ")";
    }
}
