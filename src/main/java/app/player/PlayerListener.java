/*
 * Mirrors Media3 player events into Compose state holders and reports position and duration to
 * callbacks when playback becomes ready, ends or fails. All handlers share one set of MutableState
 * objects passed in by the caller, so each event rewrites only the flags it handles and leaves the
 * rest as last set. Before a position is reported it is refreshed, from the tracker or, at the
 * end, from the known duration. The ended flag gates the ready and error callbacks, so they stay
 * quiet while it is true.
 */
package app.player;

import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;

import app.ui.ControllerState;
import app.feed.ui2.ComposeUiKt;
import androidx.compose.runtime.MutableState;
import uihelpers.UiHelpersKt;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class PlayerListener implements Player.Listener {
    public final ExoPlayer player;
    public final MutableState buffering;
    public final boolean autoPlay;
    public final Function2 onReady;
    public final Function2 onEnded;
    public final MutableState prepared;
    public final MutableState playing;
    public final MutableState duration;
    public final MutableState positionTracker;
    public final MutableState position;
    public final MutableState errorPosition;
    public final MutableState resumePending;
    public final ControllerState controller;
    public final MutableState resumeState;
    public final MutableState ended;
    public final MutableState overlayVisible;
    public final Function2 onError;
    public final Function0 suppressError;
    public final MutableState errorMessage;
    /**
     * Passed through to the video transform on every size change.
     */
    public final boolean fitToScreen;
    public final MutableState videoSize;
    public final MutableState rotation;
    public final MutableState textureView;
    public final MutableState containerSize;
    public final MutableState scaleMode;
    public final MutableState zoom;

    public PlayerListener(ExoPlayer player, MutableState buffering, boolean autoPlay, Function2 onReady, Function2 onEnded, MutableState prepared, MutableState playing, MutableState duration, MutableState positionTracker,
            MutableState position, MutableState errorPosition, MutableState resumePending, ControllerState controller, MutableState resumeState, MutableState ended, MutableState overlayVisible, Function2 onError, Function0 suppressError,
            MutableState errorMessage, boolean fitToScreen, MutableState videoSize, MutableState rotation, MutableState textureView, MutableState containerSize, MutableState scaleMode, MutableState zoom) {
        this.player = player;
        this.buffering = buffering;
        this.autoPlay = autoPlay;
        this.onReady = onReady;
        this.onEnded = onEnded;
        this.prepared = prepared;
        this.playing = playing;
        this.duration = duration;
        this.positionTracker = positionTracker;
        this.position = position;
        this.errorPosition = errorPosition;
        this.resumePending = resumePending;
        this.controller = controller;
        this.resumeState = resumeState;
        this.ended = ended;
        this.overlayVisible = overlayVisible;
        this.onError = onError;
        this.suppressError = suppressError;
        this.errorMessage = errorMessage;
        this.fitToScreen = fitToScreen;
        this.videoSize = videoSize;
        this.rotation = rotation;
        this.textureView = textureView;
        this.containerSize = containerSize;
        this.scaleMode = scaleMode;
        this.zoom = zoom;
    }

    @Override // Player.Listener
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Buffering is cleared when playing starts; when playing stops it is left unchanged, so it
        // keeps the value the buffering handlers last gave it.
        ComposeUiKt.setPlaying(playing, isPlaying);
        if (isPlaying) {
            ComposeUiKt.setBuffering(buffering, false);
        }
    }

    @Override // Player.Listener
    public final void onVideoSizeChanged(VideoSize videoSizeNow) {
        Intrinsics.checkNotNullParameter(videoSizeNow, "videoSizeNow");
        // Width and height are packed into one long and wrapped as an IntSize, e.g. a 1920x1080
        // stream becomes an IntSize of 1920 by 1080.
        long size2 = UiHelpersKt.packInts(videoSizeNow.width, videoSizeNow.height);
        androidx.compose.ui.unit.IntSize size = app.compose.JvmBridges.IntSize(size2);
        MutableState state = this.videoSize;
        state.setValue(size);
        // Any new video size resets the rotation to 0 before the transform is recomputed.
        Integer safePick = 0;
        MutableState rotation = this.rotation;
        rotation.setValue(safePick);
        // Recomputes the texture view transform from the current container size, the new video
        // size, scale mode, the just-reset rotation, zoom and the fit flag, all read back from
        // state.
        ComposeUiKt.applyVideoTransform((TextureView) textureView.getValue(), app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) containerSize.getValue()), app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) state.getValue()), (PlayerScaleMode) scaleMode.getValue(),
                ((Number) rotation.getValue()).intValue(), ((Number) zoom.getValue()).floatValue(), fitToScreen);
    }

    @Override // Player.Listener
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        MutableState positionTracker = this.positionTracker;
        MutableState position = this.position;
        // Position is captured first, so the error position and the callback arguments below use
        // the same value.
        position.setValue(ComposeUiKt.currentPosition(positionTracker, position));
        int errorAt = ((Number) position.getValue()).intValue();
        ComposeUiKt.setErrorPosition(errorPosition, errorAt);
        ComposeUiKt.setPrepared(prepared, false);
        ComposeUiKt.setPlaying(playing, false);
        ComposeUiKt.setBuffering(buffering, false);
        ComposeUiKt.setResumePending(resumePending, false);
        ComposeUiKt.setOverlayVisible(overlayVisible, false);
        ExoPlayer player = this.player;
        // A failure from pausing the player is caught and dropped, so the state updates above
        // stand and the error message below is still set.
        try {
            player.setPlayWhenReady(false);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        if (!ComposeUiKt.isEnded(this.ended)) {
            int currentPosition = ((Number) position.getValue()).intValue();
            MutableState duration = this.duration;
            // The callback fires only when there is something to report: an error at position 0
            // before any duration is known gives 0 and 0 and is skipped, while an error at 12000
            // with duration 0 is reported.
            if (currentPosition > 0 || ComposeUiKt.getDuration(duration) > 0) {
                Integer state3 = ((Number) position.getValue()).intValue();
                Integer state4 = ComposeUiKt.getDuration(duration);
                onError.invoke(state3, state4);
            }
        }
        // When the suppression check returns true the message is cleared to null; otherwise a
        // fixed failure text is stored.
        String message = ((Boolean) suppressError.invoke()).booleanValue() ? null : "播放失败";
        this.errorMessage.setValue(message);
    }

    @Override // Player.Listener
    public final void onIsLoadingChanged(boolean isLoading) {
        // Playback state 2 is media3's buffering state, so buffering follows that state and not
        // loading ahead in the background.
        boolean isBuffering = player.getPlaybackState() == Player.STATE_BUFFERING;
        ComposeUiKt.setBuffering(buffering, isBuffering);
    }

    @Override // Player.Listener
    public final void onPlaybackStateChanged(int state) {
        MutableState prepared = this.prepared;
        MutableState playing = this.playing;
        MutableState buffering = this.buffering;
        if (state != Player.STATE_IDLE) {
            if (state != Player.STATE_BUFFERING) {
                MutableState ended = this.ended;
                MutableState errorPosition = this.errorPosition;
                MutableState positionTracker = this.positionTracker;
                // Null means unknown; each is filled below only for a positive duration.
                Integer endDuration = null;
                Long readyDuration = null;
                MutableState resumePending = this.resumePending;
                MutableState duration = this.duration;
                MutableState position = this.position;
                if (state != Player.STATE_READY) {
                    if (state == Player.STATE_ENDED) {
                        int knownDuration = ComposeUiKt.getDuration(duration);
                        Integer boxedDuration = knownDuration;
                        if (knownDuration > 0) {
                            endDuration = boxedDuration;
                        }
                        // When a duration is known the position is pinned to it, e.g. 90000 for a
                        // 90-second clip, so the reported position equals the duration; otherwise
                        // the last tracked position is used.
                        ComposeUiKt.setPosition(position, endDuration != null ? endDuration.intValue() : ComposeUiKt.currentPosition(positionTracker, position));
                        ComposeUiKt.setErrorPosition(errorPosition, 0);
                        ComposeUiKt.setPlaying(playing, false);
                        ComposeUiKt.setBuffering(buffering, false);
                        ComposeUiKt.setOverlayVisible(overlayVisible, false);
                        ComposeUiKt.setResumePending(resumePending, false);
                        // Set before the callback, so the ended state is already true when the
                        // callback runs.
                        ended.setValue(Boolean.TRUE);
                        Integer finalPosition = ((Number) position.getValue()).intValue();
                        Integer finalDuration = ((Number) duration.getValue()).intValue();
                        onEnded.invoke(finalPosition, finalDuration);
                        return;
                    }
                } else {
                    ComposeUiKt.setPrepared(prepared, true);
                    ExoPlayer currentPlayer = this.player;
                    Player mediaPlayer = (Player) currentPlayer;
                    // Media3 reports an unknown duration as a negative value, so only positive
                    // values count; anything else leaves the duration at 0.
                    long playerDuration = mediaPlayer.getDuration();
                    Long boxedPlayerDuration = playerDuration;
                    if (playerDuration > 0L) {
                        readyDuration = boxedPlayerDuration;
                    }
                    int durationMs;
                    if (readyDuration != null) {
                        // For example 3,000,000,000 ms is clamped to 2147483647 below, while 95000
                        // passes through unchanged.
                        long longValue = readyDuration;
                        // Clamp to the int range
                        durationMs = (int) (longValue > 2147483647L ? 2147483647L : longValue);
                    } else {
                        durationMs = 0;
                    }
                    duration.setValue(durationMs);
                    position.setValue(ComposeUiKt.currentPosition(positionTracker, position));
                    ComposeUiKt.setErrorPosition(errorPosition, 0);
                    ComposeUiKt.setBuffering(buffering, false);
                    // Playback starts here only when auto-play is on and a resume was requested;
                    // the start volume limit is applied before play is called.
                    if (autoPlay && (Boolean) resumePending.getValue()) {
                        ComposeUiKt.applyStartVolumeLimit(controller, resumeState);
                        mediaPlayer.setPlayWhenReady(true);
                        ((androidx.media3.common.BasePlayer) currentPlayer).play();
                    }
                    // Cleared whether or not playback was started, so a later ready event does not
                    // auto-play again without a new request.
                    ComposeUiKt.setResumePending(resumePending, false);
                    // The ready callback is held back once playback has ended.
                    if (!ComposeUiKt.isEnded(ended)) {
                        Integer readyPosition = ((Number) position.getValue()).intValue();
                        Integer readyDurationValue = ((Number) duration.getValue()).intValue();
                        onReady.invoke(readyPosition, readyDurationValue);
                    }
                }
                return;
            }
            ComposeUiKt.setBuffering(buffering, true);
            return;
        }
        // Idle resets the three playback flags; duration, position and ended are left as they
        // were.
        ComposeUiKt.setPrepared(prepared, false);
        ComposeUiKt.setPlaying(playing, false);
        ComposeUiKt.setBuffering(buffering, false);
    }
}
