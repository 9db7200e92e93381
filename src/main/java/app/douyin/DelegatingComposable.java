/*
 * Replays a composable call with the arguments it was created with: either ScreenUtils.ErrorScreen
 * or ConfirmDialog.Show. Each call receives recomputed changed flags, as a restartable composable
 * body does.
 */
package app.douyin;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.ui3.ScreenUtils;
import app.ui4.ConfirmDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;

/**
 * The constructor picks kind 0 (error screen, with a Function0 and a ComposableLambda) or kind 1
 * (confirm dialog, with a String and a Function1).
 */
public final class DelegatingComposable implements Function2 {
   public final int kind;
   /**
    * title and message go, in this order, as the first two arguments of either target call.
    */
   public final String title;
   public final String message;
   /**
    * extra and callback are stored with loose types because the type each must be cast to depends
    * on kind.
    */
   public final Object extra;
   public final Function callback;
   /**
    * The changed bits of the original call, used again on every replay.
    */
   public final int changed;

   public DelegatingComposable(String title, String message, String extra, Function1 callback, int changed) {
      this.kind = 1;
      this.title = title;
      this.message = message;
      this.extra = extra;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (this.kind) {
         case 0: {
            Function0 extra = (Function0)this.extra;
            ComposableLambda callback = (ComposableLambda)this.callback;
            Composer composer = (Composer)o;
            ((Integer)o1).getClass();
            // ORing in bit 0 makes the replayed call count as forced, and updateChangedFlags
            // adjusts the other bits for a restart.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ScreenUtils.ErrorScreen(this.title, this.message, extra, callback, composer, flags);
            break;
         }
         default: {
            String extra = (String)this.extra;
            Function1 callback = (Function1)this.callback;
            Composer composer = (Composer)o;
            ((Integer)o1).getClass();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // kind 1 passes the String extra and the Function1 callback to the dialog.
            ConfirmDialog.Show(this.title, this.message, extra, callback, composer, flags);
            break;
         }
      }

      return Unit.INSTANCE;
   }

   public DelegatingComposable(String title, String message, Function0 extra, ComposableLambda callback, int changed) {
      this.kind = 0;
      this.title = title;
      this.message = message;
      this.extra = extra;
      this.callback = callback;
      this.changed = changed;
   }
}
