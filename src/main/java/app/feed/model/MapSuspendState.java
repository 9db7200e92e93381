/*
 * Continuation object handed to WebApiUtils.requestWithParams, carrying a parameter Map, a saved
 * WebApiUtils reference, a boolean flag, the resumed result and a label word.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Map;

public final class MapSuspendState extends ContinuationImpl {
    public Map params;
    public WebApiUtils savedState;
    public Object result;
    public int label;
    public final WebApiUtils service;
    public boolean flag;
    public MapSuspendState(WebApiUtils loadSavedEntriesContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.service = loadSavedEntriesContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Resuming stores the value and sets label's sign bit (0x80000000). requestWithParams is
        // then entered again with three nulls, false and this same object.
        this.result = result;
        this.label |= 0x80000000;

        return service.requestWithParams(null, null, null, false, this);
    }
}
