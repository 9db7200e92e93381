package app.reader;

import controls.ActionChips;
import app.favorite.DoneStatus;
import app.favorite.ErrorStatus;
import app.favorite.GeneratingStatus;
import app.favorite.IdleStatus;
import app.favorite.LlmSummaryUiState;
import app.favorite.SummaryStatus;
import app.favorite.WaitingStatus;
import app.player.LambdaDispatcher;
import summary.SummaryViews;
import theme.AppTheme;
import app.feed.ui.SemanticsLambda;

/**
 * Shows the summary header, then one body chosen by the runtime type of summary.status. A status
 * of any other type makes the call throw.
 */
public final class SummaryStatePanel implements mb.f_2 {
    public final u.j1_2 borderStroke;
    public final float horizontalPadding;
    public final LlmSummaryUiState summary;
    public final float spacing;
    public final float topPadding;
    public final float iconGap;
    public final boolean showRetry;
    public final mb.a_2 onRetry;
    public final float bottomPadding;
    public final mb.a_2 onCheck;
    public final boolean showCheck;

    public SummaryStatePanel(u.j1_2 borderStroke, float horizontalPadding, LlmSummaryUiState summary, float spacing, float topPadding, float iconGap, boolean showRetry, mb.a_2 onRetry, float bottomPadding, mb.a_2 onCheck, boolean showCheck) {
        super();
        this.borderStroke = borderStroke;
        this.horizontalPadding = horizontalPadding;
        this.summary = summary;
        this.spacing = spacing;
        this.topPadding = topPadding;
        this.iconGap = iconGap;
        this.showRetry = showRetry;
        this.onRetry = onRetry;
        this.bottomPadding = bottomPadding;
        this.onCheck = onCheck;
        this.showCheck = showCheck;
    }

    // Renders the AI summary header followed by the body for the current summary status
    @Override
    public final Object e(Object box, Object arg2, Object arg3) {
        v0.o_2 composer = (v0.o_2) arg2;
        int changed = ((Number) arg3).intValue();
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.S();
        } else {
            h1.l_2 companion = h1.l_2.a;
            h1.o_2 modifierL = androidx.compose.foundation.layout.a_2.l(l1.f_2.E(androidx.compose.foundation.layout.c_2.b(companion, 1.0F), this.borderStroke), this.horizontalPadding);
            composer.Y(-181611102);
            LlmSummaryUiState summary = this.summary;
            // The semantics callback depends only on summary. It is rebuilt when summary changes
            // and reused otherwise.
            boolean summaryChanged = composer.h(summary);
            Object obj = composer.N();
            v0.n0 empty = v0.l_2.a;
            if (summaryChanged || obj == empty) {
                obj = new LambdaDispatcher(12, summary);
                composer.i0(obj);
            }
            mb.c_2 function1 = (mb.c_2) obj;
            composer.q(false);
            h1.o_2 modifierA = m2.l_2.a(modifierL, false, function1);
            z.v_2 columnPolicy = z.u_2.a(z.k.c, h1.b.t, composer, 0);
            int reuseKeySlotIndex = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 modifierC = h1.a_2.c(modifierA, composer);
            f2.i_2 factory = f2.j_2.b;
            composer.c0();
            // composer.O decides between creating the node with factory and reusing it. Both paths
            // must be followed by the same setter calls, in this order: policy, locals, key hash,
            // modifier.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.l0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            v0.d_2.c0(columnPolicy, setPolicy, composer);
            f2.h_2 setLocals = f2.j_2.e;
            v0.d_2.c0(localMap, setLocals, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key-hash setter runs only when the node is new or the stored value differs from
            // reuseKeySlotIndex.
            if (composer.O || !nb.k.a(composer.N(), reuseKeySlotIndex)) {
                n.k.v(reuseKeySlotIndex, composer, reuseKeySlotIndex, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.c0(modifierC, setModifier, composer);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, this.spacing), composer);

            // Header row: icon, title and an optional progress indicator
            h1.o_2 modifierD = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            composer.Y(-751026313);
            Object obj2 = composer.N();
            // SemanticsLambda(24) takes no inputs, so it is built once, when the slot holds the
            // sentinel, and kept after that.
            if (obj2 == empty) {
                obj2 = new SemanticsLambda(24);
                composer.i0(obj2);
            }
            mb.c_2 function12 = (mb.c_2) obj2;
            composer.q(false);
            h1.o_2 modifierA2 = m2.l_2.a(modifierD, false, function12);
            h1.f_2 centerVertically = h1.b.r;
            z.h1_2 rowPolicy = z.f1_2.b(z.k.a, centerVertically, composer, 48);
            int reuseKeySlotIndex2 = composer.P;
            v0.c1_2 rowLocalMap = composer.m();
            h1.o_2 rowModifier = h1.a_2.c(modifierA2, composer);
            composer.c0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(rowPolicy, setPolicy, composer);
            v0.d_2.c0(rowLocalMap, setLocals, composer);
            if (composer.O || !nb.k.a(composer.N(), reuseKeySlotIndex2)) {
                n.k.v(reuseKeySlotIndex2, composer, reuseKeySlotIndex2, setKeyHash);
            }
            v0.d_2.c0(rowModifier, setModifier, composer);

            t1.f_2 imageVectorE = l2.j_2.r();
            long color = s0.t1_2.g(composer).a;
            s0.w0_2.b(imageVectorE, "AI图标", androidx.compose.foundation.layout.c_2.k(companion, 16), color, composer, 432, 0);
            z.c_2.b(androidx.compose.foundation.layout.c_2.n(companion, 6), composer);
            o2.j0_2 typography2 = s0.t1_2.h(composer).i;
            long onSurface = s0.t1_2.g(composer).q;
            composer.Y(829318186);
            Object obj3 = composer.N();
            if (obj3 == empty) {
                obj3 = new SemanticsLambda(25);
                composer.i0(obj3);
            }
            mb.c_2 function13 = (mb.c_2) obj3;
            composer.q(false);
            s0.m2_2.b("AI 总结", m2.l_2.a(companion, false, function13), onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography2, composer, 6, 0, 65528);
            composer.Y(829320669);
            // composer.Y above and composer.q(false) below bracket this block even when showCheck
            // is false, so both cases use the same bracket.
            if (this.showCheck) {
                z.c_2.b(androidx.compose.foundation.layout.c_2.n(companion, 8), composer);
                h1.o_2 spinnerModifier = androidx.compose.foundation.layout.c_2.k(companion, 14);
                // The spinner is 14 units square with a 1.5 stroke. It and its 8-unit gap appear
                // only while showCheck is true.
                SummaryViews.LoadingSpinner((float) 1.5, 3078, 4, s0.t1_2.g(composer).a, 0L, spinnerModifier, composer);
            }
            composer.q(false);
            // This q(true) pairs with the row's composer.c0() above, and the one at the end pairs
            // with the column's. Moving calls across either changes which container they belong
            // to.
            composer.q(true);

            float topPadding = this.topPadding;
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, topPadding), composer);
            SummaryStatus status = summary.status;
            Integer totalTokens = summary.totalTokens;
            String summaryText = summary.text;
            // Exactly one status branch runs per pass. Idle and Waiting show fixed labels indented
            // by iconGap on the start side only.
            boolean idle = status instanceof IdleStatus;
            float iconGap = this.iconGap;
            if (idle) {
                composer.Y(-1805749110);
                o2.j0_2 bodyStyle = s0.t1_2.h(composer).k_2;
                long secondaryColor = s0.t1_2.g(composer).s;
                h1.o_2 textModifier = androidx.compose.foundation.layout.a_2.p(companion, iconGap, 0.0F, 0.0F, 0.0F, 14);
                composer.Y(-750975667);
                Object obj4 = composer.N();
                if (obj4 == empty) {
                    obj4 = new SemanticsLambda(26);
                    composer.i0(obj4);
                }
                mb.c_2 function14 = (mb.c_2) obj4;
                composer.q(false);
                s0.m2_2.b("准备中...", m2.l_2.a(textModifier, false, function14), secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65528);
                composer.q(false);
            } else if (status instanceof WaitingStatus) {
                composer.Y(-1805267587);
                o2.j0_2 bodyStyle = s0.t1_2.h(composer).k_2;
                long secondaryColor = s0.t1_2.g(composer).s;
                h1.o_2 textModifier = androidx.compose.foundation.layout.a_2.p(companion, iconGap, 0.0F, 0.0F, 0.0F, 14);
                composer.Y(-750959731);
                Object obj4 = composer.N();
                if (obj4 == empty) {
                    obj4 = new SemanticsLambda(27);
                    composer.i0(obj4);
                }
                mb.c_2 function14 = (mb.c_2) obj4;
                composer.q(false);
                s0.m2_2.b("原文还在加载，准备好后会自动开始总结。", m2.l_2.a(textModifier, false, function14), secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65528);
                composer.q(false);
            } else if (status instanceof GeneratingStatus) {
                composer.Y(-1804774222);
                // Show partial text while it streams in, otherwise a placeholder
                if (!vb.n_2.g0(summaryText)) {
                    composer.Y(-1804740463);
                    // true marks the streaming render. The finished render in the Done branch
                    // passes false.
                    SummaryViews.SummaryText(summaryText, true, composer, 48);
                    composer.q(false);
                } else {
                    composer.Y(-1804621020);
                    o2.j0_2 bodyStyle = s0.t1_2.h(composer).k_2;
                    long secondaryColor = s0.t1_2.g(composer).s;
                    h1.o_2 textModifier = androidx.compose.foundation.layout.a_2.p(companion, iconGap, 0.0F, 0.0F, 0.0F, 14);
                    composer.Y(-750938324);
                    Object obj4 = composer.N();
                    if (obj4 == empty) {
                        obj4 = new SemanticsLambda(28);
                        composer.i0(obj4);
                    }
                    mb.c_2 function14 = (mb.c_2) obj4;
                    composer.q(false);
                    s0.m2_2.b("正在生成总结...", m2.l_2.a(textModifier, false, function14), secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65528);
                    composer.q(false);
                }
                composer.q(false);
            } else if (status instanceof DoneStatus) {
                composer.Y(-1804095570);
                SummaryViews.SummaryText(summaryText, false, composer, 48);
                // Token usage appears only when showRetry is true and totalTokens is non-null. A
                // done summary without totals shows just its text.
                if (this.showRetry && totalTokens != null) {
                    z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, topPadding), composer);
                    SummaryViews.TokenUsage(summary.promptTokens, summary.completionTokens, totalTokens, composer, 0);
                }
                composer.q(false);
            } else {
                // Any SummaryStatus type other than the five handled here ends its bracket and
                // throws, so a new status type needs its own branch.
                if (!(status instanceof ErrorStatus)) {
                    composer.Y(-750986341);
                    composer.q(false);
                    throw new i7.c_2();
                }
                composer.Y(-1803525418);
                SummaryViews.ErrorMessage(((ErrorStatus) status).message, composer, 0);
                z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, topPadding), composer);
                // Build the refresh icon once and cache it
                t1.f_2 refreshIcon = s3.l_2.i;
                // The vector is kept in a static field shared by every panel. It is built on the
                // first error render and reused after that. The path is drawn in a 24 by 24
                // viewport.
                if (refreshIcon == null) {
                    t1.e_2 builder = new t1.e_2("Outlined.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = t1.g0_2.a;
                    o1.v0_2 fill = new o1.v0_2(o1.s_2.b);
                    d5.d_2 path = new d5.d_2(3);
                    path.s(17.65F, 6.35F);
                    path.k(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                    path.l(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                    path.u(3.57F, 8.0F, 7.99F, 8.0F);
                    path.l(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                    path.p(-2.08F);
                    path.l(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                    path.l(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                    path.u(2.69F, -6.0F, 6.0F, -6.0F);
                    path.l(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                    path.q(13.0F, 11.0F);
                    path.p(7.0F);
                    path.y(4.0F);
                    path.r(-2.35F, 2.35F);
                    path.j();
                    t1.e_2.a(builder, path.i, fill);
                    refreshIcon = builder.b();
                    s3.l_2.i = refreshIcon;
                }
                composer.Y(-750903987);
                Object obj4 = composer.N();
                if (obj4 == empty) {
                    obj4 = new SemanticsLambda(29);
                    composer.i0(obj4);
                }
                mb.c_2 function14 = (mb.c_2) obj4;
                composer.q(false);
                // This chip is not gated by showRetry, which only controls the token line in the
                // Done branch. Tapping it calls onRetry.
                ActionChips.ActionChip("重试", refreshIcon, null, m2.l_2.a(companion, false, function14), this.onRetry, 0.0F, null, composer, 6, 100);
                z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, this.bottomPadding), composer);
                // Build the ethernet settings icon once and cache it
                t1.f_2 ethernetIcon = l4.c_2.e;
                // Same lazy static cache as the refresh icon, kept in l4.c_2.e and built only
                // while that field is null.
                if (ethernetIcon == null) {
                    t1.e_2 builder = new t1.e_2("Outlined.SettingsEthernet", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = t1.g0_2.a;
                    o1.v0_2 fill = new o1.v0_2(o1.s_2.b);
                    d5.d_2 path = new d5.d_2(3);
                    path.s(7.77F, 6.76F);
                    path.q(6.23F, 5.48F);
                    path.q(0.82F, 12.0F);
                    path.r(5.41F, 6.52F);
                    path.r(1.54F, -1.28F);
                    path.q(3.42F, 12.0F);
                    path.r(4.35F, -5.24F);
                    path.j();
                    path.s(7.0F, 13.0F);
                    path.p(2.0F);
                    path.z(-2.0F);
                    path.q(7.0F, 11.0F);
                    path.z(2.0F);
                    path.j();
                    path.s(17.0F, 11.0F);
                    path.p(-2.0F);
                    path.z(2.0F);
                    path.p(2.0F);
                    path.z(-2.0F);
                    path.j();
                    path.s(11.0F, 13.0F);
                    path.p(2.0F);
                    path.z(-2.0F);
                    path.p(-2.0F);
                    path.z(2.0F);
                    path.j();
                    path.s(17.77F, 5.48F);
                    path.r(-1.54F, 1.28F);
                    path.q(20.58F, 12.0F);
                    path.r(-4.35F, 5.24F);
                    path.r(1.54F, 1.28F);
                    path.q(23.18F, 12.0F);
                    path.r(-5.41F, -6.52F);
                    path.j();
                    t1.e_2.a(builder, path.i, fill);
                    ethernetIcon = builder.b();
                    l4.c_2.e = ethernetIcon;
                }
                composer.Y(-750891411);
                Object obj5 = composer.N();
                if (obj5 == empty) {
                    obj5 = new ChipSemantics(0);
                    composer.i0(obj5);
                }
                mb.c_2 function15 = (mb.c_2) obj5;
                composer.q(false);
                // The check chip always appears in the error body and calls onCheck. showCheck
                // only controls the header spinner.
                ActionChips.ActionChip("检测一下", ethernetIcon, null, m2.l_2.a(companion, false, function15), this.onCheck, 0.0F, null, composer, 6, 100);
                composer.q(false);
            }
            composer.Y(-774094356);
            // The theme's small spacing is added after the body for every status, so the panel's
            // bottom gap does not depend on the branch taken.
            float bottomSpace = AppTheme.current(composer).spacing.small;
            composer.q(false);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, bottomSpace), composer);
            composer.q(true);
        }
        return ya.y_2.a;
    }
}
