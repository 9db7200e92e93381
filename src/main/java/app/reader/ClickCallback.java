/*
 * Calls callback with counter when invoked, and does nothing when counter is null.
 */
package app.reader;

import app.hints.PreferenceOption;

public final class ClickCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PreferenceOption counter;
    public final kotlin.jvm.functions.Function1 callback;

    public ClickCallback(PreferenceOption counter, kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.counter = counter;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default branch run the same code, so every kind value behaves alike, and
        // the result is Unit whether or not callback ran.
        switch (this.kind) {
            case 0: {
                PreferenceOption counter = this.counter;
                if (counter != null) {
                    this.callback.invoke(counter);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                PreferenceOption counter = this.counter;
                if (counter != null) {
                    this.callback.invoke(counter);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
