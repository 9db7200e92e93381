/*
 * Handles a TextureView for the video player. Each call stores the view in surfaceState. When the
 * view's measured size is positive and differs from the recorded size, the new size is saved and
 * the video transform is applied again, using the frame size, scale mode, rotation, aspect and
 * fullscreen flag held in the other states. When the view's surface is available, availableState
 * is set true and the view is attached to the current ExoPlayer, if there is one.
 */
package app.player;

import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;

import app.feed.ui2.ComposeUiKt;
import uihelpers.UiHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerSurfaceCallback implements Function1 {
    public final boolean isFullscreen;
    public final androidx.compose.runtime.MutableState surfaceState;
    public final androidx.compose.runtime.MutableState viewSizeState;
    public final androidx.compose.runtime.MutableState frameSizeState;
    public final androidx.compose.runtime.MutableState scaleState;
    public final androidx.compose.runtime.MutableState rotationState;
    public final androidx.compose.runtime.MutableState aspectState;
    public final androidx.compose.runtime.MutableState availableState;
    public final androidx.compose.runtime.MutableState playerState;

    public PlayerSurfaceCallback(boolean isFullscreen, androidx.compose.runtime.MutableState surfaceState, androidx.compose.runtime.MutableState viewSizeState, androidx.compose.runtime.MutableState frameSizeState, androidx.compose.runtime.MutableState scaleState, androidx.compose.runtime.MutableState rotationState, androidx.compose.runtime.MutableState aspectState, androidx.compose.runtime.MutableState availableState, androidx.compose.runtime.MutableState playerState) {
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
        // playerState is read when invoke runs, not when the callback is built. The player that
        // gets attached is therefore whichever one is current at that moment.
        androidx.compose.runtime.State player = playerState;
        TextureView textureView = (TextureView) viewArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textureView, "viewNow");
        surfaceState.setValue(textureView);
        // Width is packed into the high 32 bits, height into the low 32 bits.
        long packedSize = UiHelpersKt.packInts(textureView.getWidth(), textureView.getHeight());
        // A zero width or height is ignored, and so is an unchanged size. Example: 1080x608 after
        // 1080x608 does nothing, while 1080x608 after 0x0 stores the new size and applies the
        // transform.
        if (((int) (packedSize >> 32)) > 0 && ((int) (packedSize & 4294967295L)) > 0 && packedSize != app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) viewSizeState.getValue())) {
            viewSizeState.setValue(app.compose.JvmBridges.IntSize(packedSize));
            // viewSizeState is read back after it is set, so the transform uses the new size.
            ComposeUiKt.applyVideoTransform(textureView, app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) viewSizeState.getValue()), app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) frameSizeState.getValue()), (PlayerScaleMode) scaleState.getValue(), ((Number) rotationState.getValue()).intValue(), ((Number) aspectState.getValue()).floatValue(), isFullscreen);
        }
        // This check runs on every call. Each call that finds the surface ready calls
        // setVideoTextureView again.
        if (textureView.isAvailable()) {
            availableState.setValue(Boolean.TRUE);
            try {
                ExoPlayer exoPlayer = (ExoPlayer) player.getValue();
                // With a null player the view stays unattached, but availableState has already
                // been set true.
                if (exoPlayer != null) {
                    exoPlayer.setVideoTextureView(textureView);
                }
            } catch (Throwable error) {
                // A failure while attaching goes to ResultKt.createFailure instead of escaping the callback.
                kotlin.ResultKt.createFailure(error);
            }
        }
        return Unit.INSTANCE;
    }
}
