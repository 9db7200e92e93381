package app.reader;

import animation.EasingCurves;
import animation.KeyframesScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Keyframe specs for a star particle. The variant is chosen at construction. Both variants last
 * 1680 ms and take their delay from the spec, so paired particles start together.
 */
public final class KeyframeBuilder implements Function1 {
    public final int variant;
    public final StarParticleSpec spec;

    public KeyframeBuilder(StarParticleSpec starParticleSpec, int i) {
        this.variant = i;
        this.spec = starParticleSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyframesScope keyframesScope = (KeyframesScope) obj;
        switch (this.variant) {
            case 0:
                keyframesScope.durationMillis = 1680;
                keyframesScope.delayMillis = this.spec.delayMillis;
                // The value rises to 1.28 by 240 ms, then settles through 1.04 and 0.86. It ends
                // at 0.72, so this variant never reaches zero.
                keyframesScope.at(1.28f, 240).easing = EasingCurves.RISE;
                keyframesScope.at(1.04f, 620).easing = EasingCurves.SETTLE;
                keyframesScope.at(0.86f, 1240).easing = EasingCurves.SETTLE;
                keyframesScope.at(0.72f, 1680);
                break;
            default:
                keyframesScope.durationMillis = 1680;
                keyframesScope.delayMillis = this.spec.delayMillis;
                // This variant peaks at 0.96 by 200 ms and ends at 0.0 at 1680 ms. The last
                // keyframe time equals durationMillis.
                keyframesScope.at(0.96f, 200).easing = EasingCurves.RISE;
                keyframesScope.at(0.72f, 820).easing = EasingCurves.SETTLE;
                keyframesScope.at(0.14f, 1380).easing = EasingCurves.SETTLE;
                keyframesScope.at(0.0f, 1680);
                break;
        }
        return Unit.INSTANCE;
    }
}
