package app.reader;

import app.common.CommonComposables;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Per-frame block of the zoom viewer's scale animation (AnimateSliderPosition, the double-tap step
 * UpdateJobsCoroutine launches): the animated scale is stored in the scale state and the pan offset
 * is re-clamped to the box for it, as SliderValueClamper does for a fling without its clamp.
 */
public final class SliderAnimationBlock implements Function1 {
    public final long containerSize;
    public final long contentSize;
    public final MutableState scaleState;
    public final MutableState panState;

    public SliderAnimationBlock(long containerSize, long contentSize, MutableState scaleState, MutableState panState) {
        this.containerSize = containerSize;
        this.contentSize = contentSize;
        this.scaleState = scaleState;
        this.panState = panState;
    }

    @Override
    public final Object invoke(Object obj) {
        Animatable animatable = (Animatable) obj;
        this.scaleState.setValue(animatable.getValue());
        CommonComposables.writeOffsetState(CommonComposables.clampPanOffset(CommonComposables.readOffsetState(this.panState), CommonComposables.readFloatState(this.scaleState), this.containerSize, this.contentSize), this.panState);
        return Unit.INSTANCE;
    }
}
