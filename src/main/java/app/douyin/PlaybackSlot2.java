/*
 * Pairs one ExoPlayer with a set of Compose snapshot states describing what that player holds and
 * how it is doing. The getters and setters read and write those states, so composables that read
 * them recompose when the values change. Every state uses structural equality, so writing a value
 * equal to the current one records no change. Callers such as AutoplaySettleCoroutine match an
 * item to a slot by comparing getAwemeId and getPrepareKey, and also read the ready state.
 */
package app.douyin;

import android.view.TextureView;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.video.VideoCodec;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.exoplayer.ExoPlayer;

// Observable playback state of one player slot.
public final class PlaybackSlot2 {
   /**
    * A plain field, unlike textureViewState, so changing it triggers no recomposition.
    */
   public TextureView boundTextureView;
   public final PlaybackSlot slot;
   public final ExoPlayer player;
   public final MutableState textureViewState;
   public final MutableState modeState;
   /**
    * Positions are stored as an IntSize made by JvmBridges.IntSize from a millisecond long, and
    * getPosition unboxes them back to a long.
    */
   public final MutableState positionState;
   public final MutableState awemeIdState;
   public final MutableState sourceUriState;
   public final MutableState durationState;
   public final MutableState prepareKeyState;
   public final MutableState codecState;
   public final MutableState readyState;
   public final MutableState pendingState;
   public final MutableState pendingIdState;
   public final MutableState bufferingState;
   public final MutableState playingState;
   public final MutableState errorState;
   public final MutableState seekTargetState;
   /**
    * An int state, so the retry count is held without boxing.
    */
   public final MutableIntState retryCountState;
   public final MutableState statusTextState;
   public final MutableState lastErrorState;
   public final MutableState metadataState;
   public final MutableState debugTextState;

   public PlaybackSlot2(PlaybackSlot slot, ExoPlayer player) {
      this.slot = slot;
      this.player = player;
      // A single structural-equality policy is shared by every object state below.
      androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
      this.textureViewState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
      // The mode starts null, so getMode returns null until setMode is called.
      this.modeState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
      this.positionState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(app.compose.JvmBridges.IntSize(0L), policy);
      this.awemeIdState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
      this.sourceUriState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
      this.durationState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0L, policy);
      this.prepareKeyState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
      // The codec starts as UNKNOWN rather than null, matching setCodec's non-null check.
      this.codecState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(VideoCodec.UNKNOWN, policy);
      // Every Boolean state starts false, so a new slot reports not ready, not pending, not
      // buffering, not playing and no error.
      Boolean no = Boolean.FALSE;
      this.readyState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(no, policy);
      this.pendingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(no, policy);
      this.pendingIdState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
      this.bufferingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(no, policy);
      this.playingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(no, policy);
      this.errorState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(no, policy);
      this.seekTargetState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(app.compose.JvmBridges.IntSize(0L), policy);
      this.retryCountState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
      this.statusTextState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
      this.lastErrorState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
      this.metadataState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
      this.debugTextState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
   }

   /**
    * Clears the pending flag and the pending id together, so one is never left set without the
    * other.
    */
   public final void clearPending() {
      this.pendingState.setValue(Boolean.FALSE);
      this.setPendingId(null);
   }

   public final PlaybackMode getMode() {
      return (PlaybackMode)this.modeState.getValue();
   }

   public final String getAwemeId() {
      return (String)this.awemeIdState.getValue();
   }

   public final VideoCodec getCodec() {
      return (VideoCodec)this.codecState.getValue();
   }

   public final boolean hasError() {
      return (Boolean)this.errorState.getValue();
   }

   /** True once the slot's player was released; a released slot serves no video again. */
   public final boolean isReleased() {
      // Reads the player directly rather than a snapshot state, so composables are not notified
      // when this changes.
      return this.player.isReleased();
   }

   public final boolean isPending() {
      return (Boolean)this.pendingState.getValue();
   }

   public final String getDebugText() {
      return (String)this.debugTextState.getValue();
   }

   public final String getSourceUri() {
      return (String)this.sourceUriState.getValue();
   }

   /** The video the slot holds (TitlePrewarmContinuation compares it with the item's id). */
   public final String getSource() {
      return getAwemeId();
   }

   /** Whether the slot failed since it was prepared (the title prewarm logs it as its error). */
   public final boolean isPrewarmed() {
      return hasError();
   }

   public final String getPrepareKey() {
      return (String)this.prepareKeyState.getValue();
   }

   public final TextureView getTextureView() {
      return (TextureView)this.textureViewState.getValue();
   }

   /**
    * Unboxes the IntSize written by setPosition; before any write it yields the value of
    * IntSize(0L).
    */
   public final long getPosition() {
      return app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize)this.positionState.getValue());
   }

   public final boolean isBuffering() {
      return (Boolean)this.bufferingState.getValue();
   }

   public final boolean isPlaying() {
      return (Boolean)this.playingState.getValue();
   }

   public final boolean isReady() {
      return (Boolean)this.readyState.getValue();
   }

   public final void setMode(PlaybackMode mode) {
      this.modeState.setValue(mode);
   }

   public final void setCodec(VideoCodec codec) {
      // Passing null throws here, before the state is written.
      Intrinsics.checkNotNullParameter(codec, "<set-?>");
      this.codecState.setValue(codec);
   }

   public final void setBuffering(boolean buffering) {
      this.bufferingState.setValue(buffering);
   }

   public final void setError(boolean error) {
      this.errorState.setValue(error);
   }

   public final void setDebugText(String text) {
      this.debugTextState.setValue(text);
   }

   public final void setStatusText(String text) {
      this.statusTextState.setValue(text);
   }

   public final void setPlaying(boolean playing) {
      this.playingState.setValue(playing);
   }

   public final void setReady(boolean ready) {
      this.readyState.setValue(ready);
   }

   public final void setSeekTarget(long timeMs) {
      // Wraps the millisecond time the same way setPosition does, so both states use one encoding.
      androidx.compose.ui.unit.IntSize target = app.compose.JvmBridges.IntSize(timeMs);
      this.seekTargetState.setValue(target);
   }

   public final void setPosition(long timeMs) {
      androidx.compose.ui.unit.IntSize position = app.compose.JvmBridges.IntSize(timeMs);
      this.positionState.setValue(position);
   }

   /**
    * clearPending calls this with null.
    */
   public final void setPendingId(String id) {
      this.pendingIdState.setValue(id);
   }
}
