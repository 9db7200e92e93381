/*
 * Continuation object handed to KeyedLoader.load, carrying a key string, an extra saved object,
 * the resumed result and a label word.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedSuspendState extends ContinuationImpl {
    public Object savedState;
    public String key;
    public Object result;
    public int label;
    public final KeyedLoader service;
    public KeyedSuspendState(KeyedLoader keyedLoader, ContinuationImpl continuation) {
        super(continuation);
        this.service = keyedLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Resuming stores the value and sets label's sign bit (0x80000000), then calls load again
        // with a null first argument and this object as the continuation.
        this.result = result;
        this.label |= 0x80000000;

        return service.load(null, this);
    }

}
