/*
 * Holds the arguments of one ComposeUiKt.ShowProgressOverlay call and replays them with a given
 * composer, so Compose can redraw the overlay without its caller.
 */
package app.ui;

import app.feed.ui2.ComposeUiKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class PlayerControlsLambda implements Function2 {
    public final float alpha;
    public final int changed;
    public final long delayMs;
    public final long durationMs;
    public final int flags;
    public final Modifier modifier;

    public PlayerControlsLambda(float alpha, int flags, int changed, long durationMs, long delayMs, Modifier modifier) {
        this.modifier = modifier;
        this.durationMs = durationMs;
        this.delayMs = delayMs;
        this.alpha = alpha;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is OR-ed into flags before updateChangedFlags; changed is passed on unmodified as
        // the second mask.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The arguments follow ShowProgressOverlay's own parameter order, with the composer last,
        // so renaming or reordering fields here must not reorder this call.
        ComposeUiKt.ShowProgressOverlay(this.alpha, updateChangedFlags, this.changed, this.durationMs, this.delayMs, this.modifier, composer);
        return Unit.INSTANCE;
    }
}
