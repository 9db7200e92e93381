/*
 * Continuation object handed to LoadSavedEntriesContinuation.loadState, carrying several saved
 * objects, a ServiceState, a boolean, the resumed result and an int flag word.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NodeSuspendState extends ContinuationImpl {
    public Object label;
    public Object savedRequest;
    public Object savedValue;
    public ServiceState state;
    public boolean savedState;
    public Object result;
    public int flag;
    public final LoadSavedEntriesContinuation service;
    public NodeSuspendState(LoadSavedEntriesContinuation loadSavedEntriesContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.service = loadSavedEntriesContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Resuming stores the value and sets the sign bit (0x80000000) of flag, which here is the
        // int word, not the Object field named label. loadState is then entered again with false
        // and this object.
        this.result = result;
        this.flag |= 0x80000000;

        return service.loadState(false, this);
    }
}
