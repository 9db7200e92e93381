package app.ui2;

import androidx.media3.exoplayer.ExoPlayer;

import app.feed.ui2.ComposeUiKt;

/**
 * Kind selects the behaviour, and the two state fields hold different things per kind: Boolean
 * flags, a player and a duration, or a message string. A value of the wrong type fails on the
 * cast.
 */
public final class PlayerStateHandler implements mb.c_2 {
    public final int kind;
    public final v0.s0_2 playerState;
    public final v0.s0_2 durationState;

    public PlayerStateHandler(v0.s0_2 playerState, v0.s0_2 durationState, int kind) {
        this.kind = kind;
        this.playerState = playerState;
        this.durationState = durationState;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0: {
                Boolean checked = (Boolean) obj;
                boolean isChecked = checked;
                this.playerState.setValue(checked);
                // Checking clears the second flag, while unchecking leaves it as it was.
                if (isChecked) {
                    Boolean unchecked = Boolean.FALSE;
                    this.durationState.setValue(unchecked);
                }
                return ya.y_2.a;
            }
            case 1: {
                o2.g0_2 result = (o2.g0_2) obj;
                nb.k.f(result, "result");
                // The result is copied only while the first flag is false, so a set flag freezes
                // the second state.
                if (!(Boolean) this.playerState.getValue()) {
                    Boolean value = result.d();
                    this.durationState.setValue(value);
                }
                return ya.y_2.a;
            }
            case 2: {
                m2.j_2 semanticsScope = (m2.j_2) obj;
                nb.k.f(semanticsScope, "$this$semantics");
                m2.t_2.e(semanticsScope, "播放进度");
                v0.s0_2 mutableState = this.playerState;
                // Progress as a percentage, 0 when the total is unknown
                m2.t_2.h(semanticsScope, (ComposeUiKt.intValueOf(mutableState) > 0 ? ((Number) this.durationState.getValue()).intValue() * 100 / ((Number) mutableState.getValue()).intValue() : 0) + "%");
                break;
            }
            case 3: {
                int offset = (Integer) obj;
                ExoPlayer exoPlayer = (ExoPlayer) this.playerState.getValue();
                int duration = ((Number) this.durationState.getValue()).intValue();
                // Seeks by the offset, kept within the duration
                if (exoPlayer != null && duration > 0) {
                    long position = l1.b.S(((v4.a0_2) exoPlayer).A() + offset, 0L, duration);
                    ((androidx.lifecycle.p_2) exoPlayer).q(position);
                }
                return ya.y_2.a;
            }
            case 4: {
                int offset = (Integer) obj;
                ExoPlayer exoPlayer = (ExoPlayer) this.playerState.getValue();
                int duration = ((Number) this.durationState.getValue()).intValue();
                // Performs the same seek as kind 3.
                if (exoPlayer != null && duration > 0) {
                    long position = l1.b.S(((v4.a0_2) exoPlayer).A() + offset, 0L, duration);
                    ((androidx.lifecycle.p_2) exoPlayer).q(position);
                }
                return ya.y_2.a;
            }
            default: {
                String message = (String) obj;
                nb.k.f(message, "message");
                // Both states receive the same message.
                this.playerState.setValue(message);
                this.durationState.setValue(message);
                break;
            }
        }
        return ya.y_2.a;
    }
}
