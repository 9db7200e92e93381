package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resumption state for the collector's emit call and re-enters it with this continuation.
 */
public final class ChunkContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final app.feed.ContinuationSwitch collector;

   public ChunkContinuation(app.feed.ContinuationSwitch collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspend function it is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
