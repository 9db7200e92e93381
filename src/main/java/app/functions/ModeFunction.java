/*
 * A shared one-argument function whose behavior is fixed by an int mode. Mode 0 reads the key from
 * a ScreenState, mode 1 builds a fade-in transition, and any other mode builds a fade-out. The
 * three static instances supply modes 0 to 2.
 */
package app.functions;

public final class ModeFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ModeFunction FIRST = new ModeFunction(1, 0);
    public static final ModeFunction SECOND = new ModeFunction(1, 1);
    public static final ModeFunction THIRD = new ModeFunction(1, 2);

    public final int mode;

    public ModeFunction(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    // mode selects which of the merged lambda bodies runs
    @Override
    public final Object invoke(Object input) {
        // Modes 1 and 2 differ only in calling fadeIn versus fadeOut. In every mode, input must match the
        // cast used by that branch.
        switch (mode) {
            case 0:
                return ((app.playback.ScreenState) input).key;
            case 1: {
                androidx.compose.animation.AnimatedContentTransitionScope scope = (androidx.compose.animation.AnimatedContentTransitionScope) input;
                // tween(700, 0, easing) gives a 700 ms animation with no delay and
                // fast-out-slow-in easing. The 0.0f initial alpha makes the content start fully
                // transparent.
                return androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(700, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f);
            }
            // Any mode other than 0 or 1, not only 2, lands here and fades out to alpha 0.0f.
            default: {
                androidx.compose.animation.AnimatedContentTransitionScope scope = (androidx.compose.animation.AnimatedContentTransitionScope) input;
                return androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(700, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f);
            }
        }
    }
}
