/*
 * Holds a single main-thread Handler, created lazily without synchronization.
 */
package ui.painter;

import kotlin.LazyThreadSafetyMode;

public abstract class HandlerHolder {
    public static final Object handler = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, MainHandlerSupplier.INSTANCE);
}
