package app.douyin;

import app.feed.ui2.ComposeUiKt;

/**
 * Continuation frame for ComposeUiKt.awaitRepeated. savedSlot and savedIndex hold its locals
 * across suspension.
 */
public final class SlotSyncContinuation extends eb.c_2 {
   public int label;
   public Object result;
   public int savedSlot;
   public int savedIndex;

   public SlotSyncContinuation(cb.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // The sign bit on label tells awaitRepeated that it is resuming this frame.
      this.label |= Integer.MIN_VALUE;
      return ComposeUiKt.awaitRepeated(0, this);
   }
}
