/*
 * A no-argument callback whose two MutableState fields play a different role for each kind. Kinds
 * 0, 3, 4, 5 and the default set or toggle flags and text, kind 1 computes a fraction from two
 * ints, and kind 2 advances two rotation angles.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import app.favorite.SettingsUiState;
import app.favorite.DouyinSettingsState;
import app.feed.ui2.ComposeUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    private final int kind;
    public final MutableState $shiz;
    public final MutableState $shizuku;

    public StateAction(MutableState shiz, MutableState shizuku, int kind) {
        this.kind = kind;
        this.$shiz = shiz;
        this.$shizuku = shizuku;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Flips $shizuku when either flag is true. A true $shizuku therefore always
                // becomes false, while a false one becomes true only when $shiz is true.
                if (((Boolean) this.$shiz.getValue()).booleanValue() || (Boolean) this.$shizuku.getValue()) {
                    this.$shizuku.setValue(Boolean.valueOf(!((Boolean) this.$shizuku.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
            case 1:
                MutableState total = this.$shiz;
                // Returns a Float rather than Unit. Example: 3 of 4 gives 0.75, and a total of 0
                // or less gives 0 instead of dividing.
                return ComposeUiKt.getIntValue(total) > 0 ? ((float) ((Number) this.$shizuku.getValue()).intValue()) / ((float) ((Number) total.getValue()).intValue()) : 0.0f;
            case 2:
                MutableState rotation = this.$shiz;
                rotation.setValue(Float.valueOf(((Number) rotation.getValue()).floatValue() + 90.0f));
                MutableState normalizedRotation = this.$shizuku;
                // The first angle grows without bound, while the second wraps: 270 plus 90 gives
                // 0.
                normalizedRotation.setValue(Float.valueOf((((Number) normalizedRotation.getValue()).floatValue() + 90.0f) % 360.0f));
                break;
            case 3:
                // The flag is only ever set to true here, never cleared; kind 4 does the same with
                // a different settings type.
                if (((SettingsUiState) this.$shiz.getValue()).deleteEnabled) {
                    this.$shizuku.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 4:
                if (((DouyinSettingsState) this.$shiz.getValue()).deleteEnabled) {
                    this.$shizuku.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 5:
                this.$shiz.setValue("");
                this.$shizuku.setValue(Boolean.TRUE);
                break;
            default:
                this.$shiz.setValue(Boolean.FALSE);
                this.$shizuku.setValue("");
                break;
        }
        return Unit.INSTANCE;
    }
}
