package ui.painter;

import kotlin.LazyThreadSafetyMode;

public abstract class HandlerHolder {
    /**
     * With LazyThreadSafetyMode.NONE, initialization takes no lock.
     */
    public static final Object handler = ya.a_2.c(LazyThreadSafetyMode.NONE, MainHandlerSupplier.INSTANCE);
}
