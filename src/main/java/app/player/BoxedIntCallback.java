/*
 * Lets a one-argument callback be called with no arguments: invoke boxes the stored int, passes it
 * to the callback and returns Unit.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoxedIntCallback implements Function0 {
    public final Function1 callback;
    public final int value;

    public BoxedIntCallback(Function1 callback, int value) {
        this.callback = callback;
        this.value = value;
    }
    @Override
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
