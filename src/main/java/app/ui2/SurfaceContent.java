package app.ui2;

import app.feed.ui2.ComposeUiKt;
import mb.Function1;
import mb.Function3;
import nb.Intrinsics;
import s0.m2_2;
import s0.p2_2;
import s0.q2_2;
import app.pipeline.ComposerImpl;
import app.pipeline.e2_2;
import ya.Unit;

/**
 * Content lambda for the surface. It shows exactly one of three things, in this priority: the
 * loading state, the message, or the view built from factory and update. It shows nothing when all
 * three are absent.
 */
public final class SurfaceContent implements Function3 {
    public final Function1 factory;
    public final Function1 update;
    public final boolean loading;
    public final String message;
    public final float padding;
    public final String url;
    public final float minHeight;

    public SurfaceContent(boolean loading, String message, float padding, String url, Function1 factory, Function1 update, float minHeight) {
        this.loading = loading;
        this.message = message;
        this.padding = padding;
        this.url = url;
        this.factory = factory;
        this.update = update;
        this.minHeight = minHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z.s_2 scope = (z.s_2)obj;
        ComposerImpl composer = (ComposerImpl)obj2;
        int intValue = ((Number)obj3).intValue();
        h1.g_2 contentAlignment = h1.b.l;
        Intrinsics.checkNotNullParameter(scope, "$this$WatchSurface");
        // Masking with 0x11 keeps bits 0x10 and 0x01. Only the value 16 (0x10 set, 0x01 clear)
        // together with composer.E() takes the path that emits no content.
        if ((intValue & 0x11) == 16 && composer.E()) {
            composer.S();
        } else {
            boolean loading = this.loading;
            h1.l_2 modifier = h1.l_2.a;
            // loading wins even when message or url is set, so it must be false before either of
            // them can show.
            if (loading) {
                // Spinner with a caption, centered in a full-size box
                composer.Y(-985197809);
                h1.o_2 boxModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                d2.j0_2 boxPolicy = z.p_2.e(contentAlignment, false);
                int boxKeyHash = composer.P;
                v0.c1_2 boxLocals = composer.m();
                h1.o_2 boxMaterialized = h1.a_2.c(boxModifier, composer);
                f2.k.c.getClass();
                f2.i_2 nodeConstructor = f2.j_2.b;
                composer.c0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                }
                else {
                    composer.l0();
                }
                f2.h_2 setMeasurePolicy = f2.j_2.f;
                v0.d_2.c0(boxPolicy, setMeasurePolicy, composer);
                f2.h_2 setLocals = f2.j_2.e;
                v0.d_2.c0(boxLocals, setLocals, composer);
                f2.h_2 setKeyHash = f2.j_2.g;
                // n.k.v runs only when composer.O is true or the stored value differs from
                // boxKeyHash, so an unchanged hash is not set again.
                if (composer.O || !Intrinsics.areEqual(composer.N(), boxKeyHash)) {
                    n.k.v(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                f2.h_2 setModifier = f2.j_2.d;
                v0.d_2.c0(boxMaterialized, setModifier, composer);
                h1.e_2 horizontalAlignment = h1.b.u;
                z.v_2 columnPolicy = z.u_2.a(z.k.c, horizontalAlignment, composer, 48);
                int columnKeyHash = composer.P;
                v0.c1_2 columnLocals = composer.m();
                h1.o_2 columnMaterialized = h1.a_2.c(modifier, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                }
                else {
                    composer.l0();
                }
                v0.d_2.c0(columnPolicy, setMeasurePolicy, composer);
                v0.d_2.c0(columnLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.N(), columnKeyHash)) {
                    n.k.v(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                v0.d_2.c0(columnMaterialized, setModifier, composer);
                e2_2 colorSchemeLocal = s0.f0_2.a;
                ComposeUiKt.LoadingIndicator(0.0F, 0, 13, ((s0.d0_2)composer.k(colorSchemeLocal)).a, 0L, null, composer);
                // minHeight is used only here, as the size of the element between the indicator
                // and the caption. padding has no effect in this branch.
                z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, this.minHeight), composer);
                o2.j0_2 textStyle = ((p2_2)composer.k(q2_2.a)).k_2;
                m2_2.b("\u52a0\u8f7d\u65e5\u5fd7\u4e2d...", null, ((s0.d0_2)composer.k(colorSchemeLocal)).q, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                // The two q(true) calls pair with the two c0() starts (box, then column), and
                // q(false) pairs with the Y group. Reordering or dropping one breaks that pairing.
                composer.q(true);
                composer.q(true);
                composer.q(false);
            } else if (this.message != null) {
                composer.Y(-984409386);
                // padding applies only in the message branch, around the full-size box.
                h1.o_2 boxModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F),
                        this.padding);
                d2.j0_2 boxPolicy = z.p_2.e(contentAlignment, false);
                int boxKeyHash = composer.P;
                v0.c1_2 boxLocals = composer.m();
                h1.o_2 boxMaterialized = h1.a_2.c(boxModifier, composer);
                f2.k.c.getClass();
                f2.i_2 nodeConstructor = f2.j_2.b;
                composer.c0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                }
                else {
                    composer.l0();
                }
                v0.d_2.c0(boxPolicy, f2.j_2.f, composer);
                v0.d_2.c0(boxLocals, f2.j_2.e, composer);
                f2.h_2 setKeyHash = f2.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.N(), boxKeyHash)) {
                    n.k.v(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                v0.d_2.c0(boxMaterialized, f2.j_2.d, composer);
                o2.j0_2 textStyle = ((p2_2)composer.k(q2_2.a)).k_2;
                long color = ((s0.d0_2)composer.k(s0.f0_2.a)).w;
                h1.o_2 textModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                z2.i_2 textAlign = new z2.i_2(3);
                m2_2.b(this.message, textModifier, color, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
                composer.q(true);
                composer.q(false);
            } else if (this.url != null) {
                composer.Y(-983778970);
                composer.Y(1630834984);
                Function1 function1 = this.factory;
                boolean f = composer.f(function1);
                Function1 function2 = this.update;
                // The non-short-circuit | makes composer.f run for both factory and update on
                // every pass. With || the second call would be skipped whenever the first returns
                // true.
                boolean b = f | composer.f(function2);
                Object n = composer.N();
                // A new handler is built and stored only when either function changed or the slot
                // still holds v0.l_2.a. Otherwise the stored handler is reused.
                if (b || n == v0.l_2.a) {
                    n = new SurfaceClickHandler(function1, function2, 0);
                    composer.i0(n);
                }
                Function1 function3 = (Function1)n;
                composer.q(false);
                androidx.compose.ui.viewinterop.a_2.b(function3, androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), null, composer,
                        48, 4);
                composer.q(false);
            } else {
                composer.Y(-982965654);
                composer.q(false);
            }
        }
        return Unit.INSTANCE;
    }
}
