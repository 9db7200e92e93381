/*
 * Reads the current value of an Animatable. For kind 0 it applies that value as a layer alpha; for
 * any other kind it returns it as a horizontal IntOffset.
 */
package app.ui;

public final class GraphicsOffsetLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.animation.core.Animatable source;

    public GraphicsOffsetLambda(androidx.compose.animation.core.Animatable source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                graphicsLayer.setAlpha(((Number) this.source.getValue()).floatValue());
                break;
            }
            case 1: {
                // The value is rounded with roundToInt and packed with 0 as the second part. For
                // example, 12.5 gives 13 and -12.5 gives -12.
                long packIntPair = app.common.CommonComposables.packInts(
                        kotlin.math.MathKt.roundToInt(((Number) this.source.getValue()).floatValue()), 0);
                return app.compose.JvmBridges.IntOffset(packIntPair);
            }
            default: {
                long packIntPair = app.common.CommonComposables.packInts(
                        kotlin.math.MathKt.roundToInt(((Number) this.source.getValue()).floatValue()), 0);
                return app.compose.JvmBridges.IntOffset(packIntPair);
            }
        }
        // Only kind 0 reaches this line, since the other branches return the offset.
        return kotlin.Unit.INSTANCE;
    }
}
