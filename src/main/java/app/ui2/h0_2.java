package app.ui2;

import androidx.compose.runtime.Composer;
import kd.UiHelpersKt;

/**
 * Restart lambda of a composable in UiHelpersKt. kind 1 replays CenteredActionBox, whose
 * parameters R8 put in the order (changed, onClick, composer).
 */
public final class h0_2 implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final kotlin.jvm.functions.Function0 onClick;

    public h0_2(int changed, int kind, kotlin.jvm.functions.Function0 onClick) {
        this.changed = changed;
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            default:
                UiHelpersKt.CenteredActionBox(flags, this.onClick, composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
