package app.reader;

import mb.Function1;
import nb.Intrinsics;
import ya.Unit;

/**
 * Copies animated scale and alpha into a graphicsLayer. Only kind 0 changes the alpha; kinds 1, 2
 * and the default branch are identical.
 */
public final class ScaleAlphaLayer implements Function1 {

    public final int kind;

    public final t.c_2 alpha;

    public final t.c_2 scale;

    /**
     * Argument order is scale, then alpha, then kind; swapping the first two swaps the animations.
     */
    public ScaleAlphaLayer(t.c_2 scaleAnimatable, t.c_2 alphaAnimatable, int i) {
        this.kind = i;
        this.scale = scaleAnimatable;
        this.alpha = alphaAnimatable;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        o1.q0_2 graphicsLayerScope = (o1.q0_2) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // The one scale value goes to both g and h, so the two always match.
                graphicsLayerScope.g(((Number) this.scale.e()).floatValue());
                graphicsLayerScope.h(((Number) this.scale.e()).floatValue());
                // Kind 0 scales alpha to 78%: an animated 1.0 gives 0.78 and 0.5 gives 0.39.
                graphicsLayerScope.a(((Number) this.alpha.e()).floatValue() * 0.78f);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.g(((Number) this.scale.e()).floatValue());
                graphicsLayerScope.h(((Number) this.scale.e()).floatValue());
                graphicsLayerScope.a(((Number) this.alpha.e()).floatValue());
                break;
            case 2:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.g(((Number) this.scale.e()).floatValue());
                graphicsLayerScope.h(((Number) this.scale.e()).floatValue());
                graphicsLayerScope.a(((Number) this.alpha.e()).floatValue());
                break;
            default:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.g(((Number) this.scale.e()).floatValue());
                graphicsLayerScope.h(((Number) this.scale.e()).floatValue());
                graphicsLayerScope.a(((Number) this.alpha.e()).floatValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
