/*
 * Saved state of FeedRepository.getOrCreateItem while it is suspended, keeping two objects, a
 * sequence number and a url. A resume stores the value, sets the sign bit of resultState and
 * re-enters getOrCreateItem with null, null, 0 and this object.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public long seq;
    public String url;
    public final FeedRepository owner;
    public int resultState;
    public Object result;

    public FetchContinuation(FeedRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.getOrCreateItem(null, null, 0L, this);
    }
}
