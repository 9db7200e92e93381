/*
 * Suspension state for BiliService.fetchAll. Its fields keep the call's values while it is
 * suspended. invokeSuspend re-enters fetchAll with this same object, so the call resumes instead
 * of starting over.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAllContinuation extends ContinuationImpl {
    public Object name;
    public final BiliService service;
    public String token;
    public String key;
    public String value;
    public Object result;
    public int state;

    public FetchAllContinuation(BiliService biliComment, ContinuationImpl continuation) {
        super(continuation);
        this.service = biliComment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.service.fetchAll(this);
    }
}
