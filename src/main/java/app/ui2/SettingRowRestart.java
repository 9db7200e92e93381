/*
 * Replays OobeScreens.SettingRow when Compose restarts its scope, holding the item, weight, row
 * content lambda, changed bits and defaults mask from the original call.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda of OobeScreens.SettingRow: replays the call with the captured arguments and defaults mask.
 */
public final class SettingRowRestart implements kotlin.jvm.functions.Function2 {
    public final settings.SettingItem item;
    public final float weight;
    public final androidx.compose.runtime.internal.ComposableLambda rowContent;
    public final int changed;
    public final int defaults;

    public SettingRowRestart(settings.SettingItem item, float weight, androidx.compose.runtime.internal.ComposableLambda rowContent, int changed, int defaults) {
        this.item = item;
        this.weight = weight;
        this.rowContent = rowContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 forces recomposition; the int the runtime passes in is only cast-checked and then
        // ignored.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaults goes through unchanged, so parameters the first call left at their defaults
        // stay defaulted on every replay.
        OobeScreens.SettingRow(this.item, this.weight, this.rowContent, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
