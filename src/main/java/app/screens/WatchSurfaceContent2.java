package app.screens;

import mb.Function0;
import mb.Function3;
import nb.Intrinsics;
import nodes.ComposeNodeHelper;
import app.media2.WatchTokenHelper;
import ya.Unit;

/**
 * Watch surface body: a full-size column with a title and an optional current-action caption. It
 * continues with a progress indicator while busy, the message, an optional detail, and two buttons
 * shown only when not busy.
 */
public final class WatchSurfaceContent2 implements Function3 {
    public final u.j1_2 background;
    public final float padding;
    public final String currentAction;
    public final boolean busy;
    public final String message;
    public final String detail;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public WatchSurfaceContent2(u.j1_2 background, float padding, String currentAction, boolean busy, String message,
            String detail, Function0 onPrimary, Function0 onSecondary) {
        this.background = background;
        this.padding = padding;
        this.currentAction = currentAction;
        this.busy = busy;
        this.message = message;
        this.detail = detail;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z.s_2 scope = (z.s_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$WatchSurface");
        // This body also takes a scope parameter, so the skip test masks with 0x11 and compares
        // against 16 instead of using the two-bit test.
        if ((flags & 0x11) == 16 && composer.E()) {
            composer.S();
        } else {
            h1.l_2 modifierCompanion = h1.l_2.a;
            // The order is fill size, then background, then padding. This places the padding
            // inside the painted background.
            h1.o_2 columnModifier = androidx.compose.foundation.layout.a_2.l(l1.f_2.E(
                    androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F), background), padding);
            z.m0 defaultArrangement = z.k.a;
            composer.Y(1545695000);
            // The spacing token is read inside its own group. The column uses it as the gap
            // between children.
            float spacing = WatchTokenHelper.getTokens(composer).defaultTokens.spacing;
            composer.q(false);
            z.v_2 columnPolicy = z.u_2.a(z.k.h(spacing), h1.b.u, composer, 48);
            int keyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(columnModifier, composer);
            f2.k.c.getClass();
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(columnPolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.N(), keyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            v0.e2_2 typographyLocal = s0.q2_2.a;
            o2.j0_2 titleStyle = ((s0.p2_2) composer.k(typographyLocal)).h;
            s0.m2_2.b("\u84dd\u7259\u540c\u6b65", androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F),
                    0L, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0,
                    65020);
            String action = null;
            String currentAction = this.currentAction;
            // A null action, or one for which vb.n_2.g0 is true, draws no caption line.
            if (currentAction != null && !vb.n_2.g0(currentAction)) {
                action = currentAction;
            }
            // Each optional element sits in its own group, so the slots of the elements after it
            // stay aligned whether or not it is drawn.
            composer.Y(-235262535);
            if (action != null) {
                String actionText = "\u5f53\u524d\u64cd\u4f5c\uff1a".concat(action);
                o2.j0_2 captionStyle = ((s0.p2_2) composer.k(typographyLocal)).l;
                long secondaryColor = ((s0.d0_2) composer.k(s0.f0_2.a)).s;
                s0.m2_2.b(actionText, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F),
                        secondaryColor, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, captionStyle,
                        composer, 48, 0, 65016);
            }
            composer.q(false);
            composer.Y(-235251539);
            boolean busy = this.busy;
            // busy both shows the indicator here and, further down, hides both buttons, so neither
            // action can be started while busy.
            if (busy) {
                s0.r1_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
            }
            composer.q(false);
            o2.j0_2 messageStyle = ((s0.p2_2) composer.k(typographyLocal)).k_2;
            h1.o_2 messageModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            z2.i_2 textAlign = new z2.i_2(3);
            s0.m2_2.b(message, messageModifier, 0L, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null,
                    messageStyle, composer, 48, 0, 65020);
            composer.Y(-235240815);
            String detail = this.detail;
            // Only null omits the detail line. An empty string is still drawn.
            if (detail != null) {
                o2.j0_2 captionStyle = ((s0.p2_2) composer.k(typographyLocal)).l;
                long secondaryColor = ((s0.d0_2) composer.k(s0.f0_2.a)).s;
                s0.m2_2.b(detail, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), secondaryColor,
                        0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0,
                        65016);
            }
            composer.q(false);
            composer.Y(-235229906);
            if (!busy) {
                // The button contents are shared static composables held on FavoriteController.
                d1.a_2 primaryContent = FavoriteController.firstButtonContent;
                s0.t1_2.a(onPrimary, null, false, null, null, null, null, primaryContent, composer, 805306368, 510);
                d1.a_2 secondaryContent = FavoriteController.secondButtonContent;
                s0.t1_2.a(this.onSecondary, null, false, null, null, null, null, secondaryContent, composer,
                        805306368, 510);
            }
            composer.q(false);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
