package app.screens;

import com.pelratia.watchrss.OobeActivity;

import app.favorite.ConnectionViewModel;
import app.favorite.OobeUiState;
import app.sync.AdaptedFunction;
import app.ui2.OobeScreens;
import app.media2.PullRefreshComposables;

/**
 * kind 0 builds the onboarding screen from the view model state; any other kind wraps a kind-0
 * copy in showRefreshIndicator.
 */
public final class OobeContent implements mb.e_2 {
    public final int kind;
    public final OobeActivity activity;

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                int finish = ((Number) obj2).intValue();
                OobeActivity oobeActivity = activity;
                // The view model is read through captured each time. Each handler is keyed on the
                // instance returned, so a new instance rebuilds the page setter and the completion
                // handler.
                androidx.lifecycle.r0_2 captured = oobeActivity.viewModel;
                if ((finish & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    ConnectionViewModel connectionViewModel = ((ConnectionViewModel) captured.getValue());
                    OobeUiState uiState = (OobeUiState) v0.d_2.z(connectionViewModel.statusFlow, composer, 0).getValue();
                    ConnectionViewModel shareSheetUiState = ((ConnectionViewModel) captured.getValue());
                    composer.Y(-1836054180);
                    boolean z = composer.h(shareSheetUiState);
                    Object start = composer.N();
                    v0.n0 companion = v0.l_2.a;
                    if (z || start == companion) {
                        // Binds setIntroPage(I)V on the current view model; the resulting function
                        // is passed as the page-change callback.
                        start = new AdaptedFunction(1, shareSheetUiState, ConnectionViewModel.class, "setIntroPage", "setIntroPage(I)V", 0, 0, 20);
                        composer.i0(start);
                    }
                    nb.i_2 shareSheetUiState2 = (nb.i_2) start;
                    composer.q(false);
                    mb.c_2 onCompleteListener = (mb.c_2) shareSheetUiState2;
                    ConnectionViewModel host = ((ConnectionViewModel) captured.getValue());
                    composer.Y(-1836052036);
                    boolean changed = composer.h(host);

                    Object start2 = composer.N();
                    if (changed || start2 == companion) {
                        // Binds completeOobe()V the same way, keyed only on the view model
                        // instance.
                        start2 = new ContinuationSwitchTask(0, host, ConnectionViewModel.class, "completeOobe", "completeOobe()V", 0, 0, 7);
                        composer.i0(start2);
                    }
                    nb.i_2 onSubmitted = (nb.i_2) start2;
                    composer.q(false);
                    mb.a_2 doubleTapMessage = (mb.a_2) onSubmitted;
                    composer.Y(-1836049575);
                    boolean changed2 = composer.h(oobeActivity);
                    Object onLogoutListener = composer.N();
                    if (changed2 || onLogoutListener == companion) {
                        // Both link actions capture only the activity; kinds 1 and 2 select their
                        // behaviour inside OobeLinkActions.
                        onLogoutListener = new OobeLinkActions(activity, 1);
                        composer.i0(onLogoutListener);
                    }
                    mb.a_2 onLoginListener = (mb.a_2) onLogoutListener;
                    composer.q(false);
                    composer.Y(-1836037479);
                    boolean changed3 = composer.h(oobeActivity);
                    Object onRouteSelected = composer.N();
                    if (changed3 || onRouteSelected == companion) {
                        onRouteSelected = new OobeLinkActions(activity, 2);
                        composer.i0(onRouteSelected);
                    }
                    mb.a_2 onRouteSelectedAction = (mb.a_2) onRouteSelected;
                    composer.q(false);
                    // Argument order is state, page setter, completion, then the two link actions.
                    // All handlers except the first are no-argument functions, so swapping them
                    // still compiles.
                    OobeScreens.OobeScreen(uiState, onCompleteListener, doubleTapMessage, onLoginListener, onRouteSelectedAction, composer, 0);
                }
                return ya.y_2.a;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.S();
                } else {
                    PullRefreshComposables.showRefreshIndicator(false, d1.b.c(423266749, new OobeContent(activity, 0), composer2), composer2, 384, 3);
                }
                return ya.y_2.a;
        }
    }

    public OobeContent(OobeActivity oobeActivity, int i) {
        this.kind = i;
        this.activity = oobeActivity;
    }
}
