/*
 * Holds a label, a value text, a size and a change callback, and passes them to
 * RowComposables.valueRow each time it is invoked with a composer.
 */
package app.ui2;

import app.rows.RowComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Rebuilds the value row with the captured arguments. The updated flags passed on are always
 * updateChangedFlags(1).
 */
public final class ValueRowRestart implements Function2 {
   public final String label;
   public final String value;
   public final float size;
   public final Function1 onChange;

   public ValueRowRestart(String label, String value, float size, Function1 onChange, int changed) {
      this.label = label;
      this.value = value;
      this.size = size;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      ((Integer) changedArg).getClass();
      int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      // The captured fields are passed in constructor order, followed by the composer and the
      // fixed flags.
      RowComposables.valueRow(label, value, size, onChange, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
