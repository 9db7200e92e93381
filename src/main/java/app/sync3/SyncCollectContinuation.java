/*
 * Resumable frame for FeedRepository.repairChangedArticles, carrying a count, an iterator and the
 * repository between suspensions.
 */
package app.sync3;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncCollectContinuation extends ContinuationImpl {
    public long count;
    public Object result;
    public int label;
    public final FeedRepository owner;
    public Object value;
    public Iterator iterator;
    public FeedRepository repository;

    public SyncCollectContinuation(FeedRepository feedRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value lands in value, not result, which stays unwritten here; the sign bit
        // on label then marks resumption before repairChangedArticles re-enters with this frame.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return FeedRepository.repairChangedArticles(this.owner, null, this);
    }
}
