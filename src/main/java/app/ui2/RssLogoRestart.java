/*
 * Replays OobeScreens.RssLogo with the accent color and size it captured, when Compose restarts
 * that call's scope.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda of OobeScreens.RssLogo: replays the call with the captured arguments.
 */
public final class RssLogoRestart implements kotlin.jvm.functions.Function2 {
    public final long accentColor;
    public final float size;
    public final int changed;

    public RssLogoRestart(long accentColor, float size, int changed) {
        this.accentColor = accentColor;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The int the runtime passes in is only type-checked, never used; bit 0 set here forces a
        // real recompose.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OobeScreens.RssLogo(this.accentColor, this.size, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
