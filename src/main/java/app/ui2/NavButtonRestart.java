/*
 * Replays OobeScreens.NavButton when Compose restarts its scope: the constructor captures the
 * call's arguments and changed bits, and invoke passes them back with the composer it is given.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda of OobeScreens.NavButton, whose parameters R8 put in the order (changed, text, testTag, onClick, composer, enabled).
 */
public final class NavButtonRestart implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final boolean enabled;
    public final String testTag;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public NavButtonRestart(String text, boolean enabled, String testTag, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.text = text;
        this.enabled = enabled;
        this.testTag = testTag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 forces the replayed call to recompose instead of skipping; updateChangedFlags
        // adjusts the other bits for the restart.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Flags come first and enabled last here, unlike the field order.
        OobeScreens.NavButton(flags, this.text, this.testTag, this.onClick, composer, this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
