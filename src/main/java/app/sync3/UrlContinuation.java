package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.rss.sync.RssChannelEntity;

/**
 * Continuation state for SyncRepository.fetchPromotedArticle. The url, source and repository
 * survive suspension in these fields.
 */
public final class UrlContinuation extends ContinuationImpl {
    public RssChannelEntity feedSource;
    public String url;
    public SyncRepository repository;
    public final SyncRepository owner;
    public int resultState;
    public Object result;

    public UrlContinuation(SyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result and flags a resume via the sign bit, then re-enters the state machine.
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return SyncRepository.fetchPromotedArticle(this.owner, null, this);
    }
}
