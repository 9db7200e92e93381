/*
 * Holds the resumption state for FeedRepository.refreshItem. It keeps the repository, a channel,
 * two longs and a flag across suspension. invokeSuspend sets the resume bit in label and re-enters
 * refreshItem with itself, returning whatever refreshItem returns.
 */
package app.sync3;

import app.rss.sync.RssChannelEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReconcileContinuation extends ContinuationImpl {
   // Locals kept across suspension points.
   public FeedRepository savedRepository;
   public RssChannelEntity savedChannel;
   public long savedFirstLong;
   public long savedSecondLong;
   public boolean savedFlag;
   public Object result;
   public int label;
   public final FeedRepository repository;

   public ReconcileContinuation(FeedRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspend function it is being resumed.
      this.label |= Integer.MIN_VALUE;
      return FeedRepository.refreshItem(this.repository, 0L, false, this);
   }
}
