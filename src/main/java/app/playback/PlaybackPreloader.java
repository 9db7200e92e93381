package app.playback;

import keys.PreloadKey;

import layout.CacheKey;

import node.AttachListener;
import node.CacheEntry;
import node.DbSession;
import node.NodeCoordinator;

import modifier.SemanticsOwnerNode;

import kotlin.jvm.functions.Function0;

import responder.SuspendFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import geometry.Bounds;

import math.MathUtils;

import observer.WindowObserver;

import kotlin.Unit;

import async.Launcher;

/**
 * A preloading node that always uses the shared DEFAULT_KEY. execute hands the work to a label 0
 * PlaybackWindowTask.
 */
public final class PlaybackPreloader extends SemanticsOwnerNode implements Preloader, CacheEntry, AttachListener {
   public static final PreloadKey DEFAULT_KEY = new PreloadKey();
   public SuspendFunction layout;
   /**
    * Set on attach; no shown code ever clears it.
    */
   public boolean attached;

   /**
    * Returns the provider's bounds shifted by the child's top-left within this node. Returns null
    * when this node is invalid or unattached, when the coordinator's layout node is invalid, or
    * when the provider yields null.
    */
   public static final Bounds computeWindowBounds(PlaybackPreloader preloader, NodeCoordinator coordinator, Function0 boundsProvider) {
      if (preloader.isValid && preloader.attached) {
         NodeCoordinator ownCoordinator = DbSession.findCoordinator(preloader);
         NodeCoordinator child = coordinator;
         if (!coordinator.getLayoutNode().isValid) {
            child = null;
         }

         if (child != null) {
            Bounds bounds = (Bounds)boundsProvider.invoke();
            if (bounds != null) {
               Bounds childBounds = ownCoordinator.boundsIn(child, false);
               return bounds.translate(MathUtils.toOffset(childBounds.left, childBounds.top));
            }
         }
      }

      return null;
   }

   @Override
   public final boolean shouldAnimate() {
      return false;
   }

   @Override
   public final Object execute(NodeCoordinator coordinator, Function0 boundsProvider, ContinuationImpl continuation) {
      WindowObserver observer = new WindowObserver(this, coordinator, boundsProvider);
      Object outcome = Launcher.withContext(new PlaybackWindowTask(this, coordinator, boundsProvider, observer, null), continuation);
      // The suspension marker must pass through unchanged. Any completed result is reported as
      // Unit.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public final void onAttached(CacheKey key) {
      this.attached = true;
   }

   @Override
   public final Object getKey() {
      return DEFAULT_KEY;
   }
}
