/*
 * Holds the resumption state for FeedRepository.fetchExcluding. The saved fields keep a string, a
 * set, a collection, an iterator and the current channel across each suspension. Resuming
 * therefore picks up at the stored iterator and channel instead of starting over.
 */
package app.sync3;

import app.rss.sync.RssChannelEntity;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemSyncContinuation extends ContinuationImpl {
   // Locals kept across suspension points.
   public FeedRepository savedRepository;
   public String savedString;
   public Set savedSet;
   public Collection savedCollection;
   public Iterator savedIterator;
   public RssChannelEntity savedChannel;
   public Object result;
   public int label;
   public final FeedRepository repository;

   public ItemSyncContinuation(FeedRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspend function it is being resumed.
      this.label |= Integer.MIN_VALUE;
      // Whatever fetchExcluding returns, whether a result or a suspension marker, is handed
      // straight back to the caller.
      return this.repository.fetchExcluding(null, null, this);
   }
}
