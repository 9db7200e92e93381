package app.ui2;

import java.util.Iterator;
import java.util.List;

/**
 * Stacks one ActionButton per page, each sized to the width measured from the scope, then adds
 * bottomSpacing at the end.
 */
public final class IntroPageList implements mb.f_2 {
    public final List pages;
    public final float bottomSpacing;
    public final float lineSpacing;
    public final float gap;
    public final long accentColor;
    public final float spacing;

    public IntroPageList(List<ActionItem> pages, float bottomSpacing, float lineSpacing, float gap, long accentColor, float spacing) {
        this.pages = pages;
        this.bottomSpacing = bottomSpacing;
        this.lineSpacing = lineSpacing;
        this.gap = gap;
        this.accentColor = accentColor;
        this.spacing = spacing;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.t_2 scope = (z.t_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int flags = ((Number) obj3).intValue();
        nb.k.f(scope, "$this$BoxWithConstraints");
        // Records whether the scope changed unless the caller already supplied that bit.
        int dirty = (flags & 6) == 0 ? flags | (composer.f(scope) ? 4 : 2) : flags;
        // Dirty 18 (2 | 16) may skip when composer.E() holds. Dirty 20 gives 20 & 19 = 16, so the
        // body runs.
        if ((dirty & 19) != 18 || !composer.E()) {
            // Button width follows the box constraints, so it changes with the available space.
            float contentWidth = app.media2.WatchTokenHelper.getContentWidth(scope.b(), composer);
            h1.l_2 companion = h1.l_2.a;
            h1.o_2 modifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
            z.v_2 measurePolicy = z.u_2.a(z.k.c, h1.b.u, composer, 54);
            int keyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(modifier, composer);
            f2.k.c.getClass();
            f2.i_2 factory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(measurePolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 keyHashSetter = f2.j_2.g;
            if (composer.O || !nb.k.a(composer.N(), keyHash)) {
                n.k.v(keyHash, composer, keyHash, keyHashSetter);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            composer.Y(768402698);
            Iterator iterator = this.pages.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // A negative index can only come from int overflow past Integer.MAX_VALUE pages,
                // and the loop ends there by throwing.
                if (index < 0) {
                    za.n_2.M();
                    throw null;
                }
                ActionItem actionItem = (ActionItem) next;
                app.ui.screen.UiHelpers.ActionButton(actionItem.label, actionItem.enabled, actionItem.onClick, contentWidth, this.lineSpacing, this.gap, this.accentColor, composer, 0);
                // The per-page group opens and closes whether or not a spacer is added, which
                // keeps composer.Y and composer.q(false) balanced.
                composer.Y(768416351);
                if (index != za.n_2.I(this.pages)) {
                    z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, this.spacing), composer);
                }
                composer.q(false);
                index = nextIndex;
            }
            composer.q(false);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, this.bottomSpacing), composer);
            composer.q(true);
        } else {
            composer.S();
        }
        return ya.y_2.a;
    }
}
