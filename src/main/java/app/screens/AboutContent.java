package app.screens;

import com.pelratia.watchrss.AboutActivity;

import app.media2.PullRefreshComposables;

/**
 * Composable bodies for the about screen. The default kind wraps kind 0 in the refresh indicator.
 */
public final class AboutContent implements mb.e_2 {
    public final int kind;
    public final AboutActivity activity;

    public AboutContent(AboutActivity aboutActivity, int kind) {
        this.kind = kind;
        this.activity = aboutActivity;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                v0.o_2 composer = (v0.o_2) composerArg;
                // The test is written inverted here: skip only when the skip bits equal 2 and the
                // composer allows skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    composer.Y(379950788);
                    AboutActivity aboutActivity = this.activity;
                    boolean firstChanged = composer.f(aboutActivity);
                    Object firstAction = composer.N();
                    v0.n0 empty = v0.l_2.a;
                    // Each opener is remembered in its own group, keyed only on the activity. The
                    // index from 0 to 4 selects what AboutOpener does.
                    if (firstChanged || firstAction == empty) {
                        firstAction = new AboutOpener(aboutActivity, 0);
                        composer.i0(firstAction);
                    }
                    mb.a_2 firstCallback = (mb.a_2) firstAction;
                    composer.q(false);
                    composer.Y(379955415);
                    boolean secondChanged = composer.f(aboutActivity);
                    Object secondAction = composer.N();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new AboutOpener(aboutActivity, 1);
                        composer.i0(secondAction);
                    }
                    mb.a_2 secondCallback = (mb.a_2) secondAction;
                    composer.q(false);
                    composer.Y(379960567);
                    boolean thirdChanged = composer.f(aboutActivity);
                    Object thirdAction = composer.N();
                    if (thirdChanged || thirdAction == empty) {
                        thirdAction = new AboutOpener(aboutActivity, 2);
                        composer.i0(thirdAction);
                    }
                    mb.a_2 thirdCallback = (mb.a_2) thirdAction;
                    composer.q(false);
                    composer.Y(379965802);
                    boolean fourthChanged = composer.f(aboutActivity);
                    Object fourthAction = composer.N();
                    if (fourthChanged || fourthAction == empty) {
                        fourthAction = new AboutOpener(aboutActivity, 3);
                        composer.i0(fourthAction);
                    }
                    mb.a_2 fourthCallback = (mb.a_2) fourthAction;
                    composer.q(false);
                    composer.Y(379970793);
                    boolean fifthChanged = composer.f(aboutActivity);
                    Object fifthAction = composer.N();
                    if (fifthChanged || fifthAction == empty) {
                        fifthAction = new AboutOpener(aboutActivity, 4);
                        composer.i0(fifthAction);
                    }
                    mb.a_2 fifthCallback = (mb.a_2) fifthAction;
                    composer.q(false);
                    // The callbacks are passed in index order 0 to 4. Swapping arguments swaps
                    // which action each entry triggers.
                    android.support.v4.media.session.c_2.b(firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, 0);
                }
                return ya.y_2.a;
            }
            default: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.E()) {
                    // The inner body is rebuilt on every composition of this kind, with key
                    // 426728357.
                    PullRefreshComposables.showRefreshIndicator(false, d1.b.c(426728357, new AboutContent(this.activity, 0), composer), composer, 384, 3);
                } else {
                    composer.S();
                }
                return ya.y_2.a;
            }
        }
    }
}
