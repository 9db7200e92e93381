/*
 * Adapts a one-argument action and its SavedItem into a no-argument Function0 that applies the
 * action to the stored item each time it is invoked.
 */
package app.reader;

import app.sync3.SavedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
   public final int kind;
   public final Function1 action;
   public final SavedItem argument;

   public ActionInvoker(Function1 action, SavedItem argument, int kind) {
      this.kind = kind;
      this.action = action;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      // Every kind value runs the same call. The action's own result is dropped and Unit is
      // returned.
      switch (this.kind) {
         case 0: {
            this.action.invoke(this.argument);
            return Unit.INSTANCE;
         }
         default: {
            this.action.invoke(this.argument);
            return Unit.INSTANCE;
         }
      }
   }
}
