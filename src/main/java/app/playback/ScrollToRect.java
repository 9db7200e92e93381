package app.playback;

import android.graphics.Rect;
import android.view.View;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import node.DbSession;
import node.LayoutNode;
import node.NodeCoordinator;

import kotlin.jvm.functions.Function0;

import geometry.Bounds;

import kotlin.Unit;

public final class ScrollToRect implements Preloader {
   public final LayoutNode host;

   public ScrollToRect(LayoutNode host) {
      this.host = host;
   }

   @Override
   public final Object execute(NodeCoordinator coordinator, Function0 boundsProvider, ContinuationImpl continuation) {
      View view = DbSession.viewOf(this.host);
      long position = coordinator.getPosition(0L);
      Bounds bounds = (Bounds)boundsProvider.invoke();
      Bounds onScreen = null;
      // Null bounds request nothing.
      if (bounds != null) {
         onScreen = bounds.translate(position);
      }

      if (onScreen != null) {
         // The casts truncate fractional coordinates toward zero.
         view.requestRectangleOnScreen(new Rect((int)onScreen.left, (int)onScreen.top, (int)onScreen.right, (int)onScreen.bottom), false);
      }

      return Unit.INSTANCE;
   }
}
