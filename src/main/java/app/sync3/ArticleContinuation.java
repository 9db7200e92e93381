/*
 * Saved state of FeedRepository.resolveTargetId while it is suspended. The feed, iterator,
 * repository and cursor fields keep its locals. Each resume stores the value in result, sets the
 * sign bit of resultState and calls resolveTargetId again with this object.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ArticleContinuation extends ContinuationImpl {
    public SyncedSavedArticle feed;
    public Iterator iterator;
    public FeedRepository repository;
    public final FeedRepository owner;
    public long cursor;
    public int resultState;
    public Object result;

    public ArticleContinuation(FeedRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.resolveTargetId(null, this);
    }
}
