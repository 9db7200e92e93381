package app.screens;

import app.ui.ActionThunk;
import app.ui4.ConfirmDialog;
import app.media2.PullRefreshComposables;

import com.pelratia.watchrss.MainActivity;

/**
 * Two bodies chosen by variant. Any value other than 0 wraps a fresh variant 0 built on the same
 * activity, so both always share it.
 */
public final class MainActivityContent implements mb.e_2 {
    public final int variant;
    public final MainActivity activity;

    public MainActivityContent(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                // When the low two bits of the flags equal 2 and E() is true, only S() runs and
                // nothing else in this body is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    // Y(...) opens a bracket that the q(false) below closes; the ActionThunk
                    // lookup must stay between them.
                    composer.Y(-952790254);
                    MainActivity mainActivity = this.activity;
                    boolean changed = composer.h(mainActivity);
                    Object cached = composer.N();
                    // ActionThunk is rebuilt only when h reports a different activity or N returns
                    // the v0.l_2.a marker; otherwise the stored one is reused.
                    if (changed || cached == v0.l_2.a) {
                        cached = new ActionThunk(13, mainActivity);
                        composer.i0(cached);
                    }
                    mb.a_2 callback = (mb.a_2) cached;
                    composer.q(false);
                    v0.d_2.k(callback, composer);
                    h1.o_2 fillModifier = androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0f);
                    d2.j0_2 measurePolicy = z.p_2.e(h1.b.h, false);
                    int compositeKey = composer.P;
                    v0.c1_2 localMap = composer.m();
                    h1.o_2 materialized = h1.a_2.c(fillModifier, composer);
                    f2.k.c.getClass();
                    f2.i_2 nodeFactory = f2.j_2.b;
                    composer.c0();
                    // c0() must come first; O then chooses between creating the node from
                    // nodeFactory and calling l0().
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    v0.d_2.c0(measurePolicy, f2.j_2.f, composer);
                    v0.d_2.c0(localMap, f2.j_2.e, composer);
                    f2.h_2 keySetter = f2.j_2.g;
                    // The key setter runs only when O is set or the stored value differs from
                    // compositeKey.
                    if (composer.O || !nb.k.a(composer.N(), compositeKey)) {
                        n.k.v(compositeKey, composer, compositeKey, keySetter);
                    }
                    v0.d_2.c0(materialized, f2.j_2.d, composer);
                    // Runs after all setters and before q(true), which closes what c0() opened.
                    ConfirmDialog.show(null, composer, 6);
                    composer.q(true);
                }
                return ya.y_2.a;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.S();
                } else {
                    PullRefreshComposables.showRefreshIndicator(false, d1.b.c(-888524026, new MainActivityContent(this.activity, 0), composer2), composer2, 384, 3);
                }
                return ya.y_2.a;
        }
    }
}
