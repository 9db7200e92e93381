/*
 * Continuation object handed to LoadSavedEntriesContinuation.call, carrying a saved
 * ServiceRequest, a string, a LinkedHashMap of parameters, an int offset, the resumed result and a
 * flags word.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.LinkedHashMap;

public final class ServiceCallSuspendState extends ContinuationImpl {
    public Object label;
    public ServiceRequest savedRequest;
    public String savedState;
    public LinkedHashMap params;
    public int offset;
    public Object result;
    public int flags;
    public final LoadSavedEntriesContinuation api;

    public ServiceCallSuspendState(final LoadSavedEntriesContinuation api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Resuming stores the value and sets the sign bit (0x80000000) of flags, the int word
        // rather than the Object field named label. call is then entered again with null and this
        // object.
        this.result = result;
        this.flags |= 0x80000000;

        return api.call(null, this);
    }
}
