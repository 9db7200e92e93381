/*
 * A coroutine context element that carries a continuation interceptor and a counter that starts at
 * zero. Its plus, get and minusKey methods use the standard Element defaults, and those defaults
 * compare keys against getKey, so the element is found and removed under the KEY it reports.
 */
package app.database;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function2;

public final class CounterContextElement implements kotlin.coroutines.CoroutineContext.Element {
    /**
     * This is the key of Room's transaction element, so adding this element to a context replaces
     * any element stored under that key, and the reverse also holds.
     */
    public static final kotlin.coroutines.CoroutineContext.Key KEY = androidx.room.TransactionElement.Key;
    public final kotlin.coroutines.ContinuationInterceptor exceptionHandler;
    /**
     * Starts at zero and is atomic, so threads can change it without holding a lock.
     */
    public final AtomicInteger counter;

    public CounterContextElement(kotlin.coroutines.ContinuationInterceptor exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
        this.counter = new AtomicInteger(0);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    /**
     * As a single element, it applies the operation exactly once, to the initial value and itself.
     */
    @Override
    public final Object fold(Object initialValue, Function2 operation) {
        return operation.invoke(initialValue, this);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
