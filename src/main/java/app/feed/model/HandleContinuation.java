/*
 * Coroutine frame for ApiService.getVideoDetail. It carries the service, a map and a flag that the
 * call can keep across a suspension, the value it resumes with, and the label used to pick the
 * resume point.
 */
package app.feed.model;

import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public ApiService savedService;
    public LinkedHashMap savedMap;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ApiService service;

    public HandleContinuation(ApiService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling getVideoDetail again with this frame as the continuation, so
        // execution continues from the state held in label.
        return this.service.getVideoDetail(null, null, false, this);
    }
}
