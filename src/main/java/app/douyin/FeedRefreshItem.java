package app.douyin;

/**
 * Lazy-list item with a title, a status line and an arrow button, all inside one Box. Every field
 * is captured once when the item is built.
 */
public final class FeedRefreshItem implements mb.f_2 {
    public final float paddingStart;
    public final mb.a_2 onClick;
    public final float bottomPadding;
    public final float itemHeight;
    public final boolean showShortVideoHint;
    public final mb.a_2 onPullRefresh;
    public final mb.a_2 onSwitchToShortVideo;
    public final float spacerHeight;
    public final boolean isRefreshing;

    public FeedRefreshItem(float paddingStart, mb.a_2 onClick, float bottomPadding, float itemHeight, boolean showShortVideoHint, mb.a_2 onPullRefresh, mb.a_2 onSwitchToShortVideo, float spacerHeight, boolean isRefreshing) {
        this.paddingStart = paddingStart;
        this.onClick = onClick;
        this.bottomPadding = bottomPadding;
        this.itemHeight = itemHeight;
        this.showShortVideoHint = showShortVideoHint;
        this.onPullRefresh = onPullRefresh;
        this.onSwitchToShortVideo = onSwitchToShortVideo;
        this.spacerHeight = spacerHeight;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        nb.k.f(itemScope, "$this$item");
        // Skips the body when the composer allows skipping and the item scope is unchanged. If the
        // caller gave no change bits for the scope, they come from composer.f(itemScope): 4 means
        // changed, 2 means the same.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(itemScope) ? 4 : 2) : intValue) & 19) == 18 && composer.E()) {
            composer.S();
        } else {
            h1.o_2 boxModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.lazy.a_2.a(itemScope), this.paddingStart);
            d2.j0_2 boxPolicy = z.p_2.e(h1.b.h, false);
            int compositeKeyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 boxMaterialized = h1.a_2.c(boxModifier, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            // When composer.O is set, a new layout node is created from nodeFactory. Otherwise the
            // existing node is reused.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.c0(boxPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.j_2.e;
            v0.d_2.c0(localMap, setLocalMap, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key hash is written only on insert or when it differs from the stored one.
            if (composer.O || !nb.k.a(composer.N(), compositeKeyHash)) {
                n.k.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.c0(boxMaterialized, setModifier, composer);
            h1.l_2 baseModifier = h1.l_2.a;
            h1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f);
            h1.g_2 centerAlignment = h1.b.i;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The column fills the width, sits centered in the box, and calls onClick when tapped
            // anywhere on it.
            h1.o_2 columnModifier = androidx.compose.foundation.a_2.g(boxScope.a(fillWidth, centerAlignment), false, null, this.onClick, 7);
            h1.e_2 horizontalAlignment = h1.b.u;
            z.v_2 columnPolicy = z.u_2.a(z.k.c, horizontalAlignment, composer, 48);
            int compositeKeyHash2 = composer.P;
            v0.c1_2 localMap2 = composer.m();
            h1.o_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(columnPolicy, setMeasurePolicy, composer);
            v0.d_2.c0(localMap2, setLocalMap, composer);
            if (composer.O || !nb.k.a(composer.N(), compositeKeyHash2)) {
                n.k.v(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            v0.d_2.c0(columnMaterialized, setModifier, composer);
            v0.e2_2 localTypography = s0.q2_2.a;
            // 标题字号比排版样式小 2sp，最小 8sp
            float titleFontSize = a3.m_2.c(((s0.p2_2) composer.k(localTypography)).h.a.b) - 2.0f;
            // Example: a typography size of 12sp gives a 10sp title. A 9sp size would give 7sp,
            // which is raised to 8sp.
            long titleSize = pb.a_2.J1(titleFontSize < 8.0f ? 8.0f : titleFontSize, 4294967296L);
            o2.c_2 titleBuilder = new o2.c_2();
            titleBuilder.b("抖音 ");
            long titleColor = o1.n0.d(4290624957L);
            t2.r_2 titleWeight = t2.r_2.o;
            int styleIndex = titleBuilder.g(new o2.c0_2(titleColor, titleSize, titleWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
            // The style pushed above covers only "ⓘ", because "抖音 " was appended before the push.
            // The finally block pops the style even if the append throws.
            try {
                titleBuilder.b("ⓘ");
            } finally {
                titleBuilder.e(styleIndex);
            }
            o2.f_2 title = titleBuilder.h();
            o2.j0_2 titleStyle = ((s0.p2_2) composer.k(localTypography)).h;
            v0.e2_2 localColors = s0.f0_2.a;
            s0.m2_2.c(title, null, ((s0.d0_2) composer.k(localColors)).q, 0L, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, null, titleStyle, composer, 0, 0, 130554);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(baseModifier, this.spacerHeight), composer);
            boolean showHint = this.showShortVideoHint;
            // isRefreshing takes priority. Only when it is false does showShortVideoHint choose
            // between the hint and the empty-state text.
            String message = this.isRefreshing ? "刷新中..." : showHint ? "下拉刷新，向上进入短视频流" : "暂无内容，下拉刷新或点箭头重试";
            o2.j0_2 messageStyle = ((s0.p2_2) composer.k(localTypography)).l;
            s0.m2_2.b(message, null, ((s0.d0_2) composer.k(localColors)).s, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65018);
            // Closes the column node opened above. The button that follows is a sibling inside the
            // outer box.
            composer.q(true);
            f0.d_2 buttonShape = f0.e_2.a;
            long buttonColor = o1.s_2.c(0.92f, ((s0.d0_2) composer.k(localColors)).r);
            // The button aligns to the box at h1.b.o, is lifted by bottomPadding and is sized to
            // itemHeight.
            h1.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.p(boxScope.a(baseModifier, h1.b.o), 0.0f, 0.0f, 0.0f, this.bottomPadding, 7), this.itemHeight);
            // The arrow handler is rebuilt only on first composition or when showHint or either
            // callback changes. Otherwise the remembered instance is reused.
            composer.Y(-163074497);
            boolean changedHint = composer.g(showHint);
            mb.a_2 onPullRefresh = this.onPullRefresh;
            boolean changedRefresh = changedHint | composer.f(onPullRefresh);
            mb.a_2 onSwitchToShortVideo = this.onSwitchToShortVideo;
            boolean changedAny = changedRefresh | composer.f(onSwitchToShortVideo);
            Object remembered = composer.N();
            if (changedAny || remembered == v0.l_2.a) {
                remembered = new ArrowClickHandler(showHint, onPullRefresh, onSwitchToShortVideo);
                composer.i0(remembered);
            }
            mb.a_2 onArrowClick = (mb.a_2) remembered;
            composer.q(false);
            s0.h2.a(androidx.compose.foundation.a_2.g(buttonModifier, false, null, onArrowClick, 7), buttonShape, buttonColor, 0L, 0.0f, 0.0f, d1.b.c(-1481534821, new ArrowButtonContent(showHint), composer), composer, 12582912, 120);
            // Closes the outer box node.
            composer.q(true);
        }
        return ya.y_2.a;
    }
}
