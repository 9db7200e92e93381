/*
 * Flow whose collect runs upstream into a wrapper around the given collector, picked by variant.
 * Variant 0 uses ContinuationSwitch, and any other value uses r9.u_2. The wrapper sees every
 * upstream value before the outer collector does.
 */
package app.sync3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowAdapter implements kotlinx.coroutines.flow.Flow {
   public final int variant;
   public final kotlinx.coroutines.flow.Flow upstream;

   public FlowAdapter(kotlinx.coroutines.flow.Flow upstream, int variant) {
      this.variant = variant;
      this.upstream = upstream;
   }

   @Override
   public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation completion) {
      switch (this.variant) {
         case 0: {
            app.feed.ContinuationSwitch wrapped = new app.feed.ContinuationSwitch(collector, 20);
            Object outcome = this.upstream.collect(wrapped, completion);
            // A finished upstream collect is reported as Unit, whatever upstream returned. A
            // suspension marker goes up unchanged so the caller suspends too.
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         default: {
            r9.u_2 wrapped = new r9.u_2(collector, 17);
            Object outcome = this.upstream.collect(wrapped, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
      }
   }
}
