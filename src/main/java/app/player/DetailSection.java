/*
 * Captures the arguments of one section so the call can be replayed later: invoke casts its first
 * argument to a Composer and passes every stored value, with that composer, to
 * ConfirmDialog.showSection.
 */
package app.player;

import app.ui4.ConfirmDialog;

public final class DetailSection implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final int index;
    public final long duration;
    public final long position;
    public final float weight;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;

    public DetailSection(String label, int index, long duration, long position, float weight, boolean enabled,
                         kotlin.jvm.functions.Function0 onClick, int flags) {
        this.label = label;
        this.index = index;
        this.duration = duration;
        this.position = position;
        this.weight = weight;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object composeWrapper) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) composeWrapper).intValue();
        // The flags handed to showSection come from updateChangedFlags applied to a constant, not
        // from the int passed to invoke, so each replay uses the same flags.
        int combinedKey = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
        ConfirmDialog.showSection(label, index, duration, position, weight, enabled, onClick, composer, combinedKey);
        return kotlin.Unit.INSTANCE;
    }
}
