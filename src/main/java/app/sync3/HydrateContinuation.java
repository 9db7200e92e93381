/*
 * Holds the resumption state for ItemMappingCollector.emit. On resume it sets the sign bit in
 * label and re-enters emit with itself. It then passes emit's return value up unchanged, including
 * a suspension marker.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HydrateContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ItemMappingCollector collector;

   public HydrateContinuation(ItemMappingCollector collector, Continuation completion) {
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
