/*
 * Drag callback for the video texture. It adds each drag delta to a shared offset ratio and clamps
 * the sum to plus or minus maxOffset. When the ratio changes, it reapplies the video transform
 * through ComposeUiKt.applyVideoTransform, using the texture view, its two sizes, the scale mode,
 * the rotation and the new ratio.
 */
package app.player;

import android.view.TextureView;
import androidx.compose.runtime.MutableState;
import app.feed.ui2.ComposeUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextureDragHandler implements Function1 {
    public final boolean $isVideoRotated;
    public final float $maxOffset;
    public final MutableState $offsetRatio;
    public final MutableState $textureHeight;
    public final MutableState $textureScale;
    public final MutableState $textureView;
    public final MutableState $textureWidth;
    public final MutableState $videoRotation;
    public final MutableState $visibilityJob;

    public TextureDragHandler(float maxOffset, boolean isVideoRotated, MutableState visibilityJob, MutableState offsetRatio, MutableState textureView,
        MutableState textureWidth, MutableState textureHeight, MutableState textureScale, MutableState videoRotation) {
        this.$maxOffset = maxOffset;
        this.$isVideoRotated = isVideoRotated;
        this.$visibilityJob = visibilityJob;
        this.$offsetRatio = offsetRatio;
        this.$textureView = textureView;
        this.$textureWidth = textureWidth;
        this.$textureHeight = textureHeight;
        this.$textureScale = textureScale;
        this.$videoRotation = videoRotation;
    }

    @Override
    public final Object invoke(Object obj) {
        float clamped;
        float floatValue = ((Float) obj).floatValue();
        float maxOffset = this.$maxOffset;
        // A maxOffset of zero or less leaves no room to move, so the delta is dropped and the
        // visibility job is left alone.
        if (!(maxOffset <= 0.0f)) {
            // The visibility job is cancelled on every drag that could move the video, even when
            // the clamped value ends up unchanged.
            ComposeUiKt.cancelJob(this.$visibilityJob);
            MutableState offsetRatio = this.$offsetRatio;
            // The sum of the current ratio and the delta is passed to RangesKt.coerceIn with -maxOffset and
            // maxOffset.
            clamped = kotlin.ranges.RangesKt.coerceIn(((Number) offsetRatio.getValue()).floatValue() + floatValue, -maxOffset, maxOffset);
            // Example: ratio 0.8, delta 0.5 and maxOffset 1.0 give 1.3, which is clamped to 1.0,
            // stored and applied. A further positive drag clamps to 1.0 again, so it is skipped
            // and no transform is recomputed.
            if (clamped != ((Number) offsetRatio.getValue()).floatValue()) {
                offsetRatio.setValue(clamped);
                ComposeUiKt.applyVideoTransform(
                        (TextureView) this.$textureView.getValue(),
                    app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) this.$textureWidth.getValue()),
                    app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) this.$textureHeight.getValue()),
                    (PlayerScaleMode) this.$textureScale.getValue(),
                    ((Number) this.$videoRotation.getValue()).intValue(),
                    ((Number) offsetRatio.getValue()).floatValue(),
                    this.$isVideoRotated);
            }
        }
        return Unit.INSTANCE;
    }
}
