package app.watch.ui;

import androidx.compose.foundation.layout.c_2;

import f2.h_2;
import f2.i_2;
import f2.j_2;

import h1.b;
import h1.l_2;

import app.reader.SavedLoadingContent;

import mb.Function1;
import mb.Function3;

import nb.Intrinsics;

import o2.j0_2;

import s0.d0_2;
import s0.f0_2;
import s0.m2_2;
import s0.p2_2;
import s0.q2_2;

import app.coroutines.j1_2;

import app.pipeline.c1_2;
import app.pipeline.d_2;
import app.pipeline.e2_2;
import app.pipeline.o_2;

import ya.Unit;

import z.b1_2;
import z.s_2;
import z.u_2;
import z.v_2;

/**
 * One class serves two bodies. Class id 0 lays out a centred title and body text on the given
 * shape. Class id 1 builds a padded list whose content is remembered. surface holds a j1_2 for id
 * 0 and a String for id 1.
 */
public final class PhoneConnectionContent implements Function3 {
    public final int $r8$classId;
    public final float $bottomPadding;
    public final float $bottomSpace;
    public final float $padding;
    public final java.lang.Object surface;

    /**
     * This overload always gives class id 1, and surface holds the string.
     */
    public PhoneConnectionContent(float f, float f2, String str, float f3) {
        this.$r8$classId = 1;
        this.$padding = f;
        this.$bottomSpace = f2;
        this.surface = str;
        this.$bottomPadding = f3;
    }

    /**
     * This overload always gives class id 0, and surface holds the shape.
     */
    public PhoneConnectionContent(j1_2 shape, float f, float f2, float f3) {
        this.$r8$classId = 0;
        this.surface = shape;
        this.$padding = f;
        this.$bottomSpace = f2;
        this.$bottomPadding = f3;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        int classId = this.$r8$classId;
        s_2 layoutScope = (s_2) obj;
        o_2 composer = (o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(layoutScope, "$this$WatchSurface");
                // The flags, masked with 17, must equal 16 (bit 4 set, bit 0 clear) before the
                // early branch is possible. For example, 48 & 17 = 16, but 17 & 17 = 17.
                if ((intValue & 17) == 16 && composer.E()) {
                    composer.S();
                    break;
                } else {
                    l_2 modifierCompanion = l_2.a;
                    // The cast of surface to j1_2 holds only for class id 0. $padding applies to
                    // the whole root.
                    h1.o_2 rootModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.l(l1.f_2.E(c_2.b(modifierCompanion, 1.0f), (j1_2) this.surface), this.$padding), "phone_connection/root");
                    v_2 measurePolicy = u_2.a(z.k.c, b.u, composer, 54);
                    int currentCompositeKeyHash = composer.P;
                    c1_2 currentCompositionLocalMap = composer.m();
                    h1.o_2 materializeModifier = h1.a_2.c(rootModifier, composer);
                    i_2 factory = j_2.b;
                    // The node setup must keep this order: measure policy, locals, key hash, then
                    // the materialized modifier. The later setters rely on the node existing.
                    composer.c0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.l0();
                    }
                    d_2.c0(measurePolicy, j_2.f, composer);
                    d_2.c0(currentCompositionLocalMap, j_2.e, composer);
                    h_2 setCompositeKeyHash = j_2.g;
                    // The key hash is written only when composer.O holds or the stored value
                    // differs. This skips redundant writes.
                    if (composer.O || !Intrinsics.areEqual(composer.N(), (java.lang.Object) currentCompositeKeyHash)) {
                        n.k.v(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    d_2.c0(materializeModifier, j_2.d, composer);
                    e2_2 typographyKey = q2_2.a;
                    j0_2 titleStyle = ((p2_2) composer.k(typographyKey)).h;
                    e2_2 colorSchemeKey = f0_2.a;
                    long titleColor = ((d0_2) composer.k(colorSchemeKey)).q;
                    m2_2.b("\u8fde\u63a5\u624b\u673a", c_2.d(modifierCompanion, 1.0f), titleColor, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65016);
                    // $bottomSpace separates the title from the body. $bottomPadding follows the
                    // body.
                    z.c_2.b(c_2.f(modifierCompanion, this.$bottomSpace), composer);
                    j0_2 bodyStyle = ((p2_2) composer.k(typographyKey)).k_2;
                    long bodyColor = ((d0_2) composer.k(colorSchemeKey)).s;
                    m2_2.b("\u8bf7\u5728\u4e0e\u624b\u8868\u84dd\u7259\u914d\u5bf9\u4e86\u7684\u624b\u673a\u4e0a\u4e0b\u8f7d\u5e76\u6253\u5f00\u8155\u4e0aRSS\u624b\u673a\u7aef\u540e\u64cd\u4f5c", c_2.d(modifierCompanion, 1.0f), bodyColor, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65016);
                    z.c_2.b(c_2.f(modifierCompanion, this.$bottomPadding), composer);
                    // This closes the node started by c0() above. The two calls must stay paired.
                    composer.q(true);
                    break;
                }
            default:
                // The String cast holds only for class id 1, which only the String constructor
                // sets.
                String str = (String) this.surface;
                Intrinsics.checkNotNullParameter(layoutScope, "$this$BlurFadeVisibility");
                if ((intValue & 17) == 16 && composer.E()) {
                    composer.S();
                    break;
                } else {
                    h1.o_2 fillMaxSize = c_2.b(l_2.a, 1.0f);
                    float bottomSpace = this.$bottomSpace;
                    float padding = this.$padding;
                    // Only the bottom edge adds $bottomSpace. For example, with padding 8 and
                    // bottomSpace 24 the edges are 8, 8, 8 and 32.
                    b1_2 contentPadding = new b1_2(padding, padding, padding, bottomSpace + padding);
                    // Y(...) here and q(false) below bracket the remember block, so keep them
                    // together.
                    composer.Y(-1477138636);
                    boolean changed = composer.f(str) | composer.f("\u4fdd\u5b58\u5728\u672c\u5730\uff0c\u79bb\u7ebf\u53ef\u8bfb\uff0c\u957f\u6309\u53ef\u62d6\u52a8\u6392\u5e8f");
                    float bottomPadding = this.$bottomPadding;
                    // $bottomPadding is compared because it is built into the remembered content.
                    boolean changedAny = changed | composer.c(bottomPadding);
                    java.lang.Object rememberedValue = composer.N();
                    // rebuild the list content only when its inputs changed
                    if (changedAny || rememberedValue == v0.l_2.a) {
                        rememberedValue = new SavedLoadingContent(bottomPadding, 2, str);
                        composer.i0(rememberedValue);
                    }
                    Function1 content = (Function1) rememberedValue;
                    composer.q(false);
                    a.a_2.v(fillMaxSize, null, contentPadding, null, null, null, false, content, composer, 12582918, 122);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
