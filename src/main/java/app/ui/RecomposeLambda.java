/*
 * Replays PullRefreshComposables.RefreshContent with the captured content lambda and changed flags
 * when Compose restarts that composable's scope.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import app.media2.PullRefreshComposables;

/**
 * Restart lambda of a composable that takes one content lambda. kind 9 replays
 * PullRefreshComposables.RefreshContent with the captured content.
 */
public final class RecomposeLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    /**
     * Held as Object and cast to ComposableLambda at the replay, so it must be one.
     */
    public final Object content;

    public RecomposeLambda(int changed, int kind, Object content) {
        this.changed = changed;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit set by | 1 forces the replayed call to run its body rather than skip it; the
        // invoke's own Integer argument goes unused.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            default:
                PullRefreshComposables.RefreshContent((ComposableLambda) this.content, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
