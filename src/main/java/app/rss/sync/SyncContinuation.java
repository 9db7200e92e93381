/*
 * Keeps the locals of FeedSyncHelper.syncFeedItems across suspensions: its fields hold the target,
 * iterator and scalar values, and label records the resume point. invokeSuspend stores the resumed
 * result and calls syncFeedItems again with this continuation.
 */
package app.rss.sync;

import app.sydato.SyncTarget;

import java.util.Iterator;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SyncTarget target;

    public String stringValue;

    public Iterator iterator;

    public long longValue;

    public int intValue;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resuming from a suspension
        this.label |= Integer.MIN_VALUE;
        return FeedSyncHelper.INSTANCE.syncFeedItems(null, null, null, this);
    }

    public SyncContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
