package app.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.pelratia.watchrss.DouyinSettingsActivity;

import app.database.TaskSuspendLambda;
import app.database.WatchTask;
import app.favorite.ChannelViewModel;
import app.favorite.DouyinSettingsState;
import app.feed.ActionCoroutine;
import app.media2.PullRefreshComposables;
import app.player.MultiLambda;
import app.player.StateAction;
import app.ui.screen.UiHelpers;
import app.ui2.ClickAction;
import app.ui2.StateToggle;
import app.ui4.ConfirmDialog;

/**
 * Three bodies are chained in this class. Any variant other than 0 or 1 wraps a variant-1 instance
 * in showRefreshIndicator. Variant 1 wraps a variant-0 instance, which holds the settings screen
 * itself.
 */
public final class DouyinSettingsContent implements mb.e_2 {
    // selects which of the merged composable bodies this instance runs
    public final int variant;
    public final DouyinSettingsActivity activity;

    public DouyinSettingsContent(DouyinSettingsActivity douyinSettingsActivity, int variant) {
        this.variant = variant;
        this.activity = douyinSettingsActivity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                int intValue = ((Number) obj2).intValue();
                final DouyinSettingsActivity activity = this.activity;
                ViewModelLazy viewModelLazy = activity.channelViewModel;
                ya.y_2 unit = ya.y_2.a;
                // The body is skipped only when the low two bits of the flag are exactly 2 (for
                // example 2 or 6, but not 3 or 7) and composer.E() is true. In that case unit is
                // returned and no state is read.
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.S();
                    return unit;
                }
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.LocalContext);
                v0.s0_2 mutableState = v0.d_2.z(((ChannelViewModel) viewModelLazy.getValue()).state, composer, 0);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(i4.b.a);
                // This flag is remembered with no keys, so it starts false and keeps its value
                // across passes. Further down it decides whether the delete confirmation is shown.
                composer.Y(1313563570);
                Object objRememberedValue = composer.N();
                v0.n0 empty = v0.l_2.a;
                if (objRememberedValue == empty) {
                    objRememberedValue = v0.d_2.R(Boolean.FALSE, v0.n0.m);
                    composer.i0(objRememberedValue);
                }
                v0.s0_2 mutableState2 = (v0.s0_2) objRememberedValue;
                composer.q(false);
                composer.Y(1313566077);
                // The lambda is rebuilt whenever the activity instance changes. The call it is
                // passed to is keyed on unit, a constant, so that key alone never differs.
                boolean zChanged = composer.h(activity);
                Object objRememberedValue2 = composer.N();
                if (zChanged || objRememberedValue2 == empty) {
                    objRememberedValue2 = new TaskSuspendLambda(7, null, activity);
                    composer.i0(objRememberedValue2);
                }
                mb.e_2 function2 = (mb.e_2) objRememberedValue2;
                composer.q(false);
                v0.d_2.i(unit, function2, composer);
                composer.Y(1313570638);
                // This is keyed on both the activity and the lifecycle owner, so a different owner
                // yields a fresh MultiLambda that is passed alongside it.
                boolean zChanged2 = composer.h(activity) | composer.h(lifecycleOwner);
                Object objRememberedValue3 = composer.N();
                if (zChanged2 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new MultiLambda(lifecycleOwner, 7, activity);
                    composer.i0(objRememberedValue3);
                }
                mb.c_2 function1 = (mb.c_2) objRememberedValue3;
                composer.q(false);
                v0.d_2.e(lifecycleOwner, function1, composer);
                // The cookie from the latest state is the key passed with ActionCoroutine. The
                // coroutine object itself is rebuilt when the state holder, context or activity
                // changes.
                String cookie = ((DouyinSettingsState) mutableState.getValue()).cookie;
                composer.Y(1313586503);
                boolean zChanged3 = composer.f(mutableState) | composer.h(context) | composer.h(activity);
                Object objRememberedValue4 = composer.N();
                if (zChanged3 || objRememberedValue4 == empty) {
                    ActionCoroutine actionCoroutine = new ActionCoroutine(context, activity, mutableState, null, 13);
                    composer.i0(actionCoroutine);
                    objRememberedValue4 = actionCoroutine;
                }
                mb.e_2 function22 = (mb.e_2) objRememberedValue4;
                composer.q(false);
                v0.d_2.i(cookie, function22, composer);
                // This follows the cookie pattern. tokenValid is a boxed Boolean and keys the
                // WatchTask, which is rebuilt when the state holder or activity changes.
                Boolean tokenValid = ((DouyinSettingsState) mutableState.getValue()).tokenValid;
                composer.Y(1313599268);
                boolean zChanged4 = composer.f(mutableState) | composer.h(activity);
                Object objRememberedValue5 = composer.N();
                if (zChanged4 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new WatchTask(activity, mutableState, null, 9);
                    composer.i0(objRememberedValue5);
                }
                mb.e_2 function23 = (mb.e_2) objRememberedValue5;
                composer.q(false);
                v0.d_2.i(tokenValid, function23, composer);
                h1.l_2 modifierCompanion = h1.l_2.a;
                // This full-size box (fraction 1.0) hosts the account section, followed by the
                // optional dialog and the deletion overlay.
                h1.o_2 modifierFillMaxSize = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
                d2.j0_2 measurePolicy = z.p_2.e(h1.b.h, false);
                int compoundKeyHash = composer.P;
                v0.c1_2 compositionLocalMap = composer.m();
                h1.o_2 modifierMaterialize = h1.a_2.c(modifierFillMaxSize, composer);
                f2.k.c.getClass();
                f2.i_2 nodeConstructor = f2.j_2.b;
                // When composer.O is true a node is built with nodeConstructor; otherwise the
                // existing node is reused. The setters then apply measure policy, locals, key hash
                // and modifier in this fixed order.
                composer.c0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.l0();
                }
                f2.h_2 setMeasurePolicy = f2.j_2.f;
                v0.d_2.c0(measurePolicy, setMeasurePolicy, composer);
                f2.h_2 setCompositionLocals = f2.j_2.e;
                v0.d_2.c0(compositionLocalMap, setCompositionLocals, composer);
                f2.h_2 setCompositeKeyHash = f2.j_2.g;
                // The key hash is written only when inserting or when the stored value differs,
                // which avoids a redundant write on every pass.
                if (composer.O || !nb.k.a(composer.N(), Integer.valueOf(compoundKeyHash))) {
                    n.k.v(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                f2.h_2 setModifier = f2.j_2.d;
                v0.d_2.c0(modifierMaterialize, setModifier, composer);
                boolean syncEnabled = ((DouyinSettingsState) mutableState.getValue()).syncEnabled;
                boolean hasCookie = ((DouyinSettingsState) mutableState.getValue()).hasCookie;
                boolean loggedIn = ((DouyinSettingsState) mutableState.getValue()).loggedIn;
                // Each ActionReference is remembered against the view model instance it binds. A
                // different view model therefore yields a reference to its own method, not a stale
                // one.
                ChannelViewModel channelViewModel = (ChannelViewModel) viewModelLazy.getValue();
                composer.Y(1578703727);
                boolean zChanged5 = composer.h(channelViewModel);
                Object objRememberedValue6 = composer.N();
                if (zChanged5 || objRememberedValue6 == empty) {
                    objRememberedValue6 = new ActionReference(0, channelViewModel, ChannelViewModel.class,
                            "toggleOriginalContent", "toggleOriginalContent()V", 0, 0, 3);
                    composer.i0(objRememberedValue6);
                }
                mb.a_2 function0 = (mb.a_2) objRememberedValue6;
                composer.q(false);
                boolean originalContent = ((DouyinSettingsState) mutableState.getValue()).originalContent;
                boolean continueInBackground = ((DouyinSettingsState) mutableState.getValue()).continueInBackground;
                ChannelViewModel channelViewModel2 = (ChannelViewModel) viewModelLazy.getValue();
                composer.Y(1578715932);
                boolean zChanged6 = composer.h(channelViewModel2);
                Object objRememberedValue7 = composer.N();
                if (zChanged6 || objRememberedValue7 == empty) {
                    objRememberedValue7 = new ActionReference(0, channelViewModel2, ChannelViewModel.class,
                            "toggleContinuePlaybackInBackground", "toggleContinuePlaybackInBackground()V", 0, 0, 4);
                    composer.i0(objRememberedValue7);
                }
                mb.a_2 function02 = (mb.a_2) objRememberedValue7;
                composer.q(false);
                boolean autoSyncEnabled = ((DouyinSettingsState) mutableState.getValue()).autoSyncEnabled;
                composer.Y(1578720970);
                // This is keyed only on the state holder, yet it also captures the dialog flag. It
                // relies on that flag being the same remembered object for the life of this body.
                boolean zChanged7 = composer.f(mutableState);
                Object objRememberedValue8 = composer.N();
                if (zChanged7 || objRememberedValue8 == empty) {
                    objRememberedValue8 = new StateAction(mutableState, mutableState2, 4);
                    composer.i0(objRememberedValue8);
                }
                mb.a_2 function03 = (mb.a_2) objRememberedValue8;
                composer.q(false);
                ChannelViewModel channelViewModel3 = (ChannelViewModel) viewModelLazy.getValue();
                composer.Y(1578728096);
                boolean zChanged8 = composer.h(channelViewModel3);
                Object objRememberedValue9 = composer.N();
                if (zChanged8 || objRememberedValue9 == empty) {
                    objRememberedValue9 = new ActionReference(0, channelViewModel3, ChannelViewModel.class, "logout",
                            "logout()V", 0, 0, 5);
                    composer.i0(objRememberedValue9);
                }
                composer.q(false);
                UiHelpers.SettingsAccountSection(0, function0, function02, function03, (mb.a_2) objRememberedValue9, composer, syncEnabled, hasCookie, loggedIn, originalContent, continueInBackground, autoSyncEnabled);
                // This group is closed after the if block whether or not the dialog is shown,
                // which keeps open and close calls balanced. If the close moved inside the branch,
                // the calls would no longer match whenever the flag is false.
                composer.Y(1578730843);
                if ((Boolean) mutableState2.getValue()) {
                    composer.Y(1578737595);
                    boolean zChanged9 = composer.h(activity);
                    Object objRememberedValue10 = composer.N();
                    if (zChanged9 || objRememberedValue10 == empty) {
                        objRememberedValue10 = new ClickAction(activity, 11, mutableState2);
                        composer.i0(objRememberedValue10);
                    }
                    mb.a_2 function04 = (mb.a_2) objRememberedValue10;
                    // StateToggle has no key beyond the empty check, so it is created once and
                    // reused while the dialog stays on screen.
                    Object objCache = android.support.v4.media.session.a_2.e(composer, false, 1578745388);
                    if (objCache == empty) {
                        objCache = new StateToggle(mutableState2, 17);
                        composer.i0(objCache);
                    }
                    mb.a_2 function05 = (mb.a_2) objCache;
                    composer.q(false);
                    // The title and message are fixed strings warning that deleting the channel
                    // removes the local cache.
                    ConfirmDialog.Show("删除频道", "删除后将移除本地缓存", function04, function05, composer, 3126);
                }
                composer.q(false);
                composer.Y(1578749251);
                // A second full-size box is composed after the settings section while
                // cacheDeleting is true. Its content is aligned with h1.b.l instead of h1.b.h, and
                // it reuses the outer box's node constructor and setters.
                if ((Boolean) activity.cacheDeleting.getValue()) {
                    h1.o_2 modifierFillMaxSize2 = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
                    d2.j0_2 measurePolicy2 = z.p_2.e(h1.b.l, false);
                    int compoundKeyHash2 = composer.P;
                    v0.c1_2 compositionLocalMap2 = composer.m();
                    h1.o_2 modifierMaterialize2 = h1.a_2.c(modifierFillMaxSize2, composer);
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.l0();
                    }
                    v0.d_2.c0(measurePolicy2, setMeasurePolicy, composer);
                    v0.d_2.c0(compositionLocalMap2, setCompositionLocals, composer);
                    if (composer.O || !nb.k.a(composer.N(), Integer.valueOf(compoundKeyHash2))) {
                        n.k.v(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
                    }
                    v0.d_2.c0(modifierMaterialize2, setModifier, composer);
                    pb.a_2.H0(0.0F, 0, 15, 0L, 0L, null, composer);
                    // This closes the overlay box node. The next two calls close the cacheDeleting
                    // group and then the outer full-size box, in that order.
                    composer.q(true);
                }
                composer.q(false);
                composer.q(true);
                return unit;
            case 1:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.S();
                    return ya.y_2.a;
                }
                v0.e2_2 localDensity = g2.j1_2.f;
                final DouyinSettingsActivity activity2 = this.activity;
                // A value derived from 2.0 and the current density's p() is supplied around the
                // nested variant-0 body.
                v0.d_2.a(android.support.v4.media.session.a_2.o(2.0F, ((a3.b) composer2.k(localDensity)).p(), localDensity),
                        d1.b.c(663250685, new DouyinSettingsContent(activity2, 0), composer2), composer2, 56);
                return ya.y_2.a;
            default:
                v0.o_2 composer3 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.E()) {
                    composer3.S();
                    return ya.y_2.a;
                }
                // This wraps variant 1 with false as the first argument, so the chain runs from
                // this variant to 1 and then to 0.
                PullRefreshComposables.showRefreshIndicator(false, d1.b.c(77247421, new DouyinSettingsContent(this.activity, 1), composer3), composer3, 384, 3);
                return ya.y_2.a;
        }
    }
}
