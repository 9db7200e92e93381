/*
 * Suspended state for ComposeUiKt.awaitRepeated: on resume it stores the result, sets the sign bit
 * of label and re-enters awaitRepeated with itself.
 */
package app.douyin;

import app.feed.ui2.ComposeUiKt;

public final class SlotSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public int savedSlot;
   public int savedIndex;

   public SlotSyncContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ComposeUiKt.awaitRepeated(0, this);
   }
}
