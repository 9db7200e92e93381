/*
 * Replays the ToggleSwitch composable when Compose recomposes its scope: the constructor keeps the
 * call's arguments, and invoke passes them back in with the composer it is given.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import uihelpers.UiHelpersKt;

/**
 * Restart lambda of a composable in UiHelpersKt. kind 1 replays ToggleSwitch, whose parameters
 * R8 put in the order (changed, modifier, onToggle, composer, checked).
 */
public final class ToggleSwitchRestart implements kotlin.jvm.functions.Function2 {
    public final boolean checked;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onToggle;
    public final int changed;
    public final int kind;

    public ToggleSwitchRestart(boolean checked, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onToggle, int changed, int kind) {
        this.checked = checked;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit set asks the replayed body to run rather than skip.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            default:
                // Every kind ends here, passing the flags first and the checked value last.
                UiHelpersKt.ToggleSwitch(flags, this.modifier, this.onToggle, composer, this.checked);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
