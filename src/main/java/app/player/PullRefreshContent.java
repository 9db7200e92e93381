package app.player;

/**
 * The constructor fixes kind: 0 for a ListContentState model, 1 for an RssRecommendGroup. e()
 * casts model to match, so model and kind always agree.
 */
public final class PullRefreshContent implements mb.f_2 {
    public final int kind;
    public final float indicatorHeight;
    public final Object model;
    public final mb.c_2 onRefresh;
    public final a0.e0_2 state;
    public final float refreshOffset;
    public final float topPadding;

    public PullRefreshContent(float topPadding, a0.e0_2 state, float indicatorHeight, float refreshOffset, app.favorite.ListContentState model, mb.c_2 onRefresh) {
        this.kind = 0;
        this.topPadding = topPadding;
        this.state = state;
        this.indicatorHeight = indicatorHeight;
        this.refreshOffset = refreshOffset;
        this.model = model;
        this.onRefresh = onRefresh;
    }

    public PullRefreshContent(app.sync3.RssRecommendGroup rssRecommendGroup, a0.e0_2 state, float topPadding, float indicatorHeight, float refreshOffset, mb.c_2 onRefresh) {
        this.kind = 1;
        this.model = rssRecommendGroup;
        this.state = state;
        this.topPadding = topPadding;
        this.indicatorHeight = indicatorHeight;
        this.refreshOffset = refreshOffset;
        this.onRefresh = onRefresh;
    }

    @Override // mb.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                z.s_2 pullRefreshBox = (z.s_2) obj;
                v0.o_2 $composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                app.favorite.ListContentState listModel = (app.favorite.ListContentState) this.model;
                nb.k.f(pullRefreshBox, "$this$PullRefreshBox");
                if ((flags & 17) != 16 || !$composer.E()) {
                    h1.o_2 modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0f), this.topPadding, 0.0f, 2);
                    // Bottom padding leaves room below the last item for the refresh indicator.
                    z.b1_2 contentPadding = androidx.compose.foundation.layout.a_2.c(this.topPadding, this.topPadding + this.indicatorHeight + 40);
                    z.m0 arrangement = z.k.a;
                    z.g_2 verticalArrangement = z.k.h(this.indicatorHeight);
                    // Each Y(key) is matched by the q(false) after the cached value is read. Keep
                    // each pair together and each key distinct.
                    $composer.Y(1075620298);
                    // The refresh callback is rebuilt only when refreshOffset, the model or
                    // onRefresh reports a change, or when N() returns v0.l_2.a. Otherwise the
                    // stored instance is reused.
                    boolean changed = $composer.c(this.refreshOffset) | $composer.h(listModel) | $composer.f(this.onRefresh);
                    Object it = $composer.N();
                    if (changed || it == v0.l_2.a) {
                        it = new ui.controls.ScreenContentLambda(listModel, this.refreshOffset, this.onRefresh, 2);
                        $composer.i0(it);
                    }
                    mb.c_2 function12 = (mb.c_2) it;
                    $composer.q(false);
                    a.a_2.v(modifier, this.state, contentPadding, verticalArrangement, null, null, false, function12, $composer, 0, 232);
                    return ya.y_2.a;
                } else {
                    $composer.S();
                    return ya.y_2.a;
                }
            // Reached for kind 1. The semantics callback depends only on the group, so it is
            // rebuilt less often than the refresh callback.
            default:
                z.s_2 watchSurface = (z.s_2) obj;
                v0.o_2 $composer2 = (v0.o_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                app.sync3.RssRecommendGroup rssRecommendGroup = (app.sync3.RssRecommendGroup) this.model;
                nb.k.f(watchSurface, "$this$WatchSurface");
                if ((flags2 & 17) != 16 || !$composer2.E()) {
                    h1.o_2 fillModifier = androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0f);
                    $composer2.Y(1221362440);
                    boolean changed2 = $composer2.h(rssRecommendGroup);
                    Object value = $composer2.N();
                    if (changed2 || value == v0.l_2.a) {
                        value = new LambdaDispatcher(13, rssRecommendGroup);
                        $composer2.i0(value);
                    }
                    mb.c_2 $this$semantics = (mb.c_2) value;
                    $composer2.q(false);
                    h1.o_2 semanticsModifier = m2.l_2.a(fillModifier, false, $this$semantics);
                    // Unlike kind 0, the bottom inset ignores indicatorHeight. A topPadding of 16
                    // gives 16 on three sides and 56 at the bottom.
                    z.b1_2 insets = new z.b1_2(this.topPadding, this.topPadding, this.topPadding, 40 + this.topPadding);
                    z.m0 arrangement2 = z.k.a;
                    z.g_2 align = z.k.h(this.indicatorHeight);
                    $composer2.Y(1221377849);
                    boolean changed3 = $composer2.h(rssRecommendGroup) | $composer2.c(this.refreshOffset) | $composer2.f(this.onRefresh);
                    Object it2 = $composer2.N();
                    if (changed3 || it2 == v0.l_2.a) {
                        // ScreenContentLambda gets 3 here and 2 in kind 0. Keep each value tied to
                        // its model type.
                        it2 = new ui.controls.ScreenContentLambda(rssRecommendGroup, this.refreshOffset, this.onRefresh, 3);
                        $composer2.i0(it2);
                    }
                    mb.c_2 function13 = (mb.c_2) it2;
                    $composer2.q(false);
                    a.a_2.v(semanticsModifier, this.state, insets, align, null, null, false, function13, $composer2, 0, 232);
                    return ya.y_2.a;
                } else {
                    $composer2.S();
                    return ya.y_2.a;
                }
        }
    }
}
