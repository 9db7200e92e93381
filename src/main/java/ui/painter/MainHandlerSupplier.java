/*
 * Supplies Handlers bound to the main looper, and serves as the lazy initializer behind
 * HandlerHolder.handler.
 */
package ui.painter;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerSupplier extends Lambda implements Function0 {
    /**
     * The shared instance declares an arity of 0, matching Function0.
     */
    public static final MainHandlerSupplier INSTANCE = new MainHandlerSupplier(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }

    public MainHandlerSupplier(int arity) {
        super(arity);
    }
}
