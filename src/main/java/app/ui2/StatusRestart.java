/*
 * Replays a status composable of OobeScreens with the captured connection state, modifier and
 * changed bits when Compose restarts its scope.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda of a composable in OobeScreens taking a connection status. kind 0 replays InternetStatusIcon.
 */
public final class StatusRestart implements kotlin.jvm.functions.Function2 {
    public final network.ConnectionState status;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int kind;

    public StatusRestart(network.ConnectionState status, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.status = status;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 forces the replay to recompose rather than skip.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The switch holds only a default branch, so every kind value, 0 or not, replays
        // InternetStatusIcon.
        switch (this.kind) {
            default:
                OobeScreens.InternetStatusIcon(this.status, this.modifier, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
