package app.douyin;

import android.view.TextureView;

import app.pipeline.ComposeStateKt;
import app.pipeline.EmptyMarker;
import app.pipeline.IntStateHolder;
import app.pipeline.MutableState2;
import codec.VideoCodec;
import internal.Intrinsics;
import units.Milliseconds;
import v4.VideoPlayer;

// Observable playback state of one player slot.
public final class PlaybackSlot2 {
   /**
    * Plain field, unlike textureViewState: writing it does not update any observable state.
    */
   public TextureView boundTextureView;
   public final PlaybackSlot slot;
   public final VideoPlayer player;
   public final MutableState2 textureViewState;
   public final MutableState2 modeState;
   public final MutableState2 positionState;
   public final MutableState2 awemeIdState;
   public final MutableState2 sourceUriState;
   public final MutableState2 durationState;
   public final MutableState2 prepareKeyState;
   public final MutableState2 codecState;
   public final MutableState2 readyState;
   public final MutableState2 pendingState;
   public final MutableState2 pendingIdState;
   public final MutableState2 bufferingState;
   public final MutableState2 playingState;
   public final MutableState2 errorState;
   public final MutableState2 seekTargetState;
   public final IntStateHolder retryCountState;
   public final MutableState2 statusTextState;
   public final MutableState2 lastErrorState;
   public final MutableState2 metadataState;
   public final MutableState2 debugTextState;

   /**
    * Every state starts empty: null, false, zero or VideoCodec.UNKNOWN. The one policy object is
    * shared by all non-int states.
    */
   public PlaybackSlot2(PlaybackSlot slot, VideoPlayer player) {
      this.slot = slot;
      this.player = player;
      EmptyMarker policy = EmptyMarker.INSTANCE;
      this.textureViewState = ComposeStateKt.mutableStateOf(null, policy);
      this.modeState = ComposeStateKt.mutableStateOf(null, policy);
      // Position and seek target are wrapped in Milliseconds. getPosition unwraps the long, so a
      // fresh slot reports 0.
      this.positionState = ComposeStateKt.mutableStateOf(new Milliseconds(0L), policy);
      this.awemeIdState = ComposeStateKt.mutableStateOf(null, policy);
      this.sourceUriState = ComposeStateKt.mutableStateOf(null, policy);
      // Duration is stored as a raw Long, not wrapped in Milliseconds like position.
      this.durationState = ComposeStateKt.mutableStateOf(0L, policy);
      this.prepareKeyState = ComposeStateKt.mutableStateOf(null, policy);
      this.codecState = ComposeStateKt.mutableStateOf(VideoCodec.UNKNOWN, policy);
      Boolean no = Boolean.FALSE;
      this.readyState = ComposeStateKt.mutableStateOf(no, policy);
      this.pendingState = ComposeStateKt.mutableStateOf(no, policy);
      this.pendingIdState = ComposeStateKt.mutableStateOf(null, policy);
      this.bufferingState = ComposeStateKt.mutableStateOf(no, policy);
      this.playingState = ComposeStateKt.mutableStateOf(no, policy);
      this.errorState = ComposeStateKt.mutableStateOf(no, policy);
      this.seekTargetState = ComposeStateKt.mutableStateOf(new Milliseconds(0L), policy);
      // Retry count uses a dedicated int holder instead of a generic state, and starts at 0.
      this.retryCountState = ComposeStateKt.mutableIntStateOf(0);
      this.statusTextState = ComposeStateKt.mutableStateOf(null, policy);
      this.lastErrorState = ComposeStateKt.mutableStateOf(null, policy);
      this.metadataState = ComposeStateKt.mutableStateOf(null, policy);
      this.debugTextState = ComposeStateKt.mutableStateOf(null, policy);
   }

   /**
    * Resets the flag and the id together, so a cleared pending flag is not left with an old id.
    */
   public final void clearPending() {
      this.pendingState.setValue(Boolean.FALSE);
      this.setPendingId(null);
   }

   /**
    * Null until setMode is first called. The constructor sets no mode.
    */
   public final PlaybackMode getMode() {
      return (PlaybackMode)this.modeState.getValue();
   }

   public final String getAwemeId() {
      return (String)this.awemeIdState.getValue();
   }

   public final VideoCodec getCodec() {
      return (VideoCodec)this.codecState.getValue();
   }

   /**
    * Unboxes the stored Boolean. It starts as FALSE and this class's setters only pass primitives,
    * so through them it never holds null.
    */
   public final boolean hasError() {
      return (Boolean)this.errorState.getValue();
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

   public final String getPrepareKey() {
      return (String)this.prepareKeyState.getValue();
   }

   public final TextureView getTextureView() {
      return (TextureView)this.textureViewState.getValue();
   }

   /**
    * Returns the raw millisecond count inside the stored Milliseconds wrapper.
    */
   public final long getPosition() {
      return ((Milliseconds)this.positionState.getValue()).value;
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

   /**
    * Rejects null. Together with the UNKNOWN start value, getCodec returns non-null as long as
    * callers use this setter.
    */
   public final void setCodec(VideoCodec codec) {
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

   /**
    * Wrapped in Milliseconds in the same way as setPosition.
    */
   public final void setSeekTarget(long timeMs) {
      Milliseconds target = new Milliseconds(timeMs);
      this.seekTargetState.setValue(target);
   }

   public final void setPosition(long timeMs) {
      Milliseconds position = new Milliseconds(timeMs);
      this.positionState.setValue(position);
   }

   public final void setPendingId(String id) {
      this.pendingIdState.setValue(id);
   }
}
