/*
 * Runnable that bundles up to four values for work posted to run later. For kind 0 it stores a
 * String in one state, sets a Boolean state to false, and then passes the same String to a
 * callback. Any other kind does nothing.
 */
package app.douyin;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class PlaybackRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public PlaybackRunnable(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            String value = (String)this.first;
            Function1 callback = (Function1)this.second;
            MutableState valueState = (MutableState)this.third;
            MutableState flagState = (MutableState)this.fourth;
            // Both states are written before the callback runs, so code inside the callback
            // already reads the new value and the cleared flag.
            valueState.setValue(value);
            flagState.setValue(Boolean.FALSE);
            callback.invoke(value);
            return;
         }
      }
   }
}
