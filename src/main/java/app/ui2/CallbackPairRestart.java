package app.ui2;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda of a composable in OobeScreens taking two callbacks. kind 2 replays OfflineWarningOverlay.
 */
public final class CallbackPairRestart implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int changed;
    public final int kind;

    public CallbackPairRestart(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, int changed, int kind) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            default:
                OobeScreens.OfflineWarningOverlay(this.onConfirm, this.onDismiss, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
