/*
 * Sets state to true when flag is true and otherwise does nothing; every mode runs this same step,
 * and it never writes false.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SetTrueAction implements Function0 {
    public final boolean flag;
    public final MutableState state;
    public final int mode;

    public SetTrueAction(boolean bl, MutableState mutableState, int n) {
        this.mode = n;
        this.flag = bl;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // With flag false, repeated calls leave state unchanged, whatever value it holds.
                if (this.flag) {
                    this.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
        if (this.flag) {
            this.state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
