package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resumption state for FeedRepository.syncLastReadTime, keeping the repository and article
 * across a suspension.
 */
public final class ArticleSaveContinuation extends ContinuationImpl {
   // Locals kept across suspension points.
   public FeedRepository savedRepository;
   public SyncedSavedArticle savedArticle;
   public Object result;
   public int label;
   public final FeedRepository repository;

   public ArticleSaveContinuation(FeedRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspend function it is being resumed.
      this.label |= Integer.MIN_VALUE;
      return FeedRepository.syncLastReadTime(this.repository, null, this);
   }
}
