/*
 * Suspension frame for FeedRepository.resolveBiliSource that keeps a FeedRepository and an
 * RssItemEntity in L$0 and L$1 across a suspension; resuming records the result, sets label's sign
 * bit and re-enters resolveBiliSource with this frame.
 */
package app.sync3;

import app.rss.sync.RssItemEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public FeedRepository L$0;
    public RssItemEntity L$1;
    public Object result;
    public int label;
    public final FeedRepository this$0;

    public LoaderContinuation(FeedRepository feedRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FeedRepository.resolveBiliSource(this.this$0, null, this);
    }
}
