package app.ui;

import app.feed.ui2.ComposeUiKt;
import app.media2.RefreshContentLambda;
import mb.Function0;
import mb.Function1;
import mb.Function2;
import nb.Intrinsics;
import s0.m2_2;
import s0.p2_2;
import s0.q2_2;
import app.pipeline.e2_2;
import ya.Unit;

/**
 * Three variants share two untyped fields. Variant 0 takes two Strings, variant 1 a nullable
 * reference and a Function0, and variant 2 an s0.d0_2 and a d1.a_2. Wrong types fail at the cast.
 */
public final class TitledTextLambda implements Function2 {
    public final int variant;
    public final Object title;
    public final Object subtitle;

    public TitledTextLambda(Object obj, int i, Object obj2) {
        this.variant = i;
        this.title = obj;
        this.subtitle = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                v0.o_2 composer2 = (v0.o_2) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits equal 2 and composer.E() holds, the body is skipped
                // through S() instead of being emitted.
                if ((intValue & 3) == 2 && composer2.E()) {
                    composer2.S();
                } else {
                    h1.l_2 baseModifier = h1.l_2.a;
                    h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), 12, 10);
                    String str = (String) this.title;
                    String str2 = (String) this.subtitle;
                    z.v_2 measurePolicy = z.u_2.a(z.k.c, h1.b.t, composer2, 0);
                    int keyHash = composer2.P;
                    v0.c1_2 localMap = composer2.m();
                    h1.o_2 materialized = h1.a_2.c(paddedModifier, composer2);
                    f2.k.c.getClass();
                    f2.i_2 nodeFactory = f2.j_2.b;
                    composer2.c0();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.l0();
                    }
                    v0.d_2.c0(measurePolicy, f2.j_2.f, composer2);
                    v0.d_2.c0(localMap, f2.j_2.e, composer2);
                    f2.h_2 nodeSetter2 = f2.j_2.g;
                    // The key hash is written only while inserting, or when the stored value
                    // differs from the current keyHash.
                    if (composer2.O || !Intrinsics.areEqual(composer2.N(), Integer.valueOf(keyHash))) {
                        n.k.v(keyHash, composer2, keyHash, nodeSetter2);
                    }
                    v0.d_2.c0(materialized, f2.j_2.d, composer2);
                    e2_2 typographyLocal = q2_2.a;
                    o2.j0_2 titleStyle = ((p2_2) composer2.k(typographyLocal)).h;
                    e2_2 colorSchemeLocal = s0.f0_2.a;
                    // The title uses style h and colour q. The subtitle below uses style l and
                    // colour s, with a 4-unit spacer between them.
                    m2_2.b(str, null, ((s0.d0_2) composer2.k(colorSchemeLocal)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
                    z.c_2.b(androidx.compose.foundation.layout.c_2.f(baseModifier, 4), composer2);
                    o2.j0_2 subtitleStyle = ((p2_2) composer2.k(typographyLocal)).l;
                    m2_2.b(str2, null, ((s0.d0_2) composer2.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 65530);
                    // Pairs with c0() above. Every path that calls c0() must reach this call.
                    composer2.q(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                v0.o_2 composer = (v0.o_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    // Enabled depends only on title being non-null. The reference is never invoked
                    // here.
                    boolean enabled = (Function1) this.title != null;
                    ComposeUiKt.ClickableToggle((Function0) this.subtitle, null, enabled, CacheRecord.content, composer, 196608, 26);
                }
                return Unit.INSTANCE;
            }
            default: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    v0.f1_2[] providedValueArr = new v0.f1_2[2];
                    // Index 0 comes from u.d1_2 and index 1 carries the content colour q of the
                    // s0.d0_2 in title. The array size must match these two entries.
                    providedValueArr[0] = u.d1_2.a.a(null);
                    v0.w_2 contentColorLocal = s0.l0_2.a;
                    long contentColor = ((s0.d0_2) this.title).q;
                    providedValueArr[1] = contentColorLocal.a(new o1.s_2(contentColor));
                    // The content is RefreshContentLambda variant 1 wrapping subtitle.
                    v0.d_2.b(providedValueArr, d1.b.c(-1011952891, new RefreshContentLambda((d1.a_2) this.subtitle, 1), composer), composer, 56);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
