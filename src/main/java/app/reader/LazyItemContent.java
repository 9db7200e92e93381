package app.reader;

import app.playlist.PlaylistItemViewKt;

/**
 * Lazy-list item that shows LoadMoreItem inside a box padded only at the top, by topPadding.
 */
public final class LazyItemContent implements mb.f_2 {
    public final float topPadding;

    public final boolean isLoading;

    public final mb.a_2 onLoadMore;

    public LazyItemContent(float topPadding, boolean isLoading, mb.a_2 onLoadMore) {
        this.topPadding = topPadding;
        this.isLoading = isLoading;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public final Object e(Object item, Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped through S() only when bits 0x11 of changed equal exactly 16 and E()
        // is true. Any other combination rebuilds the box.
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.S();
        } else {
            h1.o_2 modifier = androidx.compose.foundation.layout.a_2.p(h1.l_2.a, 0.0F, topPadding, 0.0F, 0.0F, 13);
            d2.j0_2 measurePolicy = z.p_2.e(h1.b.h, false);
            int compositeKeyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(modifier, composer);
            f2.i_2 factory = f2.j_2.b;
            composer.c0();
            // c0() must come before this branch, and q(true) at the end must close it. O picks
            // between creating the node from factory and reusing the current one.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(measurePolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            // The key hash is written on the first pass or when the stored value differs from
            // compositeKeyHash.
            if (composer.O || !nb.k.a(composer.N(), compositeKeyHash)) {
                n.k.v(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            PlaylistItemViewKt.LoadMoreItem(isLoading, onLoadMore, composer, 0);
            composer.q(true);
        }
        return ya.y_2.a;
    }
}
