/*
 * A one-argument callback that writes the number it receives into a MutableState as a long,
 * whatever the kind value. Example: an Integer 5 is stored as 5L, and a Double 2.9 is stored as
 * 2L, because longValue truncates.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongStateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public LongStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a Number; any other type throws ClassCastException before
                // the state changes.
                this.state.setValue(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(((Number) obj).longValue());
                return Unit.INSTANCE;
            default:
                this.state.setValue(((Number) obj).longValue());
                return Unit.INSTANCE;
        }
    }
}
