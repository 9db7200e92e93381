package app.ui;

import app.feed.ui2.ComposeUiKt;
import app.media2.PullRefreshComposables;
import app.screens.WatchSurfaceContent;
import app.ui3.ScreenUtils;
import mb.Function2;
import nb.Intrinsics;
import s0.m2_2;
import s0.p2_2;
import s0.q2_2;
import ya.Unit;

/**
 * One text, seven renderings chosen by variant. 0 is padded text with an explicit alignment. 1 is
 * a box with 12 sp text. 2 uses default styling. 3 is a scaffold around WatchSurfaceContent. 4 is
 * a refresh indicator. 5 uses colour s, and the default uses colour s passed through o1.s_2.c with
 * 0.7.
 */
public final class StyledTextLambda implements Function2 {
    public final int variant;
    public final String text;

    public StyledTextLambda(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer;
        switch (this.variant) {
            case 0:
                composer = (v0.o_2) obj;
                // Every variant uses this skip rule: when the low two bits are 2 and composer.E()
                // holds, S() is called and nothing is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    o2.j0_2 textStyle = ((p2_2) composer.k(q2_2.a)).l;
                    long color = ((s0.d0_2) composer.k(s0.f0_2.a)).q;
                    h1.o_2 modifier = androidx.compose.foundation.layout.a_2.m(h1.l_2.a, 10, 6);
                    z2.i_2 textAlign = new z2.i_2(3);
                    m2_2.b(this.text, modifier, color, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
                }
                return Unit.INSTANCE;
            case 1:
                composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    d2.j0_2 measurePolicy = z.p_2.e(h1.b.l, false);
                    int keyHash = composer.P;
                    v0.c1_2 localMap = composer.m();
                    h1.o_2 materialized = h1.a_2.c(h1.l_2.a, composer);
                    f2.k.c.getClass();
                    f2.i_2 nodeFactory = f2.j_2.b;
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    v0.d_2.c0(measurePolicy, f2.j_2.f, composer);
                    v0.d_2.c0(localMap, f2.j_2.e, composer);
                    f2.h_2 keyHashSetter = f2.j_2.g;
                    // The key hash is written only while inserting, or when the stored value
                    // differs.
                    if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(keyHash))) {
                        n.k.v(keyHash, composer, keyHash, keyHashSetter);
                    }
                    v0.d_2.c0(materialized, f2.j_2.d, composer);
                    // Colour q goes through o1.s_2.c with 0.95, unlike the 0.7 applied to colour s
                    // in the default variant.
                    long fadedColor = o1.s_2.c(0.95F, ((s0.d0_2) composer.k(s0.f0_2.a)).q);
                    long fontSize = ComposeUiKt.sp(12);
                    t2.r_2 fontWeight = t2.r_2.o;
                    m2_2.b(this.text, null, fadedColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            case 2:
                composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    m2_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    // The scaffold content is WatchSurfaceContent variant 0 with the same text.
                    ScreenUtils.OptionalScaffold(null, true, d1.b.c(-789226727, new WatchSurfaceContent(this.text, 0), composer), composer, 432, 1);
                }
                return Unit.INSTANCE;
            case 4:
                composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    // Nests this class as variant 3 with the same text, so renumbering variants
                    // changes what appears inside the indicator.
                    PullRefreshComposables.showRefreshIndicator(false, d1.b.c(-1138347491, new StyledTextLambda(this.text, 3), composer), composer, 384, 3);
                }
                return Unit.INSTANCE;
            case 5:
                composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    o2.j0_2 textStyle = ((p2_2) composer.k(q2_2.a)).l;
                    long s = ((s0.d0_2) composer.k(s0.f0_2.a)).s;
                    m2_2.b(this.text, null, s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            default:
                composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    o2.j0_2 textStyle = ((p2_2) composer.k(q2_2.a)).l;
                    // Differs from variant 5 only in passing colour s through o1.s_2.c with 0.7.
                    long fadedColor = o1.s_2.c(0.7F, ((s0.d0_2) composer.k(s0.f0_2.a)).s);
                    m2_2.b(this.text, null, fadedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
