/*
 * Decides whether the active player slot should start playing the given item or be reset, using
 * the pager's scroll state, the slot's own states and the screen's blocking flags. invoke builds a
 * fresh copy through create and runs invokeSuspend right away. invokeSuspend has no suspension
 * point and returns Unit on both of its paths. It picks one slot from the two candidates and the
 * active-slot state. If the slot holds this item, is ready and nothing blocks, it starts the
 * player. Otherwise it passes the slot to resetPlayer.
 */
package app.douyin;

import app.debug.AppLog;
import app.favorite.DouyinFeedUiState;
import app.feed.ui2.ComposeUiKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.ControllerState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import douyin.playback.VideoItem;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.ScrollableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;

public final class AutoplaySettleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final VideoItem item;
   public final String prepareKey;
   public final DouyinFeedUiState uiState;
   public final boolean paused;
   /**
    * Only isScrollInProgress is read from this pager state, so a scroll that is still moving
    * blocks autoplay.
    */
   public final PagerState scopeHolder;
   /**
    * Its PlaybackSlot value goes to selectPlayer with the two slots; every later check runs
    * against the slot that call returns.
    */
   public final MutableState activeSlot;
   public final PlaybackSlot2 primarySlot;
   public final PlaybackSlot2 secondarySlot;
   /**
    * ready, seeking and dialogOpen are unboxed to boolean with casts, so a null stored in any of
    * them throws.
    */
   public final MutableState ready;
   public final MutableState seeking;
   public final MutableState dialogOpen;
   public final ControllerState controllerState;
   public final MutableState markedState;

   public AutoplaySettleCoroutine(VideoItem item, String prepareKey, DouyinFeedUiState uiState, boolean paused, PagerState scopeHolder, MutableState activeSlot, PlaybackSlot2 primarySlot, PlaybackSlot2 secondarySlot, MutableState ready, MutableState seeking, MutableState dialogOpen, ControllerState controllerState, MutableState markedState, Continuation continuation) {
      // Arity 2 matches the (scope, continuation) pair that invoke receives.
      super(2, continuation);
      this.item = item;
      this.prepareKey = prepareKey;
      this.uiState = uiState;
      this.paused = paused;
      this.scopeHolder = scopeHolder;
      this.activeSlot = activeSlot;
      this.primarySlot = primarySlot;
      this.secondarySlot = secondarySlot;
      this.ready = ready;
      this.seeking = seeking;
      this.dialogOpen = dialogOpen;
      this.controllerState = controllerState;
      this.markedState = markedState;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      CoroutineScope scope = (CoroutineScope)o;
      // The body runs in a new instance bound to the caller's continuation, and Unit is returned
      // whatever invokeSuspend yields.
      AutoplaySettleCoroutine coroutine = (AutoplaySettleCoroutine)this.create(scope, (Continuation)o1);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object o, Continuation continuation) {
      ControllerState controllerState = this.controllerState;
      MutableState markedState = this.markedState;
      // Every captured value is passed through unchanged, so each launch checks the same item, key
      // and states.
      return new AutoplaySettleCoroutine(this.item, this.prepareKey, this.uiState, this.paused, this.scopeHolder, this.activeSlot, this.primarySlot, this.secondarySlot, this.ready, this.seeking, this.dialogOpen, controllerState, markedState, continuation);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ScrollableState scrollState = this.scopeHolder;
      // Rethrows if the coroutine was resumed with a failure, before any player is touched.
      ResultKt.throwOnFailure(o);
      PlaybackSlot value = (PlaybackSlot)this.activeSlot.getValue();
      PlaybackSlot2 slot = ComposeUiKt.selectPlayer(this.primarySlot, this.secondarySlot, value);
      // This stays true and is used only as the reset flag. For example, a matching slot while the
      // pager is scrolling reaches resetPlayer(slot, true). A null item with no blocker reaches
      // resetPlayer(slot, false).
      boolean pause = true;
      boolean isPaused = this.paused;
      State dialogOpen = this.dialogOpen;
      State seeking = this.seeking;
      DouyinFeedUiState uiState = this.uiState;
      VideoItem item = this.item;
      // A null item skips straight to the reset path, as does a null or blank prepareKey just
      // below.
      if (item != null) {
         String awemeId = item.awemeId;
         String prepareKey = this.prepareKey;
         if (prepareKey != null && !StringsKt.isBlank(prepareKey)) {
            String slotAwemeId = slot.getAwemeId();
            ExoPlayer player = slot.player;
            // Start playback only when the settled slot holds this item and nothing blocks it.
            if (Intrinsics.areEqual(slotAwemeId, awemeId) && Intrinsics.areEqual(slot.getPrepareKey(), prepareKey) && (Boolean)this.ready.getValue()) {
               // The blocking set is the same one the reset flag checks at the end, so the start
               // and reset paths never disagree about whether playback is blocked.
               boolean blocked = uiState.playbackBlocked;
               boolean isSeeking = (Boolean)seeking.getValue();
               boolean isDialogOpen = (Boolean)dialogOpen.getValue();
               if (!blocked && !isSeeking && !isDialogOpen && !isPaused && !scrollState.isScrollInProgress()) {
                  // markOnce runs only on this start path and before the player is touched.
                  ComposeUiKt.markOnce(uiState, this.controllerState, this.markedState);
                  // Volume is restored to full and playWhenReady is set before prepare, so the
                  // ExoPlayer begins playing as soon as it has loaded media.
                  player.setVolume(1.0F);
                  player.setPlayWhenReady(true);
                  player.prepare();
                  File logFile = AppLog.logFile;
                  // A null aweme id is logged as an empty string; slot.slot.name() names the enum
                  // constant of the chosen slot.
                  AppLog.log("DouyinImmersive", "TEST_EVENT settle_autoplay_start awemeId=" + (awemeId == null ? "" : awemeId) + " slot=" + slot.slot.name());
                  // The early return keeps a started slot from also reaching resetPlayer below.
                  return Unit.INSTANCE;
               }
            }
         }
      }

      // The flag is true while any blocking condition holds.
      ComposeUiKt.resetPlayer(slot, !scrollState.isScrollInProgress() && !((Boolean)seeking.getValue()).booleanValue() && !((Boolean)dialogOpen.getValue()).booleanValue() && !isPaused && !uiState.playbackBlocked ? false : pause);
      return Unit.INSTANCE;
   }
}
