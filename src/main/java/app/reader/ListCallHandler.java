/*
 * Replays one Widgets.renderList call with the captured items and keys lists, passing on the
 * Composer given to invoke.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import widgets.Widgets;

public final class ListCallHandler implements Function2 {
   public final List items;
   public final List keys;
   public final int flags;
   public final int count;

   public ListCallHandler(List items, List keys, int flags, int count) {
      this.items = items;
      this.keys = keys;
      this.flags = flags;
      this.count = count;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // Bit 1 is ORed into the stored flags before updateChangedFlags. count is sent on its own as
      // the last argument, after composer and flags, and is never merged into the mask.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      Widgets.renderList(this.items, this.keys, composer, flags, this.count);
      return Unit.INSTANCE;
   }
}
