/*
 * A layout-aware modifier node that handles bring-into-view requests. execute wraps the request in
 * a PlaybackWindowTask with label 0, run inside coroutineScope. That task launches child
 * coroutines using the coordinator, the bounds provider and an observer lambda that recomputes
 * bounds on demand. computeWindowBounds gives a result only after the node is attached and
 * onPlaced has set attached. onPlaced never clears that flag.
 */
package app.playback;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.DelegatableNodeKt;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.relocation.BringIntoViewResponder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.ui.geometry.Rect;

import app.compose.JvmBridges;



import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;

public final class PlaybackPreloader extends Modifier.Node implements Preloader, TraversableNode, LayoutAwareModifierNode {
   /**
    * Shares BringIntoViewResponderNode's traverse key, which getTraverseKey returns for every
    * instance.
    */
   public static final BringIntoViewResponderNode.TraverseKey DEFAULT_KEY = BringIntoViewResponderNode.TraverseKey;
   public BringIntoViewResponder layout;
   /**
    * Set by onPlaced. Until then computeWindowBounds returns null even when the node is attached.
    */
   public boolean attached;

   /**
    * Returns null unless the node is attached, has been placed, the coordinator is attached, and
    * boundsProvider returns a Rect. It then passes that Rect to translateRect together with the
    * top-left of the child's bounding box in this node's coordinates. Bounds are thereby expressed
    * relative to this node rather than the child.
    */
   public static final Rect computeWindowBounds(PlaybackPreloader preloader, LayoutCoordinates coordinator, Function0 boundsProvider) {
      if (preloader.isAttached() && preloader.attached) {
         LayoutCoordinates ownCoordinator = DelegatableNodeKt.requireLayoutCoordinates(preloader);
         LayoutCoordinates child = coordinator;
         if (!coordinator.isAttached()) {
            child = null;
         }

         if (child != null) {
            Rect bounds = (Rect)boundsProvider.invoke();
            if (bounds != null) {
               Rect childBounds = ownCoordinator.localBoundingBoxOf(child, false);
               return JvmBridges.translateRect(bounds, JvmBridges.Offset(childBounds.getLeft(), childBounds.getTop()));
            }
         }
      }

      return null;
   }

   @Override
   public final boolean getShouldAutoInvalidate() {
      // Returning false means attach or detach does not automatically trigger invalidation for
      // this node.
      return false;
   }

   @Override
   public final Object execute(LayoutCoordinates coordinator, Function0 boundsProvider, ContinuationImpl continuation) {
      // The observer captures the same arguments, so each call recomputes bounds from the current
      // layout.
      Function0 observer = () -> computeWindowBounds(this, coordinator, boundsProvider);
      Object outcome = CoroutineScopeKt.coroutineScope(new PlaybackWindowTask(this, coordinator, boundsProvider, observer, null), continuation);
      // COROUTINE_SUSPENDED must be passed up unchanged so the caller suspends too. Any completed
      // result is replaced by Unit.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public final void onPlaced(LayoutCoordinates key) {
      this.attached = true;
   }

   @Override
   public final Object getTraverseKey() {
      return DEFAULT_KEY;
   }
}
