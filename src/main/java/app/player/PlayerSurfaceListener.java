/*
 * Connects a TextureView's surface lifecycle to an ExoPlayer kept in a shared Compose state. When
 * the surface appears, the listener records its size, marks it ready, attaches the player's video
 * output, applies the video transform and may resume playback. A size change only records the new
 * size and reapplies the transform. When the surface is destroyed, it marks it not ready, resets
 * the player through ComposeUiKt.resetPlayer unless already disposed, and detaches the view. These
 * callbacks read and write the same states that PauseSaveObserver passes to resetPlayer.
 */
package app.player;

import app.ui.ControllerState;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;
import uihelpers.UiHelpersKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.feed.ui2.ComposeUiKt;

public final class PlayerSurfaceListener implements TextureView.SurfaceTextureListener {

    /**
     * The single view that is attached to the player, detached from it and given the transform.
     */
    public final TextureView textureView;
    public final boolean transformFlag;
    /**
     * When true, a newly available surface resumes playback if wasPlaying and isVisible both hold
     * true.
     */
    public final boolean autoResume;
    public final androidx.compose.runtime.MutableState surfaceSize;
    public final androidx.compose.runtime.MutableState surfaceReady;
    public final androidx.compose.runtime.MutableState playerHolder;
    public final androidx.compose.runtime.MutableState videoSize;
    public final androidx.compose.runtime.MutableState scaleMode;
    public final androidx.compose.runtime.MutableState alignment;
    public final androidx.compose.runtime.MutableState zoom;
    public final androidx.compose.runtime.MutableState wasPlaying;
    public final androidx.compose.runtime.MutableState isVisible;
    public final ControllerState controllerState;
    public final androidx.compose.runtime.MutableState sessionState;
    public final androidx.compose.runtime.MutableState disposed;
    public final Function2 onSaveState;
    public final androidx.compose.runtime.MutableState seekPosition;
    public final androidx.compose.runtime.MutableState speedState;
    public final androidx.compose.runtime.MutableState effectiveAudioUrl;
    public final androidx.compose.runtime.MutableState effectiveVideoUrl;
    public final androidx.compose.runtime.MutableState dataSourceFactory;
    public final androidx.compose.runtime.MutableState format;
    public final androidx.compose.runtime.MutableState loadingState;

    public PlayerSurfaceListener(TextureView textureView,
                                 boolean transformFlag,
                                 boolean autoResume,
                                 androidx.compose.runtime.MutableState surfaceSize,
                                 androidx.compose.runtime.MutableState surfaceReady,
                                 androidx.compose.runtime.MutableState playerHolder,
                                 androidx.compose.runtime.MutableState videoSize,
                                 androidx.compose.runtime.MutableState scaleMode,
                                 androidx.compose.runtime.MutableState alignment,
                                 androidx.compose.runtime.MutableState zoom,
                                 androidx.compose.runtime.MutableState wasPlaying,
                                 androidx.compose.runtime.MutableState isVisible,
                                 ControllerState controllerState,
                                 androidx.compose.runtime.MutableState sessionState,
                                 androidx.compose.runtime.MutableState disposed,
                                 Function2 onSaveState,
                                 androidx.compose.runtime.MutableState seekPosition,
                                 androidx.compose.runtime.MutableState speedState,
                                 androidx.compose.runtime.MutableState effectiveAudioUrl,
                                 androidx.compose.runtime.MutableState effectiveVideoUrl,
                                 androidx.compose.runtime.MutableState dataSourceFactory,
                                 androidx.compose.runtime.MutableState format,
                                 androidx.compose.runtime.MutableState loadingState) {
        this.textureView = textureView;
        this.transformFlag = transformFlag;
        this.autoResume = autoResume;
        this.surfaceSize = surfaceSize;
        this.surfaceReady = surfaceReady;
        this.playerHolder = playerHolder;
        this.videoSize = videoSize;
        this.scaleMode = scaleMode;
        this.alignment = alignment;
        this.zoom = zoom;
        this.wasPlaying = wasPlaying;
        this.isVisible = isVisible;
        this.controllerState = controllerState;
        this.sessionState = sessionState;
        this.disposed = disposed;
        this.onSaveState = onSaveState;
        this.seekPosition = seekPosition;
        this.speedState = speedState;
        this.effectiveAudioUrl = effectiveAudioUrl;
        this.effectiveVideoUrl = effectiveVideoUrl;
        this.dataSourceFactory = dataSourceFactory;
        this.format = format;
        this.loadingState = loadingState;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
        // Width and height are packed into one long and wrapped as an IntSize. The value is then
        // read back from sizeState below for the transform.
        long packed = UiHelpersKt.packInts(width, height);
        androidx.compose.runtime.MutableState sizeState = surfaceSize;
        sizeState.setValue(app.compose.JvmBridges.IntSize(packed));
        // Marked ready before the player is touched, so the flag is true even when attaching fails
        // or no player exists yet.
        surfaceReady.setValue(Boolean.TRUE);

        TextureView textureView = this.textureView;
        androidx.compose.runtime.State playerState = playerHolder;
        // The player may not exist yet, in which case attaching is skipped. Any throw is passed to
        // ResultKt.createFailure so it never escapes the platform callback.
        try {
            ExoPlayer player = (ExoPlayer) playerState.getValue();
            if (player != null) {
                player.setVideoTextureView(textureView);
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }

        // Runs whether or not a player was attached. It uses the size just stored plus the current
        // video size, scale mode, alignment, zoom and transformFlag. scaleMode must hold a
        // PlayerScaleMode, and alignment and zoom must hold numbers.
        ComposeUiKt.applyVideoTransform(textureView,
                app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) sizeState.getValue()),
                app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) videoSize.getValue()),
                (PlayerScaleMode) scaleMode.getValue(),
                ((Number) alignment.getValue()).intValue(),
                ((Number) zoom.getValue()).floatValue(),
                transformFlag);

        // These states must hold non-null Booleans, since they are unboxed outside any try.
        // Example: autoResume true, wasPlaying true and isVisible false leave playback untouched.
        if (autoResume && (Boolean) wasPlaying.getValue() && (Boolean) isVisible.getValue()) {
            ControllerState owner = controllerState;
            androidx.compose.runtime.MutableState session = sessionState;
            try {
                // All three steps share one try, so if applyStartVolumeLimit throws, neither
                // setPlayWhenReady nor play runs.
                ComposeUiKt.applyStartVolumeLimit(owner, session);
                ExoPlayer player = (ExoPlayer) playerState.getValue();
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
                // The holder is read again instead of reusing the earlier player, so play goes to
                // whatever player the state holds now, and a null value skips it.
                ExoPlayer resumedPlayer = (ExoPlayer) playerState.getValue();
                if (resumedPlayer != null) {
                    ((androidx.media3.common.BasePlayer) resumedPlayer).play();
                }
            } catch (Throwable e2) {
                kotlin.ResultKt.createFailure(e2);
            }
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
        // Cleared first, so the surface is marked not ready before the player is reset or
        // detached.
        surfaceReady.setValue(Boolean.FALSE);

        boolean isDisposed = (Boolean) disposed.getValue();
        androidx.compose.runtime.MutableState playerState = playerHolder;
        // resetPlayer gets false as its last argument here, while PauseSaveObserver passes true.
        // When disposed holds true the reset is skipped, but the view is still detached below.
        if (!isDisposed) {
            ComposeUiKt.resetPlayer(onSaveState, isVisible, seekPosition, playerState, speedState, effectiveAudioUrl,
                    effectiveVideoUrl, dataSourceFactory, wasPlaying, format, loadingState, false);
        }

        TextureView textureView = this.textureView;
        try {
            // The holder is read after resetPlayer, so the detach goes to whatever player the
            // state holds once the reset is done.
            ExoPlayer player = (ExoPlayer) playerState.getValue();
            if (player != null) {
                player.clearVideoTextureView(textureView);
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        // Returning true tells the TextureView to release the SurfaceTexture itself, so nothing
        // may render into it after this call.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
        // Unlike onSurfaceTextureAvailable, this path neither marks the surface ready nor touches
        // the player; it only stores the new size and reapplies the transform. Example: a change
        // from 1080x1920 to 1920x1080 reaches applyVideoTransform with the new size and the
        // unchanged video size.
        long packed = UiHelpersKt.packInts(width, height);
        androidx.compose.runtime.MutableState sizeState = surfaceSize;
        sizeState.setValue(app.compose.JvmBridges.IntSize(packed));

        long surfaceSizeValue = app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) sizeState.getValue());
        long videoSizeValue = app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) videoSize.getValue());
        PlayerScaleMode scale = (PlayerScaleMode) scaleMode.getValue();
        int alignmentValue = ((Number) alignment.getValue()).intValue();
        float zoomValue = ((Number) zoom.getValue()).floatValue();
        boolean flag = this.transformFlag;

        ComposeUiKt.applyVideoTransform(textureView,
                surfaceSizeValue,
                videoSizeValue,
                scale,
                alignmentValue,
                zoomValue,
                flag);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // Does no work per frame beyond the parameter check.
        Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
    }
}
