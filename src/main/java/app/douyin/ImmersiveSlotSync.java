/*
 * Coroutine step that keeps the players in items in line with the selected video. It looks for a
 * player already prepared for the video's id and the awemeId field, makes that player's slot the
 * active one, and binds the active player to the URI held in currentAwemeId. Once the feed is
 * paused or the active player is ready, it gives the other players the pending preload targets,
 * keeping any player that already holds one. All inputs come through the constructor and the body
 * runs straight through without suspending. If the video, its id or that URI is missing or blank,
 * every player is reset.
 */
package app.douyin;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import app.debug.AppLog;
import app.favorite.DouyinFeedUiState;
import app.feed.ui2.ComposeUiKt;
import app.ui.ControllerState;
import app.video.VideoCodec;
import douyin.playback.VideoItem;

public final class ImmersiveSlotSync extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final VideoItem awemeInfo;
   public final String awemeId;
   public final List items;
   public final DouyinFeedUiState config;
   public final boolean skipPreload;
   public final androidx.compose.foundation.pager.PagerState playerHolder;
   public final ResolvedPlaybackTarget sceneInfo;
   /**
    * PreparedSlotTarget entries to preload into players outside the active slot; entries for the
    * current video are filtered out before pairing.
    */
   public final ArrayList pendingPlayers;
   /**
    * Its value is used as the media URI bound to the active player, not as an id; a null or blank
    * value leads to resetting every player.
    */
   public final androidx.compose.runtime.MutableState currentAwemeId;
   /**
    * Holds the PlaybackSlot whose player is shown; rewritten only when a matching player sits in
    * another slot.
    */
   public final androidx.compose.runtime.MutableState activeSlot;
   public final androidx.compose.runtime.MutableState readyFlag;
   public final androidx.compose.runtime.MutableState previewSlot;
   public final androidx.compose.runtime.MutableState stateHolder;
   public final PlaybackSlot2 primaryHolder;
   public final PlaybackSlot2 secondaryHolder;
   public final androidx.compose.runtime.MutableState firstFrameState;
   public final androidx.compose.runtime.MutableState promotedState;
   public final androidx.compose.runtime.MutableState mutedState;
   public final androidx.compose.runtime.MutableState positionState;
   public final ControllerState sessionScope;
   public final androidx.compose.runtime.MutableState durationState;

   /**
    * Arity 2 matches Function2; every captured reference is stored so create can build an
    * identical instance around a new completion.
    */
   public ImmersiveSlotSync(VideoItem awemeInfo, String awemeId, List items, DouyinFeedUiState config, boolean skipPreload, androidx.compose.foundation.pager.PagerState playerHolder, ResolvedPlaybackTarget sceneInfo, ArrayList pendingPlayers, androidx.compose.runtime.MutableState currentAwemeId, androidx.compose.runtime.MutableState activeSlot, androidx.compose.runtime.MutableState readyFlag, androidx.compose.runtime.MutableState previewSlot, androidx.compose.runtime.MutableState stateHolder, PlaybackSlot2 primaryHolder, PlaybackSlot2 secondaryHolder, androidx.compose.runtime.MutableState firstFrameState, androidx.compose.runtime.MutableState promotedState, androidx.compose.runtime.MutableState mutedState, androidx.compose.runtime.MutableState positionState, ControllerState sessionScope, androidx.compose.runtime.MutableState durationState, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.awemeInfo = awemeInfo;
      this.awemeId = awemeId;
      this.items = items;
      this.config = config;
      this.skipPreload = skipPreload;
      this.playerHolder = playerHolder;
      this.sceneInfo = sceneInfo;
      this.pendingPlayers = pendingPlayers;
      this.currentAwemeId = currentAwemeId;
      this.activeSlot = activeSlot;
      this.readyFlag = readyFlag;
      this.previewSlot = previewSlot;
      this.stateHolder = stateHolder;
      this.primaryHolder = primaryHolder;
      this.secondaryHolder = secondaryHolder;
      this.firstFrameState = firstFrameState;
      this.promotedState = promotedState;
      this.mutedState = mutedState;
      this.positionState = positionState;
      this.sessionScope = sessionScope;
      this.durationState = durationState;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
      ImmersiveSlotSync sync = (ImmersiveSlotSync) this.create(coroutineScope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      sync.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ImmersiveSlotSync(this.awemeInfo, this.awemeId, this.items, this.config, this.skipPreload, this.playerHolder, this.sceneInfo, this.pendingPlayers, this.currentAwemeId, this.activeSlot, this.readyFlag, this.previewSlot, this.stateHolder, this.primaryHolder, this.secondaryHolder, this.firstFrameState, this.promotedState, this.mutedState, this.positionState, this.sessionScope, this.durationState, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resume result before any player is touched.
      kotlin.ResultKt.throwOnFailure(result);
      Iterable items = this.items;
      VideoItem awemeInfo = this.awemeInfo;
      if (awemeInfo != null) {
         String videoId = awemeInfo.awemeId;
         String awemeId = this.awemeId;
         // The video, the awemeId and the current media URI must all be present and not rejected
         // by kotlin.text.StringsKt.g0. Otherwise control falls through to the reset of every player at the end.
         if (awemeId != null && !kotlin.text.StringsKt.isBlank(awemeId)) {
            androidx.compose.runtime.State currentAwemeId = this.currentAwemeId;
            String mediaUri = (String) currentAwemeId.getValue();
            if (mediaUri != null && !kotlin.text.StringsKt.isBlank(mediaUri)) {
               // find a usable player that already holds this video
               Iterator iterator = items.iterator();
               Object found;
               String playerSource;
               String playerAwemeId;
               boolean autoHevc;
               boolean ready;
               boolean error;
               // The loop stops at the first player with no error that is pending or ready, whose
               // getAwemeId equals the video's id and whose getPrepareKey equals the awemeId
               // field. If the list runs out, found is null.
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
                  PlaybackSlot2 player = (PlaybackSlot2) found;
                  playerSource = player.getAwemeId();
                  playerAwemeId = player.getPrepareKey();
                  autoHevc = player.isPending();
                  ready = player.isReady();
                  error = player.hasError();
               } while (playerSource == null || kotlin.text.StringsKt.isBlank(playerSource) || videoId == null || kotlin.text.StringsKt.isBlank(videoId)
                     || playerAwemeId == null || kotlin.text.StringsKt.isBlank(playerAwemeId) || kotlin.text.StringsKt.isBlank(awemeId) || error
                     || !autoHevc && !ready || !playerSource.equals(videoId) || !playerAwemeId.equals(awemeId));

               PlaybackSlot2 matched = (PlaybackSlot2) found;
               androidx.compose.runtime.MutableState activeSlot = this.activeSlot;
               PlaybackSlot slot;
               // Without a match the active slot is kept, so the promotion branch below can only
               // run when the match lives in another slot.
               if (matched != null) {
                  slot = matched.slot;
               } else {
                  slot = (PlaybackSlot) activeSlot.getValue();
               }

               // Promotion, its log line and the playback-start report happen once per slot
               // change, not on every run.
               if (slot != (PlaybackSlot) activeSlot.getValue()) {
                  File logFile = AppLog.logFile;
                  AppLog.log("DouyinImmersive", "promote slot=" + slot.name() + " awemeId=" + videoId);
                  activeSlot.setValue(slot);
                  if (matched != null && (matched.isPending() || matched.isReady())) {
                     // A ready player reports "promote_first_frame"; a player that is pending but
                     // not ready reports "promote_ready".
                     String reason = matched.isReady() ? "promote_first_frame" : "promote_ready";
                     ComposeUiKt.reportPlaybackStarted(this.previewSlot, this.stateHolder, matched, reason, slot);
                  }
               }

               // selectPlayer picks primaryHolder or secondaryHolder according to slot; this
               // player is bound below whether or not it matched.
               PlaybackSlot2 current = ComposeUiKt.selectPlayer(this.primaryHolder, this.secondaryHolder, slot);
               // Read again after promotion; a null value ends the step with no binding and no
               // preloading.
               String currentUri = (String) currentAwemeId.getValue();
               if (currentUri == null) {
                  return kotlin.Unit.INSTANCE;
               }

               boolean sameSource = kotlin.jvm.internal.Intrinsics.areEqual(current.getAwemeId(), videoId);
               // If the active player holds a different video or prepare key, every player in
               // another slot is reset before rebinding, so that only the active one keeps its
               // state.
               if (!sameSource || !kotlin.jvm.internal.Intrinsics.areEqual(current.getPrepareKey(), awemeId)) {
                  ArrayList others = new ArrayList<>();
                  for (Object item : items) {
                     if (((PlaybackSlot2) item).slot != slot) {
                        others.add(item);
                     }
                  }

                  int otherCount = others.size();
                  int otherIndex = 0;
                  while (otherIndex < otherCount) {
                     Object other = others.get(otherIndex);
                     otherIndex++;
                     ComposeUiKt.resetPlayerState((PlaybackSlot2) other);
                  }
               }

               DouyinFeedUiState config = this.config;
               boolean paused = config.paused;
               boolean enabled = ComposeUiKt.readEnabled(this.firstFrameState);
               boolean promoted = ComposeUiKt.readBoolean(this.promotedState);
               boolean muted = ComposeUiKt.readFlag(this.mutedState);
               boolean scrolling = this.playerHolder.isScrollInProgress();
               // Example: enabled true, no scroll in progress, not paused, promoted false, muted
               // false and skipPreload false give autoPlay true. Flipping any one of the other
               // five conditions turns it off.
               boolean autoPlay = enabled && !scrolling && !paused && !promoted && !muted && !this.skipPreload;
               String targetAwemeId = awemeInfo.awemeId;
               // The current position goes in the argument that preload bindings below fill with
               // remoteResolvedAtMs.
               long position = ((Number) this.positionState.getValue()).longValue();
               ResolvedPlaybackTarget sceneInfo = this.sceneInfo;
               VideoCodec codec;
               // A missing target or a target without a codec falls back to VideoCodec.UNKNOWN.
               if (sceneInfo == null || (codec = sceneInfo.codec) == null) {
                  codec = VideoCodec.UNKNOWN;
               }

               // The active player is the only one bound with the computed autoPlay; preload
               // bindings below always pass false.
               ComposeUiKt.bindAndPlay(this.config, this.sessionScope, this.durationState, current, targetAwemeId, currentUri, position, this.awemeId, codec, false, autoPlay);
               // the other players are only prepared when paused or once the current one is ready
               if (!config.paused && !current.isReady()) {
                  return kotlin.Unit.INSTANCE;
               }

               // Targets whose awemeId equals the current video are dropped, so the shown video is
               // not prepared a second time in another player.
               ArrayList pending = new ArrayList<>();
               ArrayList pendingPlayers = this.pendingPlayers;
               int pendingCount = pendingPlayers.size();
               int pendingIndex = 0;
               while (pendingIndex < pendingCount) {
                  Object target = pendingPlayers.get(pendingIndex);
                  pendingIndex++;
                  if (!kotlin.jvm.internal.Intrinsics.areEqual(((PreparedSlotTarget) target).awemeId, videoId)) {
                     pending.add(target);
                  }
               }

               // Rebuilt here because the earlier list of other players exists only when the
               // active player needed rebinding.
               ArrayList idlePlayers = new ArrayList<>();
               for (Object item : items) {
                  if (((PlaybackSlot2) item).slot != slot) {
                     idlePlayers.add(item);
                  }
               }

               // keep players that are already prepared for one of the pending targets
               LinkedHashMap assignments = new LinkedHashMap<>();
               LinkedHashSet assignedIds = new LinkedHashSet<>();
               int idleCount = idlePlayers.size();
               int idleIndex = 0;
               while (idleIndex < idleCount) {
                  Object item = idlePlayers.get(idleIndex);
                  idleIndex++;
                  PlaybackSlot2 player = (PlaybackSlot2) item;
                  int targetCount = pending.size();
                  int targetIndex = 0;
                  Object match;
                  PreparedSlotTarget candidate;
                  // The first pending target with the same awemeId and prepareKey as the player
                  // wins. candidate.prepareKey must be non-null for equals to run.
                  do {
                     if (targetIndex >= targetCount) {
                        match = null;
                        break;
                     }

                     match = pending.get(targetIndex);
                     targetIndex++;
                     candidate = (PreparedSlotTarget) match;
                  } while (!kotlin.jvm.internal.Intrinsics.areEqual(candidate.awemeId, player.getAwemeId()) || !candidate.prepareKey.equals(player.getPrepareKey()));

                  PreparedSlotTarget target = (PreparedSlotTarget) match;
                  // Matched players keep their target. Target ids go into a set, so two players
                  // holding the same target both keep it.
                  if (target != null) {
                     assignments.put(player, target);
                     assignedIds.add(target.awemeId);
                  }
               }

               // Idle players that kept nothing become free for new assignments.
               ArrayList freePlayers = new ArrayList<>();
               int freePlayerCount = idlePlayers.size();
               int freePlayerIndex = 0;
               while (freePlayerIndex < freePlayerCount) {
                  Object item = idlePlayers.get(freePlayerIndex);
                  freePlayerIndex++;
                  if (!assignments.containsKey((PlaybackSlot2) item)) {
                     freePlayers.add(item);
                  }
               }

               // Targets are excluded by awemeId alone, so a kept id blocks every pending entry
               // with that id, whatever its key.
               ArrayList freeTargets = new ArrayList<>();
               int freeTargetCount = pending.size();
               int freeTargetIndex = 0;
               while (freeTargetIndex < freeTargetCount) {
                  Object item = pending.get(freeTargetIndex);
                  freeTargetIndex++;
                  if (!assignedIds.contains(((PreparedSlotTarget) item).awemeId)) {
                     freeTargets.add(item);
                  }
               }

               // pair the remaining players with the remaining targets in order
               List pairs = kotlin.collections.CollectionsKt.zip(freePlayers, freeTargets);
               // zip stops at the shorter list. With 1 free player and 3 free targets, only the
               // first target is loaded; with 3 players and 1 target, two players stay unassigned
               // and are reset below.
               int pairCount = pairs.size();
               int pairIndex = 0;
               while (pairIndex < pairCount) {
                  Object item = pairs.get(pairIndex);
                  pairIndex++;
                  kotlin.Pair pair = (kotlin.Pair) item;
                  Object player = pair.getFirst();
                  // Checks the first component for null before the cast.
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(player, "component1(...)");
                  assignments.put((PlaybackSlot2) player, (PreparedSlotTarget) pair.getSecond());
               }

               // Every idle player is either bound to its target with autoPlay false or reset.
               int bindCount = idlePlayers.size();
               int bindIndex = 0;
               while (bindIndex < bindCount) {
                  Object item = idlePlayers.get(bindIndex);
                  bindIndex++;
                  PlaybackSlot2 player = (PlaybackSlot2) item;
                  PreparedSlotTarget target = (PreparedSlotTarget) assignments.get(player);
                  if (target == null) {
                     ComposeUiKt.resetPlayerState(player);
                     continue;
                  }

                  String targetId = target.awemeId;
                  String targetUri = target.mediaUri;
                  long resolvedAtMs = target.remoteResolvedAtMs;
                  String prepareKey = target.prepareKey;
                  VideoCodec targetCodec = target.codec;
                  boolean trackAutoHevc = target.trackAutoHevcAttempt;
                  ComposeUiKt.bindAndPlay(this.config, this.sessionScope, this.durationState, player, targetId, targetUri, resolvedAtMs, prepareKey, targetCodec, trackAutoHevc, false);
               }

               return kotlin.Unit.INSTANCE;
            }
         }
      }

      // Reached only when a required id or the URI is missing or blank.
      for (PlaybackSlot2 player : (Iterable<PlaybackSlot2>) items) {
         ComposeUiKt.resetPlayerState(player);
      }

      return kotlin.Unit.INSTANCE;
   }
}
