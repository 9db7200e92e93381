/*
 * Re-invokes RowComposables.iconRow with the background, icon, tint and two callbacks captured at
 * construction; as a Function2 it takes only a composer and a changed value.
 */
package app.ui2;

import app.rows.RowComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconRowRestart implements Function2 {
   public final long background;
   public final androidx.compose.ui.graphics.vector.ImageVector icon;
   public final long tint;
   public final Function0 onClick;
   public final Function1 onChange;
   public final int changed;

   /**
    * The changed value captured here is the one turned into flags on every invocation, whatever
    * value the caller later passes to invoke.
    */
   public IconRowRestart(long background, androidx.compose.ui.graphics.vector.ImageVector icon, long tint, Function0 onClick, Function1 onChange, int changed) {
      this.background = background;
      this.icon = icon;
      this.tint = tint;
      this.onClick = onClick;
      this.onChange = onChange;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Bit 1 is always forced on; for example, changed 6 becomes 7 before updateChangedFlags.
      int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      // background and tint are passed through as raw long colour values, in constructor order,
      // followed by the composer and the updated flags.
      RowComposables.iconRow(background, icon, tint, onClick, onChange, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
