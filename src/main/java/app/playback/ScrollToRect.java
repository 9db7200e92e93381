/*
 * A Preloader that asks the host's Android View to show a rectangle. It converts the supplied
 * bounds to root coordinates, then calls requestRectangleOnScreen without animation. It never
 * suspends and always returns Unit.
 */
package app.playback;

import android.view.View;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.ui.node.DelegatableNode_androidKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;

public final class ScrollToRect implements Preloader {
   public final DelegatableNode host;

   public ScrollToRect(DelegatableNode host) {
      this.host = host;
   }

   @Override
   public final Object execute(LayoutCoordinates coordinator, Function0 boundsProvider, ContinuationImpl continuation) {
      View view = DelegatableNode_androidKt.requireView(this.host);
      // localToRoot of the zero offset gives the coordinator's origin in root coordinates, which
      // translateRect then uses to shift the bounds.
      long position = app.compose.JvmBridges.localToRoot(coordinator, 0L);
      Rect bounds = (Rect)boundsProvider.invoke();
      Rect onScreen = null;
      if (bounds != null) {
         onScreen = app.compose.JvmBridges.translateRect(bounds, position);
      }

      if (onScreen != null) {
         // The int casts truncate each float edge toward zero, so a left edge of 10.7 becomes 10.
         // If boundsProvider returned null, no request is made.
         view.requestRectangleOnScreen(new android.graphics.Rect((int)onScreen.getLeft(), (int)onScreen.getTop(), (int)onScreen.getRight(), (int)onScreen.getBottom()), false);
      }

      return Unit.INSTANCE;
   }
}
