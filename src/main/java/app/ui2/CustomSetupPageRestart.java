/*
 * Replays OobeScreens.CustomSetupPage when Compose restarts its scope, with the modifier, onNext
 * and changed flags captured from the last call.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda of OobeScreens.CustomSetupPage, whose parameters R8 put in the order (changed, modifier, onNext, composer).
 */
public final class CustomSetupPageRestart implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onNext;
    public final int changed;

    public CustomSetupPageRestart(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onNext, int changed) {
        this.modifier = modifier;
        this.onNext = onNext;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 makes the replayed call recompose instead of skipping; updateChangedFlags
        // then adapts the stored flags for a restart.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order must match CustomSetupPage's parameter order.
        OobeScreens.CustomSetupPage(flags, this.modifier, this.onNext, composer);
        return kotlin.Unit.INSTANCE;
    }
}
