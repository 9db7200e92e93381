/*
 * Saved state of FeedRepository.getOrCreatePhoneImport while it is suspended. The data and
 * feedSource fields hold its locals. A resume stores the value in result, sets the sign bit of
 * resultState and re-enters that method with this object.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.rss.sync.RssChannelEntity;

public final class FeedContinuation extends ContinuationImpl {
    public Object data;
    public RssChannelEntity feedSource;
    public final FeedRepository owner;
    public int resultState;
    public Object result;

    public FeedContinuation(FeedRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.getOrCreatePhoneImport(this);
    }
}
