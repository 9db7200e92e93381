/*
 * Holds the arguments of one Widgets.renderAction call so it can be replayed later: invoke takes a
 * Composer and a changed mask and draws the action again from the label, enabled flag, timestamp
 * and Modifier captured here.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import widgets.Widgets;

public final class CallWithFlag implements Function2 {
   public final String label;
   public final boolean enabled;
   public final long timestamp;
   public final Modifier config;

   public CallWithFlag(String label, boolean enabled, long timestamp, Modifier config, int flags) {
      this.label = label;
      this.enabled = enabled;
      this.timestamp = timestamp;
      this.config = config;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // The mask passed on is computed from the constant 1 alone, so every replay sends the same
      // flags whatever values were captured.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      Widgets.renderAction(this.label, this.enabled, this.timestamp, this.config, composer, flags);
      return Unit.INSTANCE;
   }
}
