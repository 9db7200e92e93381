/*
 * A Kotlin one-argument function whose action is chosen by the int kind fixed at construction, and
 * which works only on the two MutableState holders it is given. What those holders must contain
 * depends on kind: Booleans for 0 and 1, numbers for 2, an ExoPlayer and a number for 3 and 4, and
 * states that accept a String for any other kind. When kinds 0 and 1 are given the same two
 * states, kind 1 follows text overflow only while kind 0's flag is false. Every kind returns Unit.
 */
package app.ui2;

import androidx.media3.exoplayer.ExoPlayer;

import app.feed.ui2.ComposeUiKt;

public final class PlayerStateHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState playerState;
    public final androidx.compose.runtime.MutableState durationState;

    public PlayerStateHandler(androidx.compose.runtime.MutableState playerState, androidx.compose.runtime.MutableState durationState, int kind) {
        this.kind = kind;
        this.playerState = playerState;
        this.durationState = durationState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Storing true also resets the second state to false, so a later kind-1 call
                // leaves it false until the first state goes back to false. Storing false leaves
                // the second state as it was.
                Boolean checked = (Boolean) obj;
                boolean isChecked = checked;
                this.playerState.setValue(checked);
                if (isChecked) {
                    Boolean unchecked = Boolean.FALSE;
                    this.durationState.setValue(unchecked);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.text.TextLayoutResult result = (androidx.compose.ui.text.TextLayoutResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                if (!(Boolean) this.playerState.getValue()) {
                    Boolean value = result.getHasVisualOverflow();
                    this.durationState.setValue(value);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, "播放进度");
                // The first state is read as the total and the second as the current value. With
                // 50 of 200 the text is 50 * 100 / 200 = 25, giving 25%. Integer division turns 1
                // of 3 into 33%.
                androidx.compose.runtime.MutableState mutableState = this.playerState;
                // Progress as a percentage, 0 when the total is unknown
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(semanticsScope, (ComposeUiKt.intValueOf(mutableState) > 0 ? ((Number) this.durationState.getValue()).intValue() * 100 / ((Number) mutableState.getValue()).intValue() : 0) + "%");
                break;
            }
            case 3: {
                // Example: a position of 9000 plus an offset of 5000 with a duration of 10000 is
                // held to 10000, and 2000 minus 5000 is held to 0. A null player or a zero
                // duration does nothing.
                int offset = (Integer) obj;
                ExoPlayer exoPlayer = (ExoPlayer) this.playerState.getValue();
                int duration = ((Number) this.durationState.getValue()).intValue();
                // Seeks by the offset, kept within the duration
                if (exoPlayer != null && duration > 0) {
                    long position = kotlin.ranges.RangesKt.coerceIn(exoPlayer.getCurrentPosition() + offset, 0L, duration);
                    ((androidx.media3.common.BasePlayer) exoPlayer).seekTo(position);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // Same clamped seek as kind 3, with the same null and zero checks.
                int offset = (Integer) obj;
                ExoPlayer exoPlayer = (ExoPlayer) this.playerState.getValue();
                int duration = ((Number) this.durationState.getValue()).intValue();
                if (exoPlayer != null && duration > 0) {
                    long position = kotlin.ranges.RangesKt.coerceIn(exoPlayer.getCurrentPosition() + offset, 0L, duration);
                    ((androidx.media3.common.BasePlayer) exoPlayer).seekTo(position);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The same String is written to both states, first to playerState and then to
                // durationState.
                String message = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
                this.playerState.setValue(message);
                this.durationState.setValue(message);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
