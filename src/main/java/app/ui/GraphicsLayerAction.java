/*
 * Sets a graphics layer's alpha and uniform scale from two State objects, with variant choosing
 * which state feeds which property. In variants 0 to 2 firstState supplies alpha and secondState
 * supplies one value used for both scaleX and scaleY. Variant 2 reads alpha through
 * ConfirmDialog.readFloat instead of unboxing the value directly. Both states are read on every
 * invocation, so the layer follows their current values.
 */
package app.ui;

import androidx.compose.runtime.State;

import app.ui4.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerAction implements Function1 {
    /**
     * 0, 1 and 2 have their own branches; any other value takes the default branch.
     */
    public final int variant;
    public final State firstState;
    public final State secondState;

    public GraphicsLayerAction(State firstState, State secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // Cast once before the switch, because every branch works on a GraphicsLayerScope.
        androidx.compose.ui.graphics.GraphicsLayerScope layer = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        switch (variant) {
            case 0:
                {
                    layer.setAlpha(((Number) this.firstState.getValue()).floatValue());
                    State scale = this.secondState;
                    // One value drives both axes, so scaling stays uniform; a value of 0.8 draws
                    // the layer at 80% on each axis.
                    layer.setScaleX(((Number) scale.getValue()).floatValue());
                    layer.setScaleY(((Number) scale.getValue()).floatValue());
                    break;
                }
            case 1:
                {
                    layer.setAlpha(((Number) this.firstState.getValue()).floatValue());
                    State scale = this.secondState;
                    layer.setScaleX(((Number) scale.getValue()).floatValue());
                    layer.setScaleY(((Number) scale.getValue()).floatValue());
                    break;
                }
            case 2:
                {
                    // Only this variant reads alpha through ConfirmDialog.readFloat.
                    layer.setAlpha(ConfirmDialog.readFloat(this.firstState));
                    State scale = this.secondState;
                    layer.setScaleX(((Number) scale.getValue()).floatValue());
                    layer.setScaleY(((Number) scale.getValue()).floatValue());
                    break;
                }
            default:
                {
                    // Here the roles swap: firstState feeds layer.setScaleX and layer.setScaleY, and secondState
                    // feeds layer.setAlpha.
                    State scale = this.firstState;
                    layer.setScaleX(((Number) scale.getValue()).floatValue());
                    layer.setScaleY(((Number) scale.getValue()).floatValue());
                    layer.setAlpha(((Number) this.secondState.getValue()).floatValue());
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
