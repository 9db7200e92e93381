package app.player;

import android.content.Context;
import android.view.TextureView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Factory for the player's TextureView. Every call builds a new view and stores it in the
 * textureView state, so that state always holds the latest view.
 */
public final class VideoTextureFactory implements Function1 {
    public final Context context;
    public final boolean autoPlay;
    public final boolean looping;
    public final v0.s0_2 onSurfaceAvailable;
    public final v0.s0_2 onSurfaceSizeChanged;
    public final v0.s0_2 onSurfaceDestroyed;
    public final v0.s0_2 onSurfaceUpdated;
    public final v0.s0_2 onPlayerReady;
    public final v0.s0_2 onPlayerError;
    public final v0.s0_2 onBuffering;
    public final v0.s0_2 onProgress;
    public final v0.s0_2 onPlaybackState;
    public final app.ui.ControllerState playerController;
    public final v0.s0_2 onSeek;
    public final v0.s0_2 onVolume;
    public final Function2 surfaceHolder;
    public final v0.s0_2 onVideoSize;
    public final v0.s0_2 onRotation;
    public final v0.s0_2 onAspectRatio;
    public final v0.s0_2 onFullscreen;
    public final v0.s0_2 onPip;
    public final v0.s0_2 onCaptions;
    public final v0.s0_2 onQuality;
    public final v0.s0_2 textureView;
    /**
     * Many of these parameters share one type, so swapping two of them still compiles. They must
     * stay in the same order as the PlayerSurfaceListener constructor they are forwarded to.
     */
    public VideoTextureFactory(Context context, boolean autoPlay, boolean looping, v0.s0_2 onSurfaceAvailable, v0.s0_2 onSurfaceSizeChanged, v0.s0_2 onSurfaceDestroyed, v0.s0_2 onSurfaceUpdated, v0.s0_2 onPlayerReady, v0.s0_2 onPlayerError, v0.s0_2 onBuffering, v0.s0_2 onProgress, v0.s0_2 onPlaybackState, app.ui.ControllerState playerController, v0.s0_2 onSeek, v0.s0_2 onVolume, Function2 surfaceHolder, v0.s0_2 onVideoSize, v0.s0_2 onRotation, v0.s0_2 onAspectRatio, v0.s0_2 onFullscreen, v0.s0_2 onPip, v0.s0_2 onCaptions, v0.s0_2 onQuality, v0.s0_2 textureView) {
        this.context = context;
        this.autoPlay = autoPlay;
        this.looping = looping;
        this.onSurfaceAvailable = onSurfaceAvailable;
        this.onSurfaceSizeChanged = onSurfaceSizeChanged;
        this.onSurfaceDestroyed = onSurfaceDestroyed;
        this.onSurfaceUpdated = onSurfaceUpdated;
        this.onPlayerReady = onPlayerReady;
        this.onPlayerError = onPlayerError;
        this.onBuffering = onBuffering;
        this.onProgress = onProgress;
        this.onPlaybackState = onPlaybackState;
        this.playerController = playerController;
        this.onSeek = onSeek;
        this.onVolume = onVolume;
        this.surfaceHolder = surfaceHolder;
        this.onVideoSize = onVideoSize;
        this.onRotation = onRotation;
        this.onAspectRatio = onAspectRatio;
        this.onFullscreen = onFullscreen;
        this.onPip = onPip;
        this.onCaptions = onCaptions;
        this.onQuality = onQuality;
        this.textureView = textureView;
    }

    @Override
    public final Object invoke(Object context) {
        Context ctx = (Context) context;
        // The passed context is only null-checked. The view is built from the captured context.
        Intrinsics.checkNotNullParameter(ctx, "it");
        TextureView textureView2 = new TextureView(this.context);
        // The listener is attached before the view is returned, so it is already set when Android
        // reports the surface texture as available. An earlier surface callback cannot be missed.
        textureView2.setSurfaceTextureListener(new PlayerSurfaceListener(textureView2, this.autoPlay, this.looping, this.onSurfaceAvailable, this.onSurfaceSizeChanged, this.onSurfaceDestroyed, this.onSurfaceUpdated, this.onPlayerReady, this.onPlayerError, this.onBuffering, this.onProgress, this.onPlaybackState, this.playerController, this.onSeek, this.onVolume, this.surfaceHolder, this.onVideoSize, this.onRotation, this.onAspectRatio, this.onFullscreen, this.onPip, this.onCaptions, this.onQuality));
        // The state is overwritten on each call, so a recreated view replaces the previous one
        // here.
        this.textureView.setValue(textureView2);
        return textureView2;
    }
}
