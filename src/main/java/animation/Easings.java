package animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/**
 * The app's easing curves. SettleEasing eases the pulse of SemanticsLambda 16 back from its
 * overshoot: a decelerating curve, so the value comes to rest without a second bounce.
 */
public final class Easings {
    public static final Easing SettleEasing = EasingKt.getLinearOutSlowInEasing();

    private Easings() {
    }
}
