/*
 * Factory lambda that creates the TextureView for the video player each time it is invoked. It
 * builds the view from the context captured at construction, attaches a surface listener that
 * receives the playback flags, the controller, the surface holder and every callback state, then
 * publishes the view into a shared state before returning it. Listener setup happens before the
 * view is returned, so surface events reach the listener from the first one.
 */
package app.player;

import android.content.Context;
import android.view.TextureView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VideoTextureFactory implements Function1 {
    public final Context context;
    public final boolean autoPlay;
    public final boolean looping;
    /**
     * The MutableState fields are not read here; they are only forwarded to the surface listener.
     */
    public final androidx.compose.runtime.MutableState onSurfaceAvailable;
    public final androidx.compose.runtime.MutableState onSurfaceSizeChanged;
    public final androidx.compose.runtime.MutableState onSurfaceDestroyed;
    public final androidx.compose.runtime.MutableState onSurfaceUpdated;
    public final androidx.compose.runtime.MutableState onPlayerReady;
    public final androidx.compose.runtime.MutableState onPlayerError;
    public final androidx.compose.runtime.MutableState onBuffering;
    public final androidx.compose.runtime.MutableState onProgress;
    public final androidx.compose.runtime.MutableState onPlaybackState;
    public final app.ui.ControllerState playerController;
    public final androidx.compose.runtime.MutableState onSeek;
    public final androidx.compose.runtime.MutableState onVolume;
    /**
     * Forwarded to the listener along with the states.
     */
    public final Function2 surfaceHolder;
    public final androidx.compose.runtime.MutableState onVideoSize;
    public final androidx.compose.runtime.MutableState onRotation;
    public final androidx.compose.runtime.MutableState onAspectRatio;
    public final androidx.compose.runtime.MutableState onFullscreen;
    public final androidx.compose.runtime.MutableState onPip;
    public final androidx.compose.runtime.MutableState onCaptions;
    public final androidx.compose.runtime.MutableState onQuality;
    /**
     * Receives each newly created view so other code can reach it; each invocation overwrites the
     * previous value.
     */
    public final androidx.compose.runtime.MutableState textureView;
    public VideoTextureFactory(Context context, boolean autoPlay, boolean looping, androidx.compose.runtime.MutableState onSurfaceAvailable, androidx.compose.runtime.MutableState onSurfaceSizeChanged, androidx.compose.runtime.MutableState onSurfaceDestroyed, androidx.compose.runtime.MutableState onSurfaceUpdated, androidx.compose.runtime.MutableState onPlayerReady, androidx.compose.runtime.MutableState onPlayerError, androidx.compose.runtime.MutableState onBuffering, androidx.compose.runtime.MutableState onProgress, androidx.compose.runtime.MutableState onPlaybackState, app.ui.ControllerState playerController, androidx.compose.runtime.MutableState onSeek, androidx.compose.runtime.MutableState onVolume, Function2 surfaceHolder, androidx.compose.runtime.MutableState onVideoSize, androidx.compose.runtime.MutableState onRotation, androidx.compose.runtime.MutableState onAspectRatio, androidx.compose.runtime.MutableState onFullscreen, androidx.compose.runtime.MutableState onPip, androidx.compose.runtime.MutableState onCaptions, androidx.compose.runtime.MutableState onQuality, androidx.compose.runtime.MutableState textureView) {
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
        Intrinsics.checkNotNullParameter(ctx, "it");
        TextureView textureView2 = new TextureView(this.context);
        // A new listener is created per view, carrying the same captured flags, controller and
        // states each time.
        textureView2.setSurfaceTextureListener(new PlayerSurfaceListener(textureView2, this.autoPlay, this.looping, this.onSurfaceAvailable, this.onSurfaceSizeChanged, this.onSurfaceDestroyed, this.onSurfaceUpdated, this.onPlayerReady, this.onPlayerError, this.onBuffering, this.onProgress, this.onPlaybackState, this.playerController, this.onSeek, this.onVolume, this.surfaceHolder, this.onVideoSize, this.onRotation, this.onAspectRatio, this.onFullscreen, this.onPip, this.onCaptions, this.onQuality));
        // The view is stored before being returned, so the state already holds it when the caller
        // attaches it.
        this.textureView.setValue(textureView2);
        return textureView2;
    }
}
