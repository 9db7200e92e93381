/*
 * A resume keeps the owning repository, stores the incoming value in result, sets the sign bit of
 * resultState and calls the static fetchPromotedArticle with owner, null and this continuation.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.rss.sync.RssChannelEntity;

/**
 * Continuation state for FeedRepository.fetchPromotedArticle. The url, source and repository
 * survive suspension in these fields.
 */
public final class UrlContinuation extends ContinuationImpl {
    public RssChannelEntity feedSource;
    public String url;
    public FeedRepository repository;
    public final FeedRepository owner;
    public int resultState;
    public Object result;

    public UrlContinuation(FeedRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Repeated resumes leave the bit set, because OR with Integer.MIN_VALUE changes nothing on
        // a value that is already negative.
        this.resultState |= Integer.MIN_VALUE;
        return FeedRepository.fetchPromotedArticle(this.owner, null, this);
    }
}
