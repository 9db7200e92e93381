package app.player;

import app.ui.ControllerState;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;
import kd.UiHelpersKt;
import mb.Function2;
import nb.Intrinsics;
import app.feed.ui2.ComposeUiKt;

/**
 * Links the TextureView surface lifecycle to the player. It attaches and detaches the view, keeps
 * the video transform matched to the surface size, and saves player state when the surface goes
 * away.
 */
public final class PlayerSurfaceListener implements TextureView.SurfaceTextureListener {

    public final TextureView textureView;
    public final boolean transformFlag;
    public final boolean autoResume;
    public final v0.s0_2 surfaceSize;
    public final v0.s0_2 surfaceReady;
    public final v0.s0_2 playerHolder;
    public final v0.s0_2 videoSize;
    public final v0.s0_2 scaleMode;
    public final v0.s0_2 alignment;
    public final v0.s0_2 zoom;
    public final v0.s0_2 wasPlaying;
    public final v0.s0_2 isVisible;
    public final ControllerState controllerState;
    public final v0.s0_2 sessionState;
    public final v0.s0_2 disposed;
    public final Function2 onSaveState;
    public final v0.s0_2 seekPosition;
    public final v0.s0_2 speedState;
    public final v0.s0_2 effectiveAudioUrl;
    public final v0.s0_2 effectiveVideoUrl;
    public final v0.s0_2 dataSourceFactory;
    public final v0.s0_2 format;
    public final v0.s0_2 loadingState;

    public PlayerSurfaceListener(TextureView textureView,
                                 boolean transformFlag,
                                 boolean autoResume,
                                 v0.s0_2 surfaceSize,
                                 v0.s0_2 surfaceReady,
                                 v0.s0_2 playerHolder,
                                 v0.s0_2 videoSize,
                                 v0.s0_2 scaleMode,
                                 v0.s0_2 alignment,
                                 v0.s0_2 zoom,
                                 v0.s0_2 wasPlaying,
                                 v0.s0_2 isVisible,
                                 ControllerState controllerState,
                                 v0.s0_2 sessionState,
                                 v0.s0_2 disposed,
                                 Function2 onSaveState,
                                 v0.s0_2 seekPosition,
                                 v0.s0_2 speedState,
                                 v0.s0_2 effectiveAudioUrl,
                                 v0.s0_2 effectiveVideoUrl,
                                 v0.s0_2 dataSourceFactory,
                                 v0.s0_2 format,
                                 v0.s0_2 loadingState) {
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
        // Width and height are packed into one long so they fit the single size state. The
        // transform below reads that state back.
        long packed = UiHelpersKt.intSize(width, height);
        v0.s0_2 sizeState = surfaceSize;
        sizeState.setValue(new a3.j_2(packed));
        // The size is stored before readiness is set, so anything reacting to surfaceReady already
        // sees the new size.
        surfaceReady.setValue(Boolean.TRUE);

        TextureView textureView = this.textureView;
        v0.d2_2 playerState = playerHolder;
        // The player may not exist yet, in which case attaching is skipped. Any throw is passed to
        // ya.a_2.b so it never escapes the platform callback.
        try {
            ExoPlayer player = (ExoPlayer) playerState.getValue();
            if (player != null) {
                ((v4.a0_2) player).V(textureView);
            }
        } catch (Throwable e) {
            ya.a_2.b(e);
        }

        // The surface size is read back from the state rather than taken from width and height, so
        // this path and the size-changed path use the same value.
        ComposeUiKt.applyVideoTransform(textureView,
                ((a3.j_2) sizeState.getValue()).a,
                ((a3.j_2) videoSize.getValue()).a,
                (TextureScale) scaleMode.getValue(),
                ((Number) alignment.getValue()).intValue(),
                ((Number) zoom.getValue()).floatValue(),
                transformFlag);

        // Playback resumes only when all three hold: auto-resume is on, the player was playing
        // before, and the view is visible.
        if (autoResume && (Boolean) wasPlaying.getValue() && (Boolean) isVisible.getValue()) {
            ControllerState owner = controllerState;
            v0.s0_2 session = sessionState;
            try {
                // This runs before play is requested on the player.
                ComposeUiKt.cancelIfActive(owner, session);
                ExoPlayer player = (ExoPlayer) playerState.getValue();
                if (player != null) {
                    ((v4.a0_2) player).S(true);
                }
                // The holder is read again rather than reusing the earlier reference, so each call
                // checks for null on its own.
                ExoPlayer resumedPlayer = (ExoPlayer) playerState.getValue();
                if (resumedPlayer != null) {
                    ((androidx.lifecycle.p_2) resumedPlayer).o();
                }
            } catch (Throwable e2) {
                ya.a_2.b(e2);
            }
        }
    }

    /**
     * Readiness is cleared first. State is then saved unless disposed, and the view is detached
     * last. Returning true lets TextureView release the SurfaceTexture, so nothing may render into
     * it afterwards.
     */
    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
        surfaceReady.setValue(Boolean.FALSE);

        boolean isDisposed = (Boolean) disposed.getValue();
        v0.s0_2 playerState = playerHolder;
        // State is saved only while not disposed. The final false separates this path from the
        // pause observer, which passes true.
        if (!isDisposed) {
            ComposeUiKt.resetPlayer(onSaveState, isVisible, seekPosition, playerState, speedState, effectiveAudioUrl,
                    effectiveVideoUrl, dataSourceFactory, wasPlaying, format, loadingState, false);
        }

        TextureView textureView = this.textureView;
        // Detaching happens after the reset, so the reset still sees the player with its view
        // attached.
        try {
            ExoPlayer player = (ExoPlayer) playerState.getValue();
            if (player != null) {
                ((v4.a0_2) player).u(textureView);
            }
        } catch (Throwable e) {
            ya.a_2.b(e);
        }
        return true;
    }

    /**
     * Only the size and transform change here. Readiness and player attachment are left as they
     * were.
     */
    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
        long packed = UiHelpersKt.intSize(width, height);
        v0.s0_2 sizeState = surfaceSize;
        sizeState.setValue(new a3.j_2(packed));

        long surfaceSizeValue = ((a3.j_2) sizeState.getValue()).a;
        long videoSizeValue = ((a3.j_2) videoSize.getValue()).a;
        TextureScale scale = (TextureScale) scaleMode.getValue();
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

    /**
     * This runs for every frame, and there is nothing to do beyond the parameter check.
     */
    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
    }
}
