/*
 * Draws the first-run screen for OobeActivity. Kind 0 collects ConnectionViewModel.statusFlow as
 * an OobeUiState and passes it to OobeScreens.OobeScreen with four remembered callbacks: a page
 * setter and a completion call bound to the ViewModel, and two OobeLinkActions bound to the
 * activity. Any other kind wraps a kind-0 instance in showRefreshIndicator.
 */
package app.screens;

import com.pelratia.watchrss.OobeActivity;

import app.favorite.ConnectionViewModel;
import app.favorite.OobeUiState;
import app.sync.AdaptedFunction;
import app.ui2.OobeScreens;
import app.media2.PullRefreshComposables;

public final class OobeContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final OobeActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int finish = ((Number) obj2).intValue();
                OobeActivity oobeActivity = activity;
                // The lazy holder is read here, and each getValue() below returns the same
                // ViewModel, which is created on first access.
                androidx.lifecycle.ViewModelLazy captured = oobeActivity.viewModel;
                if ((finish & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ConnectionViewModel connectionViewModel = ((ConnectionViewModel) captured.getValue());
                    // This collectAsState overload takes no initial value, so it starts from the
                    // flow's current value.
                    OobeUiState uiState = (OobeUiState) androidx.compose.runtime.SnapshotStateKt.collectAsState(connectionViewModel.statusFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1).getValue();
                    ConnectionViewModel shareSheetUiState = ((ConnectionViewModel) captured.getValue());
                    composer.startReplaceGroup(-1836054180);
                    boolean z = composer.changedInstance(shareSheetUiState);
                    Object start = composer.rememberedValue();
                    Object companion = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (z || start == companion) {
                        // This is a bound one-argument reference to setIntroPage taking an int. It
                        // is rebuilt when the ViewModel instance changes, so it always targets the
                        // current ViewModel.
                        start = new AdaptedFunction(1, shareSheetUiState, ConnectionViewModel.class, "setIntroPage", "setIntroPage(I)V", 0, 0, 20);
                        composer.updateRememberedValue(start);
                    }
                    kotlin.jvm.internal.FunctionReferenceImpl shareSheetUiState2 = (kotlin.jvm.internal.FunctionReferenceImpl) start;
                    composer.endReplaceGroup();
                    kotlin.jvm.functions.Function1 onCompleteListener = (kotlin.jvm.functions.Function1) shareSheetUiState2;
                    ConnectionViewModel host = ((ConnectionViewModel) captured.getValue());
                    composer.startReplaceGroup(-1836052036);
                    boolean changed = composer.changedInstance(host);

                    Object start2 = composer.rememberedValue();
                    if (changed || start2 == companion) {
                        // A zero-argument reference to completeOobe on the same ViewModel, rebuilt
                        // under the same key rule as the page setter.
                        start2 = new ContinuationSwitchTask(0, host, ConnectionViewModel.class, "completeOobe", "completeOobe()V", 0, 0, 7);
                        composer.updateRememberedValue(start2);
                    }
                    kotlin.jvm.internal.FunctionReferenceImpl onSubmitted = (kotlin.jvm.internal.FunctionReferenceImpl) start2;
                    composer.endReplaceGroup();
                    kotlin.jvm.functions.Function0 doubleTapMessage = (kotlin.jvm.functions.Function0) onSubmitted;
                    composer.startReplaceGroup(-1836049575);
                    boolean changed2 = composer.changedInstance(oobeActivity);
                    Object onLogoutListener = composer.rememberedValue();
                    if (changed2 || onLogoutListener == companion) {
                        // OobeLinkActions kinds 1 and 2 supply the last two callbacks. Both are
                        // keyed on the activity, so a new activity rebuilds both.
                        onLogoutListener = new OobeLinkActions(activity, 1);
                        composer.updateRememberedValue(onLogoutListener);
                    }
                    kotlin.jvm.functions.Function0 onLoginListener = (kotlin.jvm.functions.Function0) onLogoutListener;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1836037479);
                    boolean changed3 = composer.changedInstance(oobeActivity);
                    Object onRouteSelected = composer.rememberedValue();
                    if (changed3 || onRouteSelected == companion) {
                        onRouteSelected = new OobeLinkActions(activity, 2);
                        composer.updateRememberedValue(onRouteSelected);
                    }
                    kotlin.jvm.functions.Function0 onRouteSelectedAction = (kotlin.jvm.functions.Function0) onRouteSelected;
                    composer.endReplaceGroup();
                    OobeScreens.OobeScreen(uiState, onCompleteListener, doubleTapMessage, onLoginListener, onRouteSelectedAction, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Any kind other than 0 wraps a fresh kind-0 instance, and
                    // rememberComposableLambda keeps that lambda across recompositions.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(423266749, true, new OobeContent(activity, 0), composer2, 54), composer2, 384, 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public OobeContent(OobeActivity oobeActivity, int i) {
        this.kind = i;
        this.activity = oobeActivity;
    }
}
