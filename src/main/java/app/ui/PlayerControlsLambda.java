package app.ui;

import app.feed.ui2.ComposeUiKt;
import app.functions.Function2;
import app.modifier.Modifier;
import app.pipeline.Composer;
import app.pipeline.ComposeStateKt;
import app.unit.Unit;

/**
 * Replays ShowProgressOverlay with the captured arguments each time the composer re-runs this
 * scope.
 */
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
        // Bit 0 of the captured flags is forced on before updateChangedFlags, so flags 6 becomes
        // 7. changed is passed through as it is.
        int updateChangedFlags = ComposeStateKt.updateChangedFlags(this.flags | 1);
        ComposeUiKt.ShowProgressOverlay(this.alpha, updateChangedFlags, this.changed, this.durationMs, this.delayMs, this.modifier, composer);
        return Unit.INSTANCE;
    }
}
