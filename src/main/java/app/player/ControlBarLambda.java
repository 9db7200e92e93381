package app.player;

import app.favorite.PlayerUiState;
import app.ui4.ConfirmDialog;

/**
 * Both kinds make the same ControlBar call. kind only tells instances apart and never changes what
 * is drawn.
 */
public final class ControlBarLambda implements mb.e_2 {
    public final int kind;
    public final PlayerUiState state;
    public final boolean enabled;
    public final int index;
    public final mb.a_2 content;
    public final mb.a_2 header;
    public final mb.a_2 footer;

    /**
     * The unused argument is accepted but not stored.
     */
    public ControlBarLambda(
            PlayerUiState state,
            boolean enabled,
            int index,
            mb.a_2 content,
            mb.a_2 header,
            mb.a_2 footer,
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
    public final Object f(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                v0.o_2 composer2 = (v0.o_2) composer;
                ((Integer) changed).intValue();
                int changedFlags = v0.d_2.g0(1);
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
                v0.o_2 composer2 = (v0.o_2) composer;
                ((Integer) changed).intValue();
                int changedFlags = v0.d_2.g0(1);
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
        return ya.y_2.a;
    }
}
