/*
 * A one-argument callback taking an Offset. When the flag held in state is set, it hands all
 * stored MutableStates, the onResult callback, the enabled flag and the ControllerState to
 * ComposeUiKt.syncPlayerState in one call; otherwise it returns without doing anything. All
 * references are fixed at construction, so every call works on the same shared state holders.
 */
package app.player;

import app.ui.ControllerState;
import app.feed.ui2.ComposeUiKt;

public final class StateSyncHandler implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.runtime.MutableState pendingState;
    public final kotlin.jvm.functions.Function2 onResult;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState readState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState sortState;
    /**
     * Passed through to syncPlayerState; invoke does not read it itself.
     */
    public final boolean enabled;
    public final ControllerState adjuster;
    public final androidx.compose.runtime.MutableState lastState;

    public StateSyncHandler(androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState pendingState, kotlin.jvm.functions.Function2 onResult, androidx.compose.runtime.MutableState loadingState,
            androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState readState, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState searchState,
            androidx.compose.runtime.MutableState filterState, androidx.compose.runtime.MutableState sortState, boolean enabled, ControllerState adjuster, androidx.compose.runtime.MutableState lastState) {
        this.state = state;
        this.pendingState = pendingState;
        this.onResult = onResult;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.readState = readState;
        this.scrollState = scrollState;
        this.selectionState = selectionState;
        this.searchState = searchState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.enabled = enabled;
        this.adjuster = adjuster;
        this.lastState = lastState;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.compose.ui.geometry.Offset event = (androidx.compose.ui.geometry.Offset) o;
        androidx.compose.runtime.MutableState state = this.state;
        // isFlagSet is given state itself; when it returns false, invoke returns Unit without
        // touching any state.
        if (ComposeUiKt.isFlagSet(state)) {
            // pendingState goes first and state second, the reverse of the constructor's order;
            // swapping them would change what syncPlayerState receives.
            ComposeUiKt.syncPlayerState(pendingState, state, onResult, loadingState, errorState, readState,
                    scrollState, this.selectionState, searchState, filterState, sortState, enabled, adjuster,
                    lastState);
        }
        return kotlin.Unit.INSTANCE;
    }
}
