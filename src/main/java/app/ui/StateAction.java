package app.ui;

import androidx.compose.runtime.MutableState;

import app.favorite.OobeUiState;

import network.ConnectionState;

/**
 * Next-button actions of the setup pager (OobeScreens.OobePager), picked by kind.
 * kind 1 (agreement page): with the agreement checked it moves to page 2 (the custom setup page),
 * otherwise it shows the agreement error. kind 2 (internet page): with the internet available it
 * continues, otherwise it shows the offline warning, whose confirm button continues anyway.
 */
public final class StateAction implements kotlin.jvm.functions.Function0 {
    public final Object first;
    public final Object second;
    public final MutableState state;
    public final int kind;

    public StateAction(Object first, Object second, MutableState state, int kind) {
        this.first = first;
        this.second = second;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                kotlin.jvm.functions.Function1 onSetIntroPage = (kotlin.jvm.functions.Function1) this.first;
                MutableState agreementChecked = (MutableState) this.second;
                if ((Boolean) agreementChecked.getValue()) {
                    onSetIntroPage.invoke(2);
                } else {
                    this.state.setValue(Boolean.TRUE);
                }
                break;
            }
            default: {
                OobeUiState uiState = (OobeUiState) this.first;
                kotlin.jvm.functions.Function0 onContinue = (kotlin.jvm.functions.Function0) this.second;
                if (uiState.internetAvailabilityStatus == ConnectionState.Available) {
                    onContinue.invoke();
                } else {
                    this.state.setValue(Boolean.TRUE);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
