/*
 * Wraps a call to ConfirmDialog.ControlBar as a two-argument function of a Compose Composer and a
 * changed-flags Integer, replaying the state, enabled flag, index and three content functions
 * captured at construction. The incoming changed value is unboxed but not forwarded. Each call
 * passes updateChangedFlags(1) instead, so ControlBar always receives the same flag value whatever
 * the caller sends. Every kind value reaches the same call and returns Unit.
 */
package app.player;

import app.favorite.PlayerUiState;
import app.ui4.ConfirmDialog;

public final class ControlBarLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final PlayerUiState state;
    public final boolean enabled;
    public final int index;
    public final kotlin.jvm.functions.Function0 content;
    public final kotlin.jvm.functions.Function0 header;
    public final kotlin.jvm.functions.Function0 footer;

    public ControlBarLambda(
            PlayerUiState state,
            boolean enabled,
            int index,
            kotlin.jvm.functions.Function0 content,
            kotlin.jvm.functions.Function0 header,
            kotlin.jvm.functions.Function0 footer,
            int unused,
            int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.index = index;
        this.content = content;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                // A composer that is not a Composer, or a changed argument that is not an Integer,
                // fails here with ClassCastException before ControlBar is reached. A null changed
                // fails with NullPointerException at the unboxing.
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ConfirmDialog.ControlBar(
                        state,
                        enabled,
                        index,
                        content,
                        header,
                        footer,
                        composer2,
                        changedFlags);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ConfirmDialog.ControlBar(
                        state,
                        enabled,
                        index,
                        content,
                        header,
                        footer,
                        composer2,
                        changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
