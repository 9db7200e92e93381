package app.screens;

import app.player.MultiLambda;
import app.ui2.ClickAction;
import history.SettingsSectionHolder;
import app.media2.PullRefreshComposables;
import douyin.playback.SubscriptionStore;

import com.pelratia.watchrss.DouyinHistoryActivity;

import java.util.List;

/**
 * Composable bodies for the history screen, chosen by kind. The default kind wraps kind 1, and
 * kind 1 wraps kind 0.
 */
public final class DouyinHistoryContent implements mb.e_2 {
    public final int kind;
    public final DouyinHistoryActivity activity;

    public DouyinHistoryContent(DouyinHistoryActivity douyinHistoryActivity, int kind) {
        this.kind = kind;
        this.activity = douyinHistoryActivity;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        DouyinHistoryActivity douyinHistoryActivity = this.activity;
        ya.y_2 unit = ya.y_2.a;
        switch (this.kind) {
            case 0: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.E()) {
                    composer.Y(-357642865);
                    Object rememberedValue = composer.N();
                    v0.n0 empty = v0.l_2.a;
                    // The list state is created from the subscription snapshot only once, with no
                    // keys. After that, the list changes only through writes to this state.
                    if (rememberedValue == empty) {
                        rememberedValue = v0.d_2.R(((SubscriptionStore) douyinHistoryActivity.subscriptions.getValue()).snapshot(), v0.n0.m);
                        composer.i0(rememberedValue);
                    }
                    v0.d2_2 mutableState = (v0.s0_2) rememberedValue;
                    composer.q(false);
                    h1.l_2 modifierCompanion = h1.l_2.a;
                    h1.o_2 fillModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
                    d2.j0_2 boxPolicy = z.p_2.e(h1.b.h, false);
                    int compoundKeyHash = composer.P;
                    v0.c1_2 localMap = composer.m();
                    h1.o_2 materialized = h1.a_2.c(fillModifier, composer);
                    f2.k.c.getClass();
                    f2.i_2 nodeFactory = f2.j_2.b;
                    // Node emission order: start the node, create it when inserting or reuse it
                    // otherwise, then set the policy, the locals, the key hash and the modifier.
                    // The matching q(true) comes at the end.
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    f2.h_2 setPolicy = f2.j_2.f;
                    v0.d_2.c0(boxPolicy, setPolicy, composer);
                    f2.h_2 setLocalMap = f2.j_2.e;
                    v0.d_2.c0(localMap, setLocalMap, composer);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    // The key hash is written only when inserting or when the stored value
                    // differs.
                    if (composer.O || !nb.k.a(composer.N(), Integer.valueOf(compoundKeyHash))) {
                        n.k.v(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                    }
                    f2.h_2 setModifier = f2.j_2.d;
                    v0.d_2.c0(materialized, setModifier, composer);
                    List value = (List) mutableState.getValue();
                    composer.Y(1075947362);
                    // The callbacks are keyed only on the activity. The state they capture comes
                    // from remember, so it stays the same object.
                    boolean itemChanged = composer.h(douyinHistoryActivity);
                    Object itemCallback = composer.N();
                    if (itemChanged || itemCallback == empty) {
                        itemCallback = new MultiLambda(douyinHistoryActivity, 6, mutableState);
                        composer.i0(itemCallback);
                    }
                    composer.q(false);
                    composer.Y(1075986884);
                    boolean actionChanged = composer.h(douyinHistoryActivity);
                    Object actionCallback = composer.N();
                    if (actionChanged || actionCallback == empty) {
                        actionCallback = new ClickAction(douyinHistoryActivity, 9, mutableState);
                        composer.i0(actionCallback);
                    }
                    composer.q(false);
                    SettingsSectionHolder.HistoryList(value, (mb.c_2) itemCallback, (mb.a_2) actionCallback, composer, 0);
                    // This group is opened whether or not loading is shown, so the q(false) that
                    // follows always has a match.
                    composer.Y(1076002714);
                    // Loading overlay
                    if (((Boolean) douyinHistoryActivity.loadingState.getValue()).booleanValue()) {
                        // The overlay is a nested full-size box with its own node, closed by
                        // q(true) inside the branch.
                        h1.o_2 overlayModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
                        d2.j0_2 overlayPolicy = z.p_2.e(h1.b.l, false);
                        int overlayKeyHash = composer.P;
                        v0.c1_2 overlayLocalMap = composer.m();
                        h1.o_2 overlayMaterialized = h1.a_2.c(overlayModifier, composer);
                        composer.c0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        v0.d_2.c0(overlayPolicy, setPolicy, composer);
                        v0.d_2.c0(overlayLocalMap, setLocalMap, composer);
                        if (composer.O || !nb.k.a(composer.N(), Integer.valueOf(overlayKeyHash))) {
                            n.k.v(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
                        }
                        v0.d_2.c0(overlayMaterialized, setModifier, composer);
                        pb.a_2.H0(0.0F, 0, 15, 0L, 0L, null, composer);
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 1: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.E()) {
                    v0.e2_2 compositionLocal = g2.j1_2.f;
                    v0.d_2.a(android.support.v4.media.session.a_2.o(2.0F, ((a3.b) composer.k(compositionLocal)).p(), compositionLocal),
                            d1.b.c(79581311, new DouyinHistoryContent(douyinHistoryActivity, 0), composer), composer, 56);
                } else {
                    composer.S();
                }
                return unit;
            }
            default: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.E()) {
                    PullRefreshComposables.showRefreshIndicator(false, d1.b.c(-1753428673, new DouyinHistoryContent(douyinHistoryActivity, 1), composer), composer, 384, 3);
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }
}
