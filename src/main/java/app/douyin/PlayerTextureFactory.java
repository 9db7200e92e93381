/*
 * Serves as both the factory and the update callback for a TextureView that shows a playback
 * slot's video, chosen by constructor. In mode 0 it creates the view and attaches a surface
 * listener. In mode 1 it stores the view in the slot, binds the surface when it already exists,
 * tracks the view size and applies a fit matrix for the current scale mode.
 */
package app.douyin;

import android.content.Context;
import android.graphics.Matrix;
import android.view.TextureView;
import app.feed.ui2.ComposeUiKt;

public final class PlayerTextureFactory implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object $video;
    public final boolean $opaque;
    public final PlaybackSlot2 $slot;
    public final PlaybackMode $surfaceListener;

    public PlayerTextureFactory(Context context, boolean opaque, PlaybackSlot2 slot, PlaybackMode surfaceListener) {
        mode = 0;
        this.$video = context;
        this.$opaque = opaque;
        this.$slot = slot;
        this.$surfaceListener = surfaceListener;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0:
                {
                    Context context = (Context) this.$video;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Context) arg, "it");
                    TextureView view = new TextureView(context);
                    // A non-opaque view gets alpha 0.01 instead of 1, leaving it nearly invisible
                    // but not fully transparent.
                    view.setAlpha($opaque ? 1.0F : 0.01F);
                    view.setSurfaceTextureListener(new TextureSurfaceListener(this.$slot, view, $surfaceListener));
                    return view;
                }
            default:
                {
                    TitleSizeMode scaleMode = (TitleSizeMode) this.$video;
                    TextureView view = (TextureView) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "textureView");
                    PlaybackSlot2 slot = this.$slot;
                    slot.textureViewState.setValue(view);
                    view.setAlpha($opaque ? 1.0F : 0.01F);
                    // When the surface texture already exists, the slot is bound right away, since
                    // this update path sets no listener of its own.
                    if (view.isAvailable()) {
                        ComposeUiKt.bindSurface(slot, view, $surfaceListener);
                    }
                    long size = androidx.compose.ui.unit.IntSizeKt.IntSize(view.getWidth(), view.getHeight());
                    // IntSize packs width in the high 32 bits and height in the low 32. A size
                    // with a zero side, such as during layout, is skipped, and an unchanged size
                    // is not written again.
                    if ((int) (size >> 32) > 0 && (int) (0xffffffffL & size) > 0 && size != slot.getPosition()) {
                        slot.setPosition(size);
                    }
                    Matrix matrix = ComposeUiKt.createFitMatrix(slot.getPosition(),
                            app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) slot.seekTargetState.getValue()), scaleMode, slot.retryCountState.getIntValue());
                    // A null from createFitMatrix leaves the current transform; a new matrix is
                    // followed by invalidate so the view redraws with it.
                    if (matrix != null) {
                        view.setTransform(matrix);
                        view.invalidate();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public PlayerTextureFactory(PlaybackSlot2 slot, boolean opaque, PlaybackMode surfaceListener, TitleSizeMode scaleMode) {
        mode = 1;
        this.$slot = slot;
        this.$opaque = opaque;
        this.$surfaceListener = surfaceListener;
        this.$video = scaleMode;
    }
}
