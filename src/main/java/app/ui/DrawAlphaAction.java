/*
 * Applies an animated alpha State in one of two ways, chosen by variant. Variants 0 and 1 are draw
 * callbacks: they draw the node's own content, then cover it with black whose alpha comes from the
 * state, so a higher value darkens the content more. Variant 2 and every other value set a
 * graphics layer's alpha to the state's value. Each call reads the State again, so every draw or
 * layer update uses the current value.
 */
package app.ui;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawAlphaAction implements Function1 {
    /**
     * Picks the branch in invoke: 0 and 1 expect a LayoutNodeDrawScope, any other value a
     * GraphicsLayerScope; the wrong argument type fails the cast.
     */
    public final int variant;
    public final State alpha;

    public DrawAlphaAction(State alpha, int variant) {
        this.variant = variant;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.ui.node.LayoutNodeDrawScope drawScope = (androidx.compose.ui.node.LayoutNodeDrawScope) obj;
                    // drawScope.drawContent() runs before the overlay, so the overlay is drawn on top. At
                    // alpha 0 or below nothing extra is drawn.
                    drawScope.drawContent();
                    State alpha = this.alpha;
                    // The value is read twice, once for the test and once to build the overlay
                    // color from black through JvmBridges.copy.
                    if (((Number) alpha.getValue()).floatValue() > 0.0F) {
                        long black = app.compose.JvmBridges.getBlack();
                        app.compose.JvmBridges.drawRect(drawScope, app.compose.JvmBridges.copy(((Number) alpha.getValue()).floatValue(), black), 0L, 0L, 14, 62);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.ui.node.LayoutNodeDrawScope drawScope = (androidx.compose.ui.node.LayoutNodeDrawScope) obj;
                    // Same steps as variant 0.
                    drawScope.drawContent();
                    State alpha = this.alpha;
                    if (((Number) alpha.getValue()).floatValue() > 0.0F) {
                        long black = app.compose.JvmBridges.getBlack();
                        app.compose.JvmBridges.drawRect(drawScope, app.compose.JvmBridges.copy(((Number) alpha.getValue()).floatValue(), black), 0L, 0L, 14, 62);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.ui.graphics.GraphicsLayerScope layer = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                    // The state's value goes to setAlpha as read, with no clamping here.
                    layer.setAlpha(((Number) this.alpha.getValue()).floatValue());
                    break;
                }
            default:
                {
                    androidx.compose.ui.graphics.GraphicsLayerScope layer = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                    layer.setAlpha(((Number) this.alpha.getValue()).floatValue());
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
