/*
 * Suspension state for BiliService.fetchOne, keeping data and key while the call is suspended.
 * invokeSuspend saves the resumed value, then calls fetchOne again with this object.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchOneContinuation extends ContinuationImpl {
    public Object data;
    public String key;
    public final BiliService service;
    public Object result;
    public int state;

    public FetchOneContinuation(BiliService biliComment, ContinuationImpl continuation) {
        super(continuation);
        this.service = biliComment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.service.fetchOne(this);
    }
}
