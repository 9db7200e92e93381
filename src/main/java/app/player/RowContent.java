/*
 * Holds the arguments of one action button so the composable call can be replayed: invoke casts
 * its first argument to a Composer and forwards the icon, label, three longs, two floats, the
 * enabled flag and the click callback to ConfirmDialog.actionButton.
 */
package app.player;

import app.ui4.ConfirmDialog;

public final class RowContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;
    public final long duration;
    public final long position;
    public final long color;
    public final float progress;
    public final float scale;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;

    public RowContent(androidx.compose.ui.graphics.vector.ImageVector icon, String label, long duration, long position, long color, float progress,
                      float scale, boolean enabled, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.icon = icon;
        this.label = label;
        this.duration = duration;
        this.position = position;
        this.color = color;
        this.progress = progress;
        this.scale = scale;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object composeWrapper) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) composeWrapper).intValue();
        // The flags come from updateChangedFlags on a fixed constant rather than from the int
        // passed to invoke.
        int combinedKey = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196657);
        // duration, position and color are all long, so a reordered argument list would still
        // compile while passing values to the wrong parameters.
        ConfirmDialog.actionButton(icon, label, duration, position, color, progress, scale, enabled, onClick, composer, combinedKey);
        return kotlin.Unit.INSTANCE;
    }
}
