package app.reader;

import app.ui4.ArticleDetailKt;

/**
 * Drawing callback that calls one of two ArticleDetailKt composables with the captured arguments
 * and returns ya.y_2.a.
 */
public final class ShapeDrawLambda implements mb.e_2 {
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
    public final Object f(Object composer, Object changed) {
        // Only variant 0 draws the bar. Any other value, not just 1, falls through to the
        // indicator.
        switch (variant) {
            case 0: {
                // Both branches set the low bit of reverse before passing it through g0.
                int flags = v0.d_2.g0(reverse | 1);
                ArticleDetailKt.drawBar(stroke, size, total, offset, progress, (v0.o_2) composer, flags);
                break;
            }
            default: {
                int flags = v0.d_2.g0(reverse | 1);
                ArticleDetailKt.drawIndicator(stroke, size, total, offset, progress, (v0.o_2) composer, flags);
                break;
            }
        }
        return ya.y_2.a;
    }
}
