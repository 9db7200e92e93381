/*
 * Callback that receives an Animatable, clamps its value into the offset range, and, when the
 * offset changes, writes it to offsetState. It then reapplies the video transform through
 * ComposeUiKt.applyVideoTransform, using the current texture view, video size, view size, scale
 * mode and rotation held in the other states.
 */
package app.player;

import android.view.TextureView;
import app.feed.ui2.ComposeUiKt;

public final class VideoSizeUpdater implements kotlin.jvm.functions.Function1 {
    /**
     * This must not be negative: coerceIn throws IllegalArgumentException when the lower bound
     * -maxOffset exceeds the upper bound maxOffset.
     */
    public final float maxOffset;
    /**
     * Passed unchanged as the last argument of applyVideoTransform.
     */
    public final boolean transformFlag;
    public final androidx.compose.runtime.MutableState offsetState;
    public final androidx.compose.runtime.MutableState textureViewState;
    public final androidx.compose.runtime.MutableState videoSizeState;
    public final androidx.compose.runtime.MutableState viewSizeState;
    public final androidx.compose.runtime.MutableState scaleModeState;
    public final androidx.compose.runtime.MutableState rotationState;

    public VideoSizeUpdater(float f, boolean z, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6) {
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
    public final Object invoke(Object obj) {
        // The new value is passed to RangesKt.coerceIn with the bounds -maxOffset and maxOffset.
        float fE = kotlin.ranges.RangesKt.coerceIn(((Number) ((androidx.compose.animation.core.Animatable) obj).getValue()).floatValue(), -this.maxOffset, this.maxOffset);
        androidx.compose.runtime.MutableState mutableState = this.offsetState;
        float fFloatValue = ((Number) mutableState.getValue()).floatValue();
        // The write and the transform happen only when the clamped value differs from the stored
        // one. Example: maxOffset 100 and value 130 clamp to 100; if offsetState already holds
        // 100, nothing is written and the transform is not reapplied.
        if (fE != fFloatValue) {
            mutableState.setValue(Float.valueOf(fE));
            // All other inputs are read from their states at call time, and the offset argument is
            // read back from offsetState, which now holds fE.
            ComposeUiKt.applyVideoTransform((TextureView) this.textureViewState.getValue(), app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) this.videoSizeState.getValue()), app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) this.viewSizeState.getValue()), (PlayerScaleMode) this.scaleModeState.getValue(), ((Number) this.rotationState.getValue()).intValue(), ((Number) mutableState.getValue()).floatValue(), this.transformFlag);
        }
        return kotlin.Unit.INSTANCE;
    }
}
