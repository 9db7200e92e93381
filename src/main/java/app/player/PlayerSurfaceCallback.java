package app.player;

import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;

import app.feed.ui2.ComposeUiKt;
import kd.UiHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called with the current TextureView. It records the view, tracks its size and attaches it to the
 * player once it is available.
 */
public final class PlayerSurfaceCallback implements Function1 {
    public final boolean isFullscreen;
    public final v0.s0_2 surfaceState;
    public final v0.s0_2 viewSizeState;
    public final v0.s0_2 frameSizeState;
    public final v0.s0_2 scaleState;
    public final v0.s0_2 rotationState;
    public final v0.s0_2 aspectState;
    public final v0.s0_2 availableState;
    public final v0.s0_2 playerState;

    public PlayerSurfaceCallback(boolean isFullscreen, v0.s0_2 surfaceState, v0.s0_2 viewSizeState, v0.s0_2 frameSizeState, v0.s0_2 scaleState, v0.s0_2 rotationState, v0.s0_2 aspectState, v0.s0_2 availableState, v0.s0_2 playerState) {
        this.isFullscreen = isFullscreen;
        this.surfaceState = surfaceState;
        this.viewSizeState = viewSizeState;
        this.frameSizeState = frameSizeState;
        this.scaleState = scaleState;
        this.rotationState = rotationState;
        this.aspectState = aspectState;
        this.availableState = availableState;
        this.playerState = playerState;
    }
    @Override
    public final Object invoke(Object viewArg) {
        v0.d2_2 player = playerState;
        TextureView textureView = (TextureView) viewArg;
        nb.k.f(textureView, "viewNow");
        // The view is stored on every call, even while it has no size yet.
        surfaceState.setValue(textureView);
        // Width is packed into the high 32 bits, height into the low 32 bits.
        long packedSize = UiHelpersKt.packLongFromInts(textureView.getWidth(), textureView.getHeight());
        // Zero or negative sizes are ignored and an unchanged size is not re-stored, so
        // applyVideoTransform runs only when a new positive size arrives. For example, 1080×1920
        // packs to (1080 << 32) | 1920.
        if (((int) (packedSize >> 32)) > 0 && ((int) (packedSize & 4294967295L)) > 0 && !a3.j_2.a(packedSize, ((a3.j_2) viewSizeState.getValue()).a)) {
            viewSizeState.setValue(new a3.j_2(packedSize));
            ComposeUiKt.applyVideoTransform(textureView, ((a3.j_2) viewSizeState.getValue()).a, ((a3.j_2) frameSizeState.getValue()).a, (TextureScale) scaleState.getValue(), ((Number) rotationState.getValue()).intValue(), ((Number) aspectState.getValue()).floatValue(), isFullscreen);
        }
        // availableState is set only here, and only to true.
        if (textureView.isAvailable()) {
            availableState.setValue(Boolean.TRUE);
            try {
                ExoPlayer exoPlayer = (ExoPlayer) player.getValue();
                if (exoPlayer != null) {
                    ((v4.a0_2) exoPlayer).V(textureView);
                }
            } catch (Throwable error) {
                // A failure while attaching goes to ya.a_2.b instead of escaping the callback.
                ya.a_2.b(error);
            }
        }
        return Unit.INSTANCE;
    }
}
