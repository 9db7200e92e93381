/*
 * Sets a graphics layer's horizontal scale from two animated states, and its vertical scale and
 * vertical shift from a third. Because the states are read inside the layer block, Compose can
 * redo just the layer when they change.
 */
package spinnerui;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.runtime.State;
import app.ui4.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the body: 0 for the damped pulse, any other value for the raw values.
 */
public final class GraphicsPulseLambda implements Function1 {
    public final int kind;
    public final State $pulseState;
    public final State $progress;
    public final State $progressState;

    /**
     * The arguments land out of name order: first in $progressState, second in $progress, third in
     * $pulseState.
     */
    public GraphicsPulseLambda(State progressHolder, State animatedProgress, State progressHolder2, int kind) {
        this.kind = kind;
        this.$progressState = progressHolder;
        this.$progress = animatedProgress;
        this.$pulseState = progressHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        float readProgressFraction;
        float readAnimatedValue;
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // scaleX is 0.45 × the first read value × the second; with both at 1, it is 0.45.
                readAnimatedValue = ConfirmDialog.readAnimatedValue(this.$progressState) * 0.45f;
                graphicsLayerScope.setScaleX(ConfirmDialog.readAnimatedValue(this.$progress) * readAnimatedValue);
                // Maps the pulse to 0.88 + 0.18 × pulse, so 0 gives 0.88 and 1 gives 1.06.
                // translationY receives the same number, in pixels.
                graphicsLayerScope.setScaleY(((Number) this.$pulseState.getValue()).floatValue() * 0.18f + 0.88f);
                graphicsLayerScope.setTranslationY(((Number) this.$pulseState.getValue()).floatValue() * 0.18f + 0.88f);
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                // The same product without the 0.45 factor, and the pulse value is used as it is.
                readProgressFraction = ConfirmDialog.readAnimatedValue(this.$progressState);
                graphicsLayerScope2.setScaleX(ConfirmDialog.readAnimatedValue(this.$progress) * readProgressFraction);
                graphicsLayerScope2.setScaleY(((Number) this.$pulseState.getValue()).floatValue());
                graphicsLayerScope2.setTranslationY(((Number) this.$pulseState.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
