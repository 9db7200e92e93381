/*
 * Resumable frame for FeedRepository.loadPhoneImports, keeping a source entity, two id sets, a
 * title and the repository between suspensions.
 */
package app.sync3;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.rss.sync.RssChannelEntity;

public final class SyncMergeContinuation extends ContinuationImpl {
    public RssChannelEntity source;
    public Object result;
    public int label;
    public final FeedRepository owner;
    public FeedRepository repository;
    public Set ids;
    public Set savedIds;
    public String title;

    public SyncMergeContinuation(FeedRepository feedRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this frame as resumed; loadPhoneImports is then re-entered
        // with the stored result and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPhoneImports(null, null, null, this);
    }
}
