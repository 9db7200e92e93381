/*
 * Adapts a Kotlin callback to Compose's LinkInteractionListener: clicking a link annotation checks
 * that the annotation is non-null and then runs the callback, without reading the annotation
 * itself.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements androidx.compose.ui.text.LinkInteractionListener {
   public final int mode;
   public final Function0 callback;

   public ClickHandler(final int mode, final Function0 callback) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final void onClick(final androidx.compose.ui.text.LinkAnnotation it) {
      // Every mode value, including values other than 0 and 1, takes the same two steps.
      switch(this.mode) {
      case 0:
         Intrinsics.checkNotNullParameter(it, "it");
         this.callback.invoke();
         break;
      case 1:
         Intrinsics.checkNotNullParameter(it, "it");
         this.callback.invoke();
         break;
      default:
         Intrinsics.checkNotNullParameter(it, "it");
         this.callback.invoke();
      }

   }
}
