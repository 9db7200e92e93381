/*
 * Continuation frame for BringIntoViewRequesterImpl.bringIntoView. It keeps that call's bounds,
 * item array, loop index and count across suspensions. On resume it stores the result, sets the
 * label's sign bit and calls bringIntoView again with itself.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.geometry.Rect;

public final class PreloadContinuation extends ContinuationImpl {
   public final androidx.compose.foundation.relocation.BringIntoViewRequesterImpl owner;
   public Rect bounds;
   public Object[] items;
   public int index;
   public int count;
   public Object result;
   public int label;

   public PreloadContinuation(androidx.compose.foundation.relocation.BringIntoViewRequesterImpl owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.bringIntoView(null, this);
   }
}
