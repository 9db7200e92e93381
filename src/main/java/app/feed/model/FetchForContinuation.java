/*
 * Suspension state for BiliService.fetchFor, holding a target item and a key while the call is
 * suspended.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchForContinuation extends ContinuationImpl {
    public ChannelItem target;
    public String key;
    public final BiliService owner;
    public Object result;
    public int state;

    public FetchForContinuation(BiliService biliComment, ContinuationImpl continuation) {
        super(continuation);
        this.owner = biliComment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        // The first argument is null, so any input the resumed call needs must come from this
        // object's fields.
        return this.owner.fetchFor(null, this);
    }
}
