package app.reader;

import app.ui4.ArticleDetailKt;

/**
 * Drawing callback that calls one of two ArticleDetailKt composables with the captured arguments
 * and returns kotlin.Unit.INSTANCE.
 */
public final class ShapeDrawLambda implements kotlin.jvm.functions.Function2 {
    // Selects which of the two shapes is drawn.
    public final int variant;

    public final float stroke;

    public final float size;

    public final long total;

    public final long offset;

    public final float progress;

    public final int reverse;

    public ShapeDrawLambda(float stroke, float size, long total, long offset, float progress, int reverse, int variant) {
        this.variant = variant;
        this.stroke = stroke;
        this.size = size;
        this.total = total;
        this.offset = offset;
        this.progress = progress;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only variant 0 draws the bar. Any other value, not just 1, falls through to the
        // indicator.
        switch (variant) {
            case 0: {
                // Both branches set the low bit of reverse before passing it through updateChangedFlags.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(reverse | 1);
                ArticleDetailKt.drawBar(stroke, size, total, offset, progress, (androidx.compose.runtime.Composer) composer, flags);
                break;
            }
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(reverse | 1);
                ArticleDetailKt.drawIndicator(stroke, size, total, offset, progress, (androidx.compose.runtime.Composer) composer, flags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
