/*
 * Resumable frame for FeedRepository.loadSavedEntries, holding a channel, a first result, a title
 * and item values between suspensions.
 */
package app.sync3;

import java.util.Collection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncFetchContinuation extends ContinuationImpl {
    public Collection itemCollection;
    public Object result;
    public int label;
    public final FeedRepository owner;
    public Object channel;
    public Object firstResult;
    public Object title;
    public Object items;

    public SyncFetchContinuation(FeedRepository feedRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging label with the sign bit before re-entry tells loadSavedEntries that this is a
        // resumption of the same frame.
        this.label |= Integer.MIN_VALUE;
        return FeedRepository.loadSavedEntries(this.owner, null, this);
    }
}
