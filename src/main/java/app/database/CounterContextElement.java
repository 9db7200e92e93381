package app.database;

import java.util.concurrent.atomic.AtomicInteger;

import mb.Function2;

/**
 * Every instance reports the same static KEY, and counter starts at zero.
 */
public final class CounterContextElement implements cb.f_2 {
    public static final a4.a_2 KEY = new a4.a_2();
    public final cb.e_2 exceptionHandler;
    public final AtomicInteger counter;

    public CounterContextElement(cb.e_2 exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
        this.counter = new AtomicInteger(0);
    }

    @Override
    public final cb.h_2 D(cb.h_2 context) {
        return a.a_2.d0(this, context);
    }

    @Override
    public final cb.f_2 E(cb.g_2 key) {
        return a.a_2.Y(this, key);
    }

    @Override
    public final Object G(Object initialValue, Function2 operation) {
        // A single element folds by applying the operation once, to the initial value and to
        // itself.
        return operation.invoke(initialValue, this);
    }

    @Override
    public final cb.g_2 getKey() {
        return KEY;
    }

    @Override
    public final cb.h_2 p(cb.g_2 key) {
        return a.a_2.b0(this, key);
    }
}
