/*
 * One callback class for two jobs in the pull-to-refresh box, chosen by kind: kind 0 reacts to a
 * size change by storing the new height and re-deriving the damped offset, and any other kind
 * feeds an animated value through PullRefreshComposables.updateOffset.
 */
package app.media2;

import androidx.compose.ui.unit.IntSize;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.Animatable;
import kotlin.Unit;

/** 拖拽状态更新的双态回调。 */
public final class DragStateFunction implements Function1 {
    public final MutableFloatState offset;
    public final MutableFloatState scale;
    public final int kind;
    public final MutableFloatState velocity;

    /**
     * Argument order matters: the first is the height state (held as scale), the second the raw
     * offset, the third the damped offset (held as velocity).
     */
    public DragStateFunction(MutableFloatState graphicsLayerState, MutableFloatState graphicsLayerState2, MutableFloatState graphicsLayerState3, int kind) {
        this.kind = kind;
        this.scale = graphicsLayerState;
        this.offset = graphicsLayerState2;
        this.velocity = graphicsLayerState3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long packedSize = app.compose.JvmBridges.unboxIntSize((IntSize) obj);
                // The low 32 bits of the packed IntSize are the height; it is clamped to at least
                // 1 so the damping formula never divides by zero.
                float height = (int) (packedSize & 4294967295L);
                if (height < 1.0f) {
                    height = 1.0f;
                }
                MutableFloatState graphicsLayerState = this.scale;
                if (height != graphicsLayerState.getFloatValue()) {
                    graphicsLayerState.setFloatValue(height);
                    float damped = PullRefreshComposables.dampedOffset(graphicsLayerState, this.offset.getFloatValue());
                    MutableFloatState graphicsLayerState2 = this.velocity;
                    graphicsLayerState2.setFloatValue(damped);
                }
                return Unit.INSTANCE;
            default:
                float value = ((Number) ((Animatable) obj).getValue()).floatValue();
                PullRefreshComposables.updateOffset(this.scale, this.offset, this.velocity, value);
                return Unit.INSTANCE;
        }
    }
}
