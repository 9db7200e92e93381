package app.reader;

public final class GradientOverlayDrawer implements kotlin.jvm.functions.Function1 {
    public final long tint;
    public final float fraction;

    public GradientOverlayDrawer(float fraction, long tint) {
        super();
        this.tint = tint;
        this.fraction = fraction;
    }

    // Draws the content, then a tinted layer and a dark layer whose alpha follows the fraction
    @Override
    public final Object invoke(Object arg1) {
        androidx.compose.ui.node.LayoutNodeDrawScope drawScope = (androidx.compose.ui.node.LayoutNodeDrawScope) arg1;
        drawScope.drawContent();
        float fl = this.fraction;
        // The tint alpha is 0.28 times coerceIn(fraction, 0, 1) and the dark layer uses 0.14 times the
        // same value, so the dark alpha is always half the tint alpha. If coerceIn yields 0.5, the alphas
        // are 0.14 and 0.07.
        long cColorC = app.compose.JvmBridges.copy(kotlin.ranges.RangesKt.coerceIn(fl, 0.0F, 1.0F) * 0.28F, this.tint);
        app.compose.JvmBridges.drawRect(drawScope, cColorC, 0L, 0L, 0, 126);
        float obj6 = 0.14F * kotlin.ranges.RangesKt.coerceIn(fl, 0.0F, 1.0F);
        long cColorC2 = app.compose.JvmBridges.copy(obj6, app.compose.JvmBridges.getBlack());
        app.compose.JvmBridges.drawRect(drawScope, cColorC2, 0L, 0L, 0, 126);
        return kotlin.Unit.INSTANCE;
    }
}
