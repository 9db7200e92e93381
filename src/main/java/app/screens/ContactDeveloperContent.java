package app.screens;

import com.pelratia.watchrss.ContactDeveloperActivity;

import app.ui3.ScreenUtils;
import app.media2.PullRefreshComposables;

/**
 * kind 0 lays out the buttons and the overlay; any other kind wraps a kind-0 copy in
 * showRefreshIndicator.
 */
public final class ContactDeveloperContent implements mb.e_2 {
    public final int kind;
    public final ContactDeveloperActivity activity;

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    h1.l_2 nonComposable = h1.l_2.a;
                    h1.o_2 fillSizeModifier = androidx.compose.foundation.layout.c_2.b(nonComposable, 1.0f);
                    d2.j0_2 contentAlignment = z.p_2.e(h1.b.h, false);
                    int snapshotTimestamp = composer.P;
                    v0.c1_2 localMap = composer.m();
                    h1.o_2 composed = h1.a_2.c(fillSizeModifier, composer);
                    f2.k.c.getClass();
                    f2.i_2 newInstance = f2.j_2.b;
                    composer.c0();
                    // composer.O selects l(newInstance) over l0(). The overlay below repeats the
                    // same sequence with the same four f2.j_2 entries.
                    if (composer.O) {
                        composer.l(newInstance);
                    } else {
                        composer.l0();
                    }
                    f2.h_2 node = f2.j_2.f;
                    v0.d_2.c0(contentAlignment, node, composer);
                    f2.h_2 node2 = f2.j_2.e;
                    v0.d_2.c0(localMap, node2, composer);
                    f2.h_2 node3 = f2.j_2.g;
                    // n.k.v runs only when O is true or the value from N() differs from
                    // composer.P.
                    if (composer.O || !nb.k.a(composer.N(), snapshotTimestamp)) {
                        n.k.v(snapshotTimestamp, composer, snapshotTimestamp, node3);
                    }
                    f2.h_2 node4 = f2.j_2.d;
                    v0.d_2.c0(composed, node4, composer);
                    composer.Y(1092826090);
                    ContactDeveloperActivity composeActivity = activity;
                    // Both click handlers are keyed on the activity and differ only in kind: 0 for
                    // join, 1 for log upload.
                    boolean changed = composer.f(composeActivity);
                    Object start = composer.N();
                    v0.n0 companion = v0.l_2.a;
                    if (changed || start == companion) {
                        start = new ContactDeveloperClick(composeActivity, 0);
                        composer.i0(start);
                    }
                    mb.a_2 onJoin = (mb.a_2) start;
                    composer.q(false);
                    composer.Y(1092836145);
                    boolean changed2 = composer.f(composeActivity);
                    Object start2 = composer.N();
                    if (changed2 || start2 == companion) {
                        start2 = new ContactDeveloperClick(composeActivity, 1);
                        composer.i0(start2);
                    }
                    mb.a_2 onAction = (mb.a_2) start2;
                    composer.q(false);
                    ScreenUtils.JoinAndUploadButtons(onJoin, onAction, composer, 0);
                    composer.Y(1092846421);
                    // The overlay is emitted only while isNavigating is TRUE, which
                    // ContactDeveloperClick sets just before starting the next activity.
                    if (((Boolean) composeActivity.isNavigating.getValue()).booleanValue()) {
                        h1.o_2 fillSizeModifier2 = androidx.compose.foundation.layout.c_2.b(nonComposable, 1.0f);
                        d2.j0_2 contentAlignment2 = z.p_2.e(h1.b.l, false);
                        int snapshotTimestamp2 = composer.P;
                        v0.c1_2 localMap2 = composer.m();
                        h1.o_2 composed2 = h1.a_2.c(fillSizeModifier2, composer);
                        composer.c0();
                        if (composer.O) {
                            composer.l(newInstance);
                        } else {
                            composer.l0();
                        }
                        v0.d_2.c0(contentAlignment2, node, composer);
                        v0.d_2.c0(localMap2, node2, composer);
                        if (composer.O || !nb.k.a(composer.N(), snapshotTimestamp2)) {
                            n.k.v(snapshotTimestamp2, composer, snapshotTimestamp2, node3);
                        }
                        v0.d_2.c0(composed2, node4, composer);
                        pb.a_2.H0(0.0f, 0, 15, 0L, 0L, null, composer);
                        // This q(true) matches the overlay's c0(). The q(false) and q(true) below
                        // match the Y at 470 and the outer c0(), so both branches end with the
                        // same count.
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return ya.y_2.a;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.S();
                } else {
                    PullRefreshComposables.showRefreshIndicator(false, d1.b.c(31789469, new ContactDeveloperContent(activity, 0), composer2), composer2, 384, 3);
                }
                return ya.y_2.a;
        }
    }

    public ContactDeveloperContent(ContactDeveloperActivity contactDeveloperActivity, int i) {
        this.kind = i;
        this.activity = contactDeveloperActivity;
    }
}
