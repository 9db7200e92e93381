package app.douyin;

import app.watch.WatchSurfaceKt;

/**
 * Variant 0 draws the list content. Any other variant wraps a new variant-0 instance in
 * WatchSurface, as the content of PullRefreshBox.
 */
public final class PullRefreshContent implements mb.f_2 {
    public final int variant;
    public final a0.e0_2 shape;
    public final float topPadding;
    public final mb.a_2 onRefresh;
    public final float refreshThreshold;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final float dragOffset;
    public final float maxOffset;
    public final mb.a_2 onTap;
    public final mb.a_2 onRetry;

    public PullRefreshContent(a0.e0_2 shape, float topPadding, mb.a_2 onRefresh, float refreshThreshold, boolean isEnabled, boolean isLoading, float dragOffset, float maxOffset, mb.a_2 onTap, mb.a_2 onRetry, int variant) {
        this.variant = variant;
        this.shape = shape;
        this.topPadding = topPadding;
        this.onRefresh = onRefresh;
        this.refreshThreshold = refreshThreshold;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.dragOffset = dragOffset;
        this.maxOffset = maxOffset;
        this.onTap = onTap;
        this.onRetry = onRetry;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                z.s_2 surfaceScope = (z.s_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                nb.k.f(surfaceScope, "$this$WatchSurface");
                // Skips recomposition when the change bits say nothing changed and the composer
                // allows skipping.
                if ((intValue & 17) == 16 && composer.E()) {
                    composer.S();
                } else {
                    // The list fills the whole size and is drawn over a background.
                    h1.o_2 listModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0f), o1.s_2.b, o1.n0.a);
                    composer.Y(-1981620431);
                    // The non-short-circuit | makes every comparison run, so each captured value
                    // updates its stored copy. Any single change rebuilds the content.
                    boolean changed = composer.c(this.topPadding) | composer.f(this.onRefresh) | composer.c(this.refreshThreshold) | composer.g(this.isEnabled) | composer.g(this.isLoading) | composer.c(this.dragOffset) | composer.c(this.maxOffset) | composer.f(this.onTap) | composer.f(this.onRetry);
                    Object remembered = composer.N();
                    // The content is created on first composition (sentinel v0.l_2.a) or after any
                    // captured value changes.
                    if (changed || remembered == v0.l_2.a) {
                        PullRefreshListContent listContent = new PullRefreshListContent(this.topPadding, this.onRefresh, this.dragOffset, this.maxOffset, this.isLoading, this.onTap, this.onRetry, this.refreshThreshold, this.isEnabled);
                        composer.i0(listContent);
                        remembered = listContent;
                    }
                    mb.c_2 content = (mb.c_2) remembered;
                    composer.q(false);
                    a.a_2.v(listModifier, this.shape, null, null, null, null, false, content, composer, 6, 252);
                }
                return ya.y_2.a;
            }
            default: {
                z.s_2 refreshBoxScope = (z.s_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                nb.k.f(refreshBoxScope, "$this$PullRefreshBox");
                if ((intValue & 17) == 16 && composer.E()) {
                    composer.S();
                } else {
                    mb.a_2 onRetry = this.onRetry;
                    // Passes variant 0 so the nested instance takes the list branch rather than
                    // wrapping again.
                    WatchSurfaceKt.WatchSurface(null, true, d1.b.c(174239280, new PullRefreshContent(this.shape, this.topPadding, this.onRefresh, this.refreshThreshold, this.isEnabled, this.isLoading, this.dragOffset, this.maxOffset, this.onTap, onRetry, 0), composer), composer, 432, 1);
                }
                return ya.y_2.a;
            }
        }
    }
}
