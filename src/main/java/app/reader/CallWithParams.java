/*
 * Captures a label, scale, timestamp and flag word so that ConfirmDialog.show can be called again
 * later with the Composer handed to invoke.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui4.ConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallWithParams implements Function2 {
   public final String label;
   public final float scale;
   public final long timestamp;
   public final int flags;

   public CallWithParams(String label, float scale, long timestamp, int flags) {
      this.label = label;
      this.scale = scale;
      this.timestamp = timestamp;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // Bit 1 is ORed into the stored flags before updateChangedFlags, so that bit is always set
      // in the mask sent on; a stored 4, for example, becomes 5.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ConfirmDialog.show(this.label, this.scale, this.timestamp, composer, flags);
      return Unit.INSTANCE;
   }
}
