/*
 * Row content lambda with two bodies chosen by kind, both driven by one busy flag. Kind 0 is the
 * label of a button and shows the saving label while busy and the save label otherwise. Any other
 * kind draws a small progress indicator in the primary theme color while busy, and nothing
 * otherwise.
 */
package app.douyin;

import app.feed.ui2.ComposeUiKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

public final class WatchRowLambda implements Function3 {
   public final int kind;
   public final boolean busy;

   public WatchRowLambda(int kind, boolean busy) {
      this.kind = kind;
      this.busy = busy;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      switch (this.kind) {
         case 0: {
            RowScope scope = (RowScope)o;
            Composer composer = (Composer)o1;
            int changed = ((Number)o2).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$WatchButton");
            // Skips only when the change bits show nothing new and the composer reports it may
            // skip.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Only the text argument is given; the final bitmask argument lets every other Text
               // parameter keep its default.
               app.compose.JvmBridges.Text(this.busy ? "保存中" : "保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         default: {
            RowScope scope = (RowScope)o;
            Composer composer = (Composer)o1;
            int changed = ((Number)o2).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$WatchSettingsPillRow");
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else if (this.busy) {
               // The indicator is fixed at 18 dp, and its color is read from the current color
               // scheme's primary.
               Modifier modifier = app.compose.JvmBridges.size(androidx.compose.ui.Modifier.Companion, 18);
               ComposeUiKt.ShowProgressOverlay(2, 3078, 4, app.compose.JvmBridges.getPrimary((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, modifier, composer);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
