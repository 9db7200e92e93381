/*
 * Applies two fixed values captured at creation to a graphics layer's scale.
 */
package spinnerui;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsScaleLambda implements Function1 {
    public final float $scaleX;
    public final float $scaleY;

    public GraphicsScaleLambda(float f, float f2) {
        this.$scaleX = f;
        this.$scaleY = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        graphicsLayerScope.setScaleX(this.$scaleX);
        float f = this.$scaleY;
        graphicsLayerScope.setScaleY(f);
        // translationY also takes $scaleY, so a scale of 1.2 shifts the layer 1.2 px down as well.
        graphicsLayerScope.setTranslationY(f);
        return Unit.INSTANCE;
    }
}
