/*
 * Fills a keyframes animation spec with 1680 ms duration and a delay taken from the
 * StarParticleSpec. Variant 0 rises quickly to 1.28 and settles to 0.72. Any other variant falls
 * from 0.96 to 0.
 */
package app.reader;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class KeyframeBuilder implements Function1 {
    public final int variant;
    public final StarParticleSpec spec;

    public KeyframeBuilder(StarParticleSpec starParticleSpec, int i) {
        this.variant = i;
        this.spec = starParticleSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyframesSpecConfig keyframesScope = (KeyframesSpecConfig) obj;
        // Values between keyframes are interpolated. In variant 0, for example, the value moves
        // from 1.28 at 240 ms to 1.04 at 620 ms. The easing attached by `with` applies to the
        // segment that starts at that keyframe.
        switch (this.variant) {
            case 0:
                keyframesScope.setDurationMillis(1680);
                keyframesScope.setDelayMillis(this.spec.delayMillis);
                keyframesScope.with(keyframesScope.at(1.28f, 240), EasingKt.getFastOutSlowInEasing());
                keyframesScope.with(keyframesScope.at(1.04f, 620), EasingKt.getLinearOutSlowInEasing());
                keyframesScope.with(keyframesScope.at(0.86f, 1240), EasingKt.getLinearOutSlowInEasing());
                // The final keyframe falls at the end of the duration, so no segment follows it
                // and it needs no easing.
                keyframesScope.at(0.72f, 1680);
                break;
            default:
                keyframesScope.setDurationMillis(1680);
                keyframesScope.setDelayMillis(this.spec.delayMillis);
                keyframesScope.with(keyframesScope.at(0.96f, 200), EasingKt.getFastOutSlowInEasing());
                keyframesScope.with(keyframesScope.at(0.72f, 820), EasingKt.getLinearOutSlowInEasing());
                keyframesScope.with(keyframesScope.at(0.14f, 1380), EasingKt.getLinearOutSlowInEasing());
                keyframesScope.at(0.0f, 1680);
                break;
        }
        return Unit.INSTANCE;
    }
}
