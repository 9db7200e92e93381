package app.player;

import android.view.TextureView;
import app.feed.ui2.ComposeUiKt;

/**
 * Applies a new offset value and re-runs the video transform with the current texture view, sizes,
 * scale mode and rotation.
 */
public final class VideoSizeUpdater implements mb.c_2 {
    public final float maxOffset;
    public final boolean transformFlag;
    public final v0.s0_2 offsetState;
    public final v0.s0_2 textureViewState;
    public final v0.s0_2 videoSizeState;
    public final v0.s0_2 viewSizeState;
    public final v0.s0_2 scaleModeState;
    public final v0.s0_2 rotationState;

    public VideoSizeUpdater(float f, boolean z, v0.s0_2 mutableState, v0.s0_2 mutableState2, v0.s0_2 mutableState3, v0.s0_2 mutableState4, v0.s0_2 mutableState5, v0.s0_2 mutableState6) {
        this.maxOffset = f;
        this.transformFlag = z;
        this.offsetState = mutableState;
        this.textureViewState = mutableState2;
        this.videoSizeState = mutableState3;
        this.viewSizeState = mutableState4;
        this.scaleModeState = mutableState5;
        this.rotationState = mutableState6;
    }

    @Override
    public final Object a(Object obj) {
        // The new value is passed to l1.b.Q with the bounds -maxOffset and maxOffset.
        float fE = l1.b.Q(((Number) ((t.c_2) obj).e()).floatValue(), -this.maxOffset, this.maxOffset);
        v0.s0_2 mutableState = this.offsetState;
        float fFloatValue = ((Number) mutableState.getValue()).floatValue();
        // The transform is reapplied only when the offset actually changes. The comparison is
        // exact, so a NaN offset always counts as a change.
        if (fE != fFloatValue) {
            mutableState.setValue(Float.valueOf(fE));
            // The offset is read back from the state, so the transform uses the value just
            // written.
            ComposeUiKt.applyVideoTransform((TextureView) this.textureViewState.getValue(), ((a3.j_2) this.videoSizeState.getValue()).a, ((a3.j_2) this.viewSizeState.getValue()).a, (PlayerScaleMode) this.scaleModeState.getValue(), ((Number) this.rotationState.getValue()).intValue(), ((Number) mutableState.getValue()).floatValue(), this.transformFlag);
        }
        return ya.y_2.a;
    }
}
