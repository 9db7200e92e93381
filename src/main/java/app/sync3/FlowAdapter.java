package app.sync3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Wraps the collector before passing it upstream. Variant 0 selects one wrapper and any other
 * value selects the other.
 */
public final class FlowAdapter implements bc.i_2 {
   public final int variant;
   public final bc.d1_2 upstream;

   public FlowAdapter(bc.d1_2 upstream, int variant) {
      this.variant = variant;
      this.upstream = upstream;
   }

   @Override
   public final Object b(bc.j_2 collector, Continuation completion) {
      switch (this.variant) {
         case 0: {
            bc.s0_2 wrapped = new bc.s0_2(collector, 20);
            Object outcome = this.upstream.b(wrapped, completion);
            // Completion maps to Unit. The suspended marker passes through so the caller suspends
            // as well.
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         default: {
            r9.u_2 wrapped = new r9.u_2(collector, 17);
            Object outcome = this.upstream.b(wrapped, completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
      }
   }
}
