package app.screens;

import com.pelratia.watchrss.DouyinLoginActivity;

import network.NetworkMonitor;
import network.ConnectionState;
import app.feed.ActionCoroutine;
import app.player.LambdaDispatcher;
import app.ui4.ConfirmDialog;
import app.ui.controls.StateUpdateCallback;
import app.ui3.ScreenUtils;
import app.media2.PullRefreshComposables;

/**
 * Nesting is default kind, then kind 1, then kind 0. Kind 1 supplies outlineColor through
 * v0.d_2.a, and kind 0 draws the login flow.
 */
public final class DouyinLoginContent implements mb.e_2 {
    public final int kind;
    public final String cookie;
    public final DouyinLoginActivity activity;

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    DouyinLoginActivity douyinLoginActivity = activity;
                    // ConnectionState.Checking is passed together with the monitor's
                    // connectionState flow.
                    v0.d2_2 connectionState = v0.d_2.y(((NetworkMonitor) douyinLoginActivity.networkMonitor.getValue()).connectionState, ConnectionState.Checking, null, composer, 48, 2);
                    composer.Y(-937134238);
                    v0.n0 marker = v0.l_2.a;
                    Object newCookie = composer.N();
                    // The cookie state is created only when nothing is stored, with no change
                    // check on cookie. A different cookie argument later does not replace it.
                    if (newCookie == marker) {
                        v0.n0 emptyMarker = v0.n0.m;
                        newCookie = v0.d_2.R(cookie, emptyMarker);
                        composer.i0(newCookie);
                    }
                    v0.s0_2 mutableState = (v0.s0_2) newCookie;
                    composer.q(false);
                    ConnectionState connectionState2 = (ConnectionState) connectionState.getValue();
                    Object currentCookie = mutableState.getValue();
                    composer.Y(-937129551);
                    // The coroutine is keyed on the connectionState holder and the activity.
                    // v0.d_2.h receives the current connection value and the current cookie
                    // alongside it.
                    boolean fetchAndSaveProduct = composer.f(connectionState) | composer.h(douyinLoginActivity);
                    Object onNavClickMessage = composer.N();
                    if (fetchAndSaveProduct || onNavClickMessage == marker) {
                        onNavClickMessage = new ActionCoroutine(mutableState, douyinLoginActivity, connectionState, null, 12);
                        composer.i0(onNavClickMessage);
                    }
                    mb.e_2 function2 = (mb.e_2) onNavClickMessage;
                    composer.q(false);
                    v0.d_2.h(connectionState2, currentCookie, function2, composer);
                    // Ordinal 0 shows StatusScreen and 1 shows NoticeScreen, each with a handler
                    // that finishes the activity. Ordinal 2 shows the cookie login. Any other
                    // ordinal throws i7.c_2, so a new ConnectionState constant needs a branch
                    // here.
                    int ordinal = ((ConnectionState) connectionState.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composer.Y(-937114806);
                                composer.q(false);
                                throw new i7.c_2();
                            }
                            composer.Y(1014633285);
                            composer.Y(-937096209);
                            Object start = composer.N();
                            if (start == marker) {
                                // StateUpdateCallback is created once without keys; it captures
                                // only mutableState, which is itself stored once.
                                start = new StateUpdateCallback(mutableState, 12);
                                composer.i0(start);
                            }
                            mb.c_2 dtoConversion = (mb.c_2) start;
                            composer.q(false);
                            composer.Y(-937093301);
                            boolean z = composer.h(douyinLoginActivity);
                            Object start2 = composer.N();
                            if (z || start2 == marker) {
                                start2 = new LambdaDispatcher(3, douyinLoginActivity);
                                composer.i0(start2);
                            }
                            mb.c_2 onConfirmed = (mb.c_2) start2;
                            composer.q(false);
                            composer.Y(-937081218);
                            boolean changed = composer.h(douyinLoginActivity);
                            Object start3 = composer.N();
                            if (changed || start3 == marker) {
                                start3 = new DouyinLoginCallback(douyinLoginActivity, 3);
                                composer.i0(start3);
                            }
                            mb.a_2 onLogout = (mb.a_2) start3;
                            composer.q(false);
                            // CookieLoginScreen receives the constructor's cookie, not
                            // mutableState's current value.
                            ConfirmDialog.CookieLoginScreen(cookie, dtoConversion, onConfirmed, onLogout, null, composer, 48);
                            composer.q(false);
                        } else {
                            composer.Y(1014447626);
                            composer.Y(-937105282);
                            boolean z2 = composer.h(douyinLoginActivity);
                            Object start4 = composer.N();
                            if (z2 || start4 == marker) {
                                start4 = new DouyinLoginCallback(douyinLoginActivity, 2);
                                composer.i0(start4);
                            }
                            mb.a_2 startAtEnd = (mb.a_2) start4;
                            composer.q(false);
                            ScreenUtils.NoticeScreen(0, null, startAtEnd, composer);
                            composer.q(false);
                        }
                    } else {
                        composer.Y(1014277064);
                        composer.Y(-937110722);
                        boolean z3 = composer.h(douyinLoginActivity);
                        Object start5 = composer.N();
                        if (z3 || start5 == marker) {
                            start5 = new DouyinLoginCallback(douyinLoginActivity, 1);
                            composer.i0(start5);
                        }
                        mb.a_2 startAtStart = (mb.a_2) start5;
                        composer.q(false);
                        ScreenUtils.StatusScreen(0, null, startAtStart, composer);
                        composer.q(false);
                    }
                }
                return ya.y_2.a;
            case 1:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.S();
                } else {
                    v0.e2_2 localDensity = g2.j1_2.f;
                    // outlineColor is built from 2.0f and p() of the value read from g2.j1_2.f,
                    // then provided to the kind-0 content.
                    v0.f1_2 outlineColor = android.support.v4.media.session.a_2.o(2.0f, ((a3.b) composer2.k(localDensity)).p(), localDensity);
                    v0.d_2.a(outlineColor, d1.b.c(62865941, new DouyinLoginContent(activity, cookie, 0), composer2), composer2, 56);
                }
                return ya.y_2.a;
            default:
                v0.o_2 composer3 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.E()) {
                    composer3.S();
                } else {
                    PullRefreshComposables.showRefreshIndicator(false, d1.b.c(2092572373, new DouyinLoginContent(activity, cookie, 1), composer3), composer3, 384, 3);
                }
                return ya.y_2.a;
        }
    }

    /**
     * Parameter order is activity, cookie, kind. The nested copies keep the same cookie and change
     * only kind.
     */
    public DouyinLoginContent(DouyinLoginActivity douyinLoginActivity, String str, int i) {
        this.kind = i;
        this.activity = douyinLoginActivity;
        this.cookie = str;
    }
}
