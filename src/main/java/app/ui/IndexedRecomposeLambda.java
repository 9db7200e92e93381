/*
 * Replays OobeScreens.InternetStatusCard with the captured status, modifier and changed flags
 * whenever Compose restarts that composable's scope.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.ui2.OobeScreens;

import network.ConnectionState;

/**
 * Restart lambda of a composable in OobeScreens. kind 2 replays InternetStatusCard with the
 * captured status and modifier.
 */
public final class IndexedRecomposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The caller's changed flags from the first composition; each replay derives its flags from
     * these.
     */
    public final int changed;
    public final int kind;
    public final ConnectionState status;
    public final androidx.compose.ui.Modifier modifier;

    public IndexedRecomposeLambda(int changed, int kind, ConnectionState status, androidx.compose.ui.Modifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.status = status;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the low bit with | 1 forces the replayed call to run its body instead of
        // skipping; the Integer argument is only cast-checked and otherwise unused.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // With only a default branch, every kind, 2 included, replays InternetStatusCard.
        switch (this.kind) {
            default:
                OobeScreens.InternetStatusCard(this.status, this.modifier, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
