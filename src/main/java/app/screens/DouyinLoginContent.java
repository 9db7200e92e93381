/*
 * Draws the login screen for DouyinLoginActivity. It picks a status screen, a notice screen or a
 * cookie-login screen from the NetworkMonitor connection state. A remembered mutable cookie starts
 * from the cookie field and is handed to StateUpdateCallback and ActionCoroutine. A LaunchedEffect
 * keyed on the current state and cookie restarts whenever either one changes.
 */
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
 * CompositionLocalProvider, and kind 0 draws the login flow.
 */
public final class DouyinLoginContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke; the class comment gives the order in which the kinds nest.
     */
    public final int kind;
    /**
     * The cookie seeds the remembered state on first composition only and is passed unchanged to
     * CookieLoginScreen, so later edits live in the mutable state, not here.
     */
    public final String cookie;
    public final DouyinLoginActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DouyinLoginActivity douyinLoginActivity = activity;
                    // collectAsState reports ConnectionState.Checking until the monitor's flow
                    // emits.
                    androidx.compose.runtime.State connectionState = androidx.compose.runtime.SnapshotStateKt.collectAsState(((NetworkMonitor) douyinLoginActivity.networkMonitor.getValue()).connectionState, ConnectionState.Checking, null, composer, 48, 2);
                    composer.startReplaceGroup(-937134238);
                    Object marker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    Object newCookie = composer.rememberedValue();
                    // Only the empty marker triggers creation and there are no change keys, so a
                    // later change to the cookie field does not reset the state.
                    if (newCookie == marker) {
                        // With structural equality, writing an equal string again does not notify
                        // readers of the state.
                        androidx.compose.runtime.SnapshotMutationPolicy emptyMarker = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
                        newCookie = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(cookie, emptyMarker);
                        composer.updateRememberedValue(newCookie);
                    }
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) newCookie;
                    composer.endReplaceGroup();
                    ConnectionState connectionState2 = (ConnectionState) connectionState.getValue();
                    Object currentCookie = mutableState.getValue();
                    composer.startReplaceGroup(-937129551);
                    // The coroutine is keyed on the connectionState holder and the activity.
                    // LaunchedEffect receives the current connection value and the current cookie
                    // alongside it.
                    boolean fetchAndSaveProduct = composer.changed(connectionState) | composer.changedInstance(douyinLoginActivity);
                    Object onNavClickMessage = composer.rememberedValue();
                    if (fetchAndSaveProduct || onNavClickMessage == marker) {
                        // ActionCoroutine receives the State holder, not the snapshot value read
                        // above, along with the mutable cookie and the activity.
                        onNavClickMessage = new ActionCoroutine(mutableState, douyinLoginActivity, connectionState, null, 12);
                        composer.updateRememberedValue(onNavClickMessage);
                    }
                    kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) onNavClickMessage;
                    composer.endReplaceGroup();
                    // LaunchedEffect cancels the running coroutine and starts function2 again when
                    // connectionState2 or currentCookie differs from the previous composition. A
                    // new function2 on its own does not restart it.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(connectionState2, currentCookie, function2, composer, 0);
                    // Ordinal 0 shows StatusScreen and 1 shows NoticeScreen, each with a handler
                    // that finishes the activity. Ordinal 2 shows the cookie login. Any other
                    // ordinal throws NoWhenBranchMatchedException, so a new ConnectionState constant needs a branch
                    // here.
                    int ordinal = ((ConnectionState) connectionState.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // The empty group keeps the start and end calls balanced before
                                // the exception is thrown.
                                composer.startReplaceGroup(-937114806);
                                composer.endReplaceGroup();
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            // Each branch opens its own outer replace group with a distinct key,
                            // so switching states replaces the previous screen's slots instead of
                            // reusing them.
                            composer.startReplaceGroup(1014633285);
                            composer.startReplaceGroup(-937096209);
                            Object start = composer.rememberedValue();
                            // The callback is remembered with no keys, so it keeps the first
                            // mutableState it was built with. That is the same object remembered
                            // above for as long as this composition lasts.
                            if (start == marker) {
                                start = new StateUpdateCallback(mutableState, 12);
                                composer.updateRememberedValue(start);
                            }
                            kotlin.jvm.functions.Function1 dtoConversion = (kotlin.jvm.functions.Function1) start;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-937093301);
                            boolean z = composer.changedInstance(douyinLoginActivity);
                            Object start2 = composer.rememberedValue();
                            if (z || start2 == marker) {
                                // The confirm handler is rebuilt only when the activity instance
                                // changes.
                                start2 = new LambdaDispatcher(3, douyinLoginActivity);
                                composer.updateRememberedValue(start2);
                            }
                            kotlin.jvm.functions.Function1 onConfirmed = (kotlin.jvm.functions.Function1) start2;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-937081218);
                            boolean changed = composer.changedInstance(douyinLoginActivity);
                            Object start3 = composer.rememberedValue();
                            if (changed || start3 == marker) {
                                start3 = new DouyinLoginCallback(douyinLoginActivity, 3);
                                composer.updateRememberedValue(start3);
                            }
                            kotlin.jvm.functions.Function0 onLogout = (kotlin.jvm.functions.Function0) start3;
                            composer.endReplaceGroup();
                            ConfirmDialog.CookieLoginScreen(cookie, dtoConversion, onConfirmed, onLogout, null, composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1014447626);
                            composer.startReplaceGroup(-937105282);
                            boolean z2 = composer.changedInstance(douyinLoginActivity);
                            Object start4 = composer.rememberedValue();
                            if (z2 || start4 == marker) {
                                start4 = new DouyinLoginCallback(douyinLoginActivity, 2);
                                composer.updateRememberedValue(start4);
                            }
                            kotlin.jvm.functions.Function0 startAtEnd = (kotlin.jvm.functions.Function0) start4;
                            composer.endReplaceGroup();
                            ScreenUtils.NoticeScreen(0, null, startAtEnd, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(1014277064);
                        composer.startReplaceGroup(-937110722);
                        boolean z3 = composer.changedInstance(douyinLoginActivity);
                        Object start5 = composer.rememberedValue();
                        if (z3 || start5 == marker) {
                            start5 = new DouyinLoginCallback(douyinLoginActivity, 1);
                            composer.updateRememberedValue(start5);
                        }
                        kotlin.jvm.functions.Function0 startAtStart = (kotlin.jvm.functions.Function0) start5;
                        composer.endReplaceGroup();
                        ScreenUtils.StatusScreen(0, null, startAtStart, composer, 0);
                        composer.endReplaceGroup();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // LocalDensity is read only for its current font scale; the density value
                    // itself is replaced.
                    androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
                    // outlineColor is built from 2.0f and getFontScale() of the value read from androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity(),
                    // then provided to the kind-0 content.
                    androidx.compose.runtime.ProvidedValue outlineColor = ((androidx.compose.runtime.ProvidableCompositionLocal) localDensity).provides(androidx.compose.ui.unit.DensityKt.Density(2.0f, ((androidx.compose.ui.unit.Density) composer2.consume(localDensity)).getFontScale()));
                    // The kind-0 subtree sees density 2.0 with the device font scale, so its dp
                    // sizes convert to pixels at that fixed density.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(outlineColor, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(62865941, true, new DouyinLoginContent(activity, cookie, 0), composer2, 54), composer2, 56);
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The density override sits inside showRefreshIndicator, so only the kind-1
                    // subtree sees it, not the indicator's own drawing.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2092572373, true, new DouyinLoginContent(activity, cookie, 1), composer3, 54), composer3, 384, 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public DouyinLoginContent(DouyinLoginActivity douyinLoginActivity, String str, int i) {
        this.kind = i;
        this.activity = douyinLoginActivity;
        this.cookie = str;
    }
}
