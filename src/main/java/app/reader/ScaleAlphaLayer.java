/*
 * Graphics-layer block that applies animated scale and alpha from two Animatable values. Because
 * the values are read inside the layer block, animation frames update only the layer properties
 * and do not recompose. Kind 0 dims the layer to 78% of the animated alpha, and every other kind
 * uses alpha as is.
 */
package app.reader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ScaleAlphaLayer implements Function1 {

    /**
     * kind is fixed per instance and only decides the alpha factor.
     */
    public final int kind;

    public final androidx.compose.animation.core.Animatable alpha;

    public final androidx.compose.animation.core.Animatable scale;

    /**
     * The constructor takes scale before alpha, the reverse of the field order here. Both are raw
     * Animatable, so swapping the two arguments swaps the animations without any error.
     */
    public ScaleAlphaLayer(androidx.compose.animation.core.Animatable scaleAnimatable, androidx.compose.animation.core.Animatable alphaAnimatable, int i) {
        this.kind = i;
        this.scale = scaleAnimatable;
        this.alpha = alphaAnimatable;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        // Any kind other than 0, 1 or 2 falls into default, which behaves like kinds 1 and 2.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // The one scale value goes to both setScaleX and setScaleY, so the two always match.
                graphicsLayerScope.setScaleX(((Number) this.scale.getValue()).floatValue());
                graphicsLayerScope.setScaleY(((Number) this.scale.getValue()).floatValue());
                // Alpha 1.0 gives 0.78 and 0.5 gives 0.39, so while alpha stays within 0 to 1,
                // kind 0 never reaches full opacity.
                graphicsLayerScope.setAlpha(((Number) this.alpha.getValue()).floatValue() * 0.78f);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setScaleX(((Number) this.scale.getValue()).floatValue());
                graphicsLayerScope.setScaleY(((Number) this.scale.getValue()).floatValue());
                graphicsLayerScope.setAlpha(((Number) this.alpha.getValue()).floatValue());
                break;
            case 2:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setScaleX(((Number) this.scale.getValue()).floatValue());
                graphicsLayerScope.setScaleY(((Number) this.scale.getValue()).floatValue());
                graphicsLayerScope.setAlpha(((Number) this.alpha.getValue()).floatValue());
                break;
            default:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setScaleX(((Number) this.scale.getValue()).floatValue());
                graphicsLayerScope.setScaleY(((Number) this.scale.getValue()).floatValue());
                graphicsLayerScope.setAlpha(((Number) this.alpha.getValue()).floatValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
