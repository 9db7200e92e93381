/*
 * Resumable frame for FeedRepository.fetchFiltered: it keeps the label, the incoming result and
 * the values the call needs across suspensions, such as a source entity, a title, id sets, an item
 * collection and an iterator.
 */
package app.sync3;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.rss.sync.RssChannelEntity;

public final class SyncApplyContinuation extends ContinuationImpl {
    public RssChannelEntity source;
    public Object result;
    public int label;
    public final FeedRepository owner;
    public FeedRepository repository;
    public String title;
    public Set ids;
    public Set savedIds;
    public Collection items;
    public Iterator iterator;

    public SyncApplyContinuation(FeedRepository feedRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as being resumed before fetchFiltered is re-entered
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFiltered(null, null, null, this);
    }
}
