/*
 * Suspension state for BiliService.fetch. invokeSuspend stores the resumed value in result, then
 * re-enters fetch with this object instead of beginning a fresh call.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final BiliService service;
    public Object result;
    public int state;

    public FetchContinuation(BiliService biliComment, ContinuationImpl continuation) {
        super(continuation);
        this.service = biliComment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.service.fetch(this);
    }
}
