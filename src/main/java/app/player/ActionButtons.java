package app.player;

import ui.controls.ItemPositionTracker;
import kd.UiHelpersKt;

/**
 * Three variants with the same layout: an outer box holding a row of two action buttons, then
 * `content`. They differ only in the tracker and runnable ids, in the outer modifier, and in the
 * button flags and descriptions.
 */
public final class ActionButtons implements mb.f_2 {
    public final int variant;
    public final h1.o_2 modifier;
    public final float spacing;
    public final d1.a_2 content;
    public final v0.s0_2 sizeState;
    public final float buttonSize;
    public final mb.a_2 onDismiss;
    public final mb.a_2 onFavorite;
    public final mb.a_2 onWatchLater;

    public ActionButtons(h1.o_2 modifier, float f, d1.a_2 composableLambda, v0.s0_2 mutableState, float f2, mb.a_2 function0, mb.a_2 function02, mb.a_2 function03, int i) {
        this.variant = i;
        this.modifier = modifier;
        this.spacing = f;
        this.content = composableLambda;
        this.sizeState = mutableState;
        this.buttonSize = f2;
        this.onDismiss = function0;
        this.onFavorite = function02;
        this.onWatchLater = function03;
    }

    @Override
    public final Object e(Object modifier, Object composer, Object obj3) {
        int i = this.variant;
        h1.o_2 modifier2 = (h1.o_2) modifier;
        v0.o_2 composer2 = (v0.o_2) composer;
        int iIntValue = ((Number) obj3).intValue();
        nb.k.f(modifier2, "offsetModifier");
        v0.n0 emptyMarker = v0.l_2.a;
        androidx.compose.foundation.layout.b bVar2 = androidx.compose.foundation.layout.b.a;
        float f = this.buttonSize;
        d1.a_2 composableLambda = this.content;
        v0.s0_2 mutableState = this.sizeState;
        float gap = this.spacing;
        h1.o_2 modifier3 = this.modifier;
        mb.a_2 function0 = this.onDismiss;
        mb.a_2 function02 = this.onFavorite;
        mb.a_2 watchLaterAction = this.onWatchLater;
        switch (i) {
            case 0:
                // Computes whether offsetModifier changed when the caller left its bits unset: 4
                // means changed, 2 means same.
                int i2 = (iIntValue & 6) == 0 ? iIntValue | (composer2.f(modifier2) ? 4 : 2) : iIntValue;
                // Skips only when offsetModifier is known unchanged and the composer allows
                // skipping.
                if ((i2 & 19) == 18 && composer2.E()) {
                    composer2.S();
                    return ya.y_2.a;
                }
                h1.l_2 modifierCompanion = h1.l_2.a;
                h1.o_2 modifierK = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f));
                d2.j0_2 measurePolicyE = z.p_2.e(h1.b.h, false);
                int i3 = composer2.P;
                v0.c1_2 compositionLocalMapM = composer2.m();
                h1.o_2 modifierC = h1.a_2.c(modifierK, composer2);
                f2.k.c.getClass();
                f2.i_2 composeNode = f2.j_2.b;
                // When composer2.O is set a new node is created. Otherwise the existing node is
                // reused.
                composer2.c0();
                if (composer2.O) {
                    composer2.l(composeNode);
                } else {
                    composer2.l0();
                }
                f2.h_2 nodeSetter = f2.j_2.f;
                // Node setters run in a fixed order: measure policy, composition locals, key, then
                // modifier. Every node in this file follows that order.
                v0.d_2.c0(measurePolicyE, nodeSetter, composer2);
                f2.h_2 nodeSetter2 = f2.j_2.e;
                v0.d_2.c0(compositionLocalMapM, nodeSetter2, composer2);
                f2.h_2 nodeSetter3 = f2.j_2.g;
                if (composer2.O || !nb.k.a(composer2.N(), Integer.valueOf(i3))) {
                    n.k.v(i3, composer2, i3, nodeSetter3);
                }
                f2.h_2 nodeSetter4 = f2.j_2.d;
                v0.d_2.c0(modifierC, nodeSetter4, composer2);
                // Alignment is applied first and the caller's modifier is appended after it.
                // Horizontal padding of `gap` is then added on the outside.
                h1.o_2 modifierF = bVar2.a(modifierCompanion, h1.b.m).f(modifier3);
                h1.o_2 modifierN = androidx.compose.foundation.layout.a_2.n(modifierF, gap, 0.0f, 2);
                // Each remembered value sits in its own group with its own key. Keys must stay
                // distinct across call sites so that slots don't collide.
                composer2.Y(-751774234);
                Object objN = composer2.N();
                // The tracker is remembered with no keys. It is created once and keeps the first
                // sizeState even if a different state is passed on a later recomposition.
                if (objN == emptyMarker) {
                    objN = new ItemPositionTracker(mutableState, 3);
                    composer2.i0(objN);
                }
                mb.c_2 function1 = (mb.c_2) objN;
                composer2.q(false);
                h1.o_2 modifierE = androidx.compose.ui.layout.a_2.e(modifierN, function1);
                z.m0 boxLayout = z.k.a;
                // A row that puts `gap` between the two buttons.
                z.h1_2 boxMeasurePolicyB = z.f1_2.b(z.k.h(gap), h1.b.r, composer2, 48);
                int i4 = composer2.P;
                v0.c1_2 compositionLocalMapM2 = composer2.m();
                h1.o_2 modifierC2 = h1.a_2.c(modifierE, composer2);
                composer2.c0();
                if (composer2.O) {
                    composer2.l(composeNode);
                } else {
                    composer2.l0();
                }
                v0.d_2.c0(boxMeasurePolicyB, nodeSetter, composer2);
                v0.d_2.c0(compositionLocalMapM2, nodeSetter2, composer2);
                if (composer2.O || !nb.k.a(composer2.N(), Integer.valueOf(i4))) {
                    n.k.v(i4, composer2, i4, nodeSetter3);
                }
                v0.d_2.c0(modifierC2, nodeSetter4, composer2);
                composer2.Y(963134256);
                // `|` is used instead of `||` so both change checks always run. This keeps the
                // composer's slot reads in the same order on every pass.
                boolean zF = composer2.f(function0) | composer2.f(function02);
                Object objN2 = composer2.N();
                if (zF || objN2 == emptyMarker) {
                    // The third argument selects the SequentialRunnable branch. Each variant
                    // passes its own pair: 0/1, 2/3 and 4/5.
                    objN2 = new SequentialRunnable(function0, function02, 0);
                    composer2.i0(objN2);
                }
                mb.a_2 function03 = (mb.a_2) objN2;
                composer2.q(false);
                // Variants 0 and 1 pass a null description to both buttons.
                UiHelpersKt.ActionButton("收藏", f, function03, l1.b.f0(), null, composer2, 6, 16);
                composer2.Y(963144178);
                boolean zF2 = composer2.f(function0) | composer2.f(watchLaterAction);
                Object objN3 = composer2.N();
                if (zF2 || objN3 == emptyMarker) {
                    objN3 = new SequentialRunnable(function0, watchLaterAction, 1);
                    composer2.i0(objN3);
                }
                mb.a_2 function04 = (mb.a_2) objN3;
                composer2.q(false);
                UiHelpersKt.ActionButton("稍后再看", f, function04, l1.b.i0(), null, composer2, 6, 16);
                // Closes the row before `content` is emitted. `content` is therefore a sibling of
                // the row inside the outer box, not part of the row.
                composer2.q(true);
                // Forwards only the offsetModifier change bits from i2 to `content`.
                composableLambda.e(modifier2, composer2, (i2 & 14) | 48);
                // Closes the outer box node.
                composer2.q(true);
                return ya.y_2.a;
            case 1:
                int i5 = (iIntValue & 6) == 0 ? iIntValue | (composer2.f(modifier2) ? 4 : 2) : iIntValue;
                if ((i5 & 19) == 18 && composer2.E()) {
                    composer2.S();
                    return ya.y_2.a;
                }
                h1.l_2 modifierCompanion2 = h1.l_2.a;
                h1.o_2 modifierK2 = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.d(modifierCompanion2, 1.0f));
                d2.j0_2 measurePolicyE2 = z.p_2.e(h1.b.h, false);
                int i6 = composer2.P;
                v0.c1_2 compositionLocalMapM3 = composer2.m();
                h1.o_2 modifierC3 = h1.a_2.c(modifierK2, composer2);
                f2.k.c.getClass();
                f2.i_2 composeNode2 = f2.j_2.b;
                composer2.c0();
                if (composer2.O) {
                    composer2.l(composeNode2);
                } else {
                    composer2.l0();
                }
                f2.h_2 nodeSetter5 = f2.j_2.f;
                v0.d_2.c0(measurePolicyE2, nodeSetter5, composer2);
                f2.h_2 nodeSetter6 = f2.j_2.e;
                v0.d_2.c0(compositionLocalMapM3, nodeSetter6, composer2);
                f2.h_2 nodeSetter7 = f2.j_2.g;
                if (composer2.O || !nb.k.a(composer2.N(), Integer.valueOf(i6))) {
                    n.k.v(i6, composer2, i6, nodeSetter7);
                }
                f2.h_2 nodeSetter8 = f2.j_2.d;
                v0.d_2.c0(modifierC3, nodeSetter8, composer2);
                h1.o_2 modifierF2 = bVar2.a(modifierCompanion2, h1.b.m).f(modifier3);
                h1.o_2 modifierN2 = androidx.compose.foundation.layout.a_2.n(modifierF2, gap, 0.0f, 2);
                composer2.Y(568301440);
                Object objN4 = composer2.N();
                if (objN4 == emptyMarker) {
                    // Variant 1 uses tracker id 9 where variant 0 uses 3 and the default uses 23.
                    objN4 = new ItemPositionTracker(mutableState, 9);
                    composer2.i0(objN4);
                }
                mb.c_2 function12 = (mb.c_2) objN4;
                composer2.q(false);
                h1.o_2 modifierE2 = androidx.compose.ui.layout.a_2.e(modifierN2, function12);
                z.m0 boxLayout2 = z.k.a;
                z.h1_2 boxMeasurePolicyB2 = z.f1_2.b(z.k.h(gap), h1.b.r, composer2, 48);
                int i7 = composer2.P;
                v0.c1_2 compositionLocalMapM4 = composer2.m();
                h1.o_2 modifierC4 = h1.a_2.c(modifierE2, composer2);
                composer2.c0();
                if (composer2.O) {
                    composer2.l(composeNode2);
                } else {
                    composer2.l0();
                }
                v0.d_2.c0(boxMeasurePolicyB2, nodeSetter5, composer2);
                v0.d_2.c0(compositionLocalMapM4, nodeSetter6, composer2);
                if (composer2.O || !nb.k.a(composer2.N(), Integer.valueOf(i7))) {
                    n.k.v(i7, composer2, i7, nodeSetter7);
                }
                v0.d_2.c0(modifierC4, nodeSetter8, composer2);
                composer2.Y(-1844986422);
                boolean zF3 = composer2.f(function0) | composer2.f(function02);
                Object objN5 = composer2.N();
                if (zF3 || objN5 == emptyMarker) {
                    objN5 = new SequentialRunnable(function0, function02, 2);
                    composer2.i0(objN5);
                }
                mb.a_2 function05 = (mb.a_2) objN5;
                composer2.q(false);
                UiHelpersKt.ActionButton("收藏", f, function05, l1.b.f0(), null, composer2, 6, 16);
                composer2.Y(-1844976500);
                boolean zF4 = composer2.f(function0) | composer2.f(watchLaterAction);
                Object objN6 = composer2.N();
                if (zF4 || objN6 == emptyMarker) {
                    objN6 = new SequentialRunnable(function0, watchLaterAction, 3);
                    composer2.i0(objN6);
                }
                mb.a_2 function06 = (mb.a_2) objN6;
                composer2.q(false);
                UiHelpersKt.ActionButton("稍后再看", f, function06, l1.b.i0(), null, composer2, 6, 16);
                composer2.q(true);
                composableLambda.e(modifier2, composer2, (i5 & 14) | 48);
                composer2.q(true);
                return ya.y_2.a;
            default:
                int i8 = (iIntValue & 6) == 0 ? iIntValue | (composer2.f(modifier2) ? 4 : 2) : iIntValue;
                if ((i8 & 19) == 18 && composer2.E()) {
                    composer2.S();
                    return ya.y_2.a;
                }
                // Only the default variant leaves out the a_2.g wrapping of the outer modifier.
                h1.o_2 modifierK3 = androidx.compose.foundation.layout.c_2.d(h1.l_2.a, 1.0f);
                d2.j0_2 measurePolicyE3 = z.p_2.e(h1.b.h, false);
                int i9 = composer2.P;
                v0.c1_2 compositionLocalMapM5 = composer2.m();
                h1.o_2 modifierC5 = h1.a_2.c(modifierK3, composer2);
                f2.k.c.getClass();
                f2.i_2 composeNode3 = f2.j_2.b;
                composer2.c0();
                if (composer2.O) {
                    composer2.l(composeNode3);
                } else {
                    composer2.l0();
                }
                f2.h_2 nodeSetter9 = f2.j_2.f;
                v0.d_2.c0(measurePolicyE3, nodeSetter9, composer2);
                f2.h_2 nodeSetter10 = f2.j_2.e;
                v0.d_2.c0(compositionLocalMapM5, nodeSetter10, composer2);
                f2.h_2 nodeSetter11 = f2.j_2.g;
                if (composer2.O || !nb.k.a(composer2.N(), Integer.valueOf(i9))) {
                    n.k.v(i9, composer2, i9, nodeSetter11);
                }
                f2.h_2 nodeSetter12 = f2.j_2.d;
                v0.d_2.c0(modifierC5, nodeSetter12, composer2);
                h1.o_2 modifierF3 = bVar2.a(h1.l_2.a, h1.b.m).f(modifier3);
                h1.o_2 modifierN3 = androidx.compose.foundation.layout.a_2.n(modifierF3, gap, 0.0f, 2);
                composer2.Y(1381731760);
                Object objN7 = composer2.N();
                if (objN7 == emptyMarker) {
                    objN7 = new ItemPositionTracker(mutableState, 23);
                    composer2.i0(objN7);
                }
                mb.c_2 function13 = (mb.c_2) objN7;
                composer2.q(false);
                h1.o_2 modifierE3 = androidx.compose.ui.layout.a_2.e(modifierN3, function13);
                z.m0 boxLayout3 = z.k.a;
                z.h1_2 boxMeasurePolicyB3 = z.f1_2.b(z.k.h(gap), h1.b.r, composer2, 48);
                int i10 = composer2.P;
                v0.c1_2 compositionLocalMapM6 = composer2.m();
                h1.o_2 modifierC6 = h1.a_2.c(modifierE3, composer2);
                composer2.c0();
                if (composer2.O) {
                    composer2.l(composeNode3);
                } else {
                    composer2.l0();
                }
                v0.d_2.c0(boxMeasurePolicyB3, nodeSetter9, composer2);
                v0.d_2.c0(compositionLocalMapM6, nodeSetter10, composer2);
                if (composer2.O || !nb.k.a(composer2.N(), Integer.valueOf(i10))) {
                    n.k.v(i10, composer2, i10, nodeSetter11);
                }
                v0.d_2.c0(modifierC6, nodeSetter12, composer2);
                composer2.Y(1047211134);
                boolean zF5 = composer2.f(function0) | composer2.f(function02);
                Object objN8 = composer2.N();
                if (zF5 || objN8 == emptyMarker) {
                    objN8 = new SequentialRunnable(function0, function02, 4);
                    composer2.i0(objN8);
                }
                mb.a_2 function07 = (mb.a_2) objN8;
                composer2.q(false);
                t1.f_2 imageVarF0 = l1.b.f0();
                // Only the default variant passes a content description and different flags to the
                // buttons.
                UiHelpersKt.ActionButton("收藏", f, function07, imageVarF0, "收藏按钮", composer2, 24582, 0);
                composer2.Y(1047223744);
                boolean zF7 = composer2.f(function0) | composer2.f(watchLaterAction);
                Object objN10 = composer2.N();
                if (zF7 || objN10 == emptyMarker) {
                    objN10 = new SequentialRunnable(function0, watchLaterAction, 5);
                    composer2.i0(objN10);
                }
                mb.a_2 function08 = (mb.a_2) objN10;
                composer2.q(false);
                UiHelpersKt.ActionButton("稍后再看", f, function08, l1.b.i0(), "稍后再看按钮", composer2, 24582, 0);
                composer2.q(true);
                composableLambda.e(modifier2, composer2, (i8 & 14) | 48);
                composer2.q(true);
                return ya.y_2.a;
        }
    }
}
