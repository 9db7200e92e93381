/*
 * Configures a graphics layer to clip its content to a stored Shape: invoked with a
 * GraphicsLayerScope, it sets that shape and turns clipping on.
 */
package app.feed.ui;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class GraphicsLayerBlock implements Function1 {
    /**
     * Every branch of invoke runs the same three steps, so kind does not alter the outcome.
     */
    public final int kind;
    public final Shape layer;

    public GraphicsLayerBlock(Shape shape, int kind) {
        this.kind = kind;
        this.layer = shape;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        switch (kind) {
            case 0:
                // Throws if the scope is null, before any property is set.
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setShape(this.layer);
                // Setting the shape alone does not crop drawing; clip must also be true for
                // content outside the shape to be cut off.
                graphicsLayerScope.setClip(true);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setShape(this.layer);
                graphicsLayerScope.setClip(true);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setShape(this.layer);
                graphicsLayerScope.setClip(true);
                return Unit.INSTANCE;
        }
    }
}
