/*
 * Wraps a one-argument callback as a no-argument action that, when run, passes a fixed Integer
 * chosen by mode.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
    public final int mode;
    public final Function1 callback;

    public CallbackAction(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Mode 0 passes 3; any other mode, negative ones included, passes 1. Both return
        // Unit.INSTANCE.
        switch (this.mode) {
            case 0:
                Function1 callback = this.callback;
                Integer value = 3;
                callback.invoke(value);
                return Unit.INSTANCE;
            default:
                Function1 callback2 = this.callback;
                Integer value2 = 1;
                callback2.invoke(value2);
                return Unit.INSTANCE;
        }
    }
}
