/*
 * Resumable frame for FeedRepository.importFromRss, saving a title, a source entity, an id set and
 * the repository across suspensions.
 */
package app.sync3;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.rss.sync.RssChannelEntity;

public final class SyncSourcesContinuation extends ContinuationImpl {
    public String title;
    public Object result;
    public int label;
    public final FeedRepository owner;
    public RssChannelEntity source;
    public Set ids;
    public FeedRepository repository;

    public SyncSourcesContinuation(FeedRepository feedRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entry so that importFromRss continues from the stored
        // label and fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.importFromRss(null, null, this);
    }
}
