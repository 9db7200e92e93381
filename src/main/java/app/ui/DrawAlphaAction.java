package app.ui;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawAlphaAction implements Function1 {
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
                    f2.g0_2 drawScope = (f2.g0_2) obj;
                    // drawScope.a() runs before the overlay, so the overlay is drawn on top. At
                    // alpha 0 or below nothing extra is drawn.
                    drawScope.a();
                    State alpha = this.alpha;
                    if (((Number) alpha.getValue()).floatValue() > 0.0F) {
                        // The overlay is black with the State's alpha applied. Cases 0 and 1 are
                        // identical, as are 2 and default.
                        long black = o1.s_2.d;
                        q1.d_2.w0(drawScope, o1.s_2.c(((Number) alpha.getValue()).floatValue(), black), 0L, 0L, 14, 62);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    f2.g0_2 drawScope = (f2.g0_2) obj;
                    drawScope.a();
                    State alpha = this.alpha;
                    if (((Number) alpha.getValue()).floatValue() > 0.0F) {
                        long black = o1.s_2.d;
                        q1.d_2.w0(drawScope, o1.s_2.c(((Number) alpha.getValue()).floatValue(), black), 0L, 0L, 14, 62);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    o1.q0_2 layer = (o1.q0_2) obj;
                    layer.a(((Number) this.alpha.getValue()).floatValue());
                    break;
                }
            default:
                {
                    o1.q0_2 layer = (o1.q0_2) obj;
                    layer.a(((Number) this.alpha.getValue()).floatValue());
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
