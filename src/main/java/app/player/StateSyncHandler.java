package app.player;

import app.ui.ControllerState;
import app.feed.ui2.ComposeUiKt;

/**
 * Handler that ignores the event's contents. Only while ComposeUiKt.isFlagSet(state) holds, it
 * forwards the held states, enabled and adjuster to ComposeUiKt.syncPlayerState.
 */
public final class StateSyncHandler implements mb.c_2 {
    public final v0.s0_2 state;
    public final v0.s0_2 pendingState;
    public final mb.e_2 onResult;
    public final v0.s0_2 loadingState;
    public final v0.s0_2 errorState;
    public final v0.s0_2 readState;
    public final v0.s0_2 scrollState;
    public final v0.s0_2 selectionState;
    public final v0.s0_2 searchState;
    public final v0.s0_2 filterState;
    public final v0.s0_2 sortState;
    public final boolean enabled;
    public final ControllerState adjuster;
    public final v0.s0_2 lastState;

    public StateSyncHandler(v0.s0_2 state, v0.s0_2 pendingState, mb.e_2 onResult, v0.s0_2 loadingState,
            v0.s0_2 errorState, v0.s0_2 readState, v0.s0_2 scrollState, v0.s0_2 selectionState, v0.s0_2 searchState,
            v0.s0_2 filterState, v0.s0_2 sortState, boolean enabled, ControllerState adjuster, v0.s0_2 lastState) {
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
    public final Object a(Object o) {
        // An argument of another type still fails here with ClassCastException.
        n1.c_2 event = (n1.c_2) o;
        v0.s0_2 state = this.state;
        if (ComposeUiKt.isFlagSet(state)) {
            // Argument order differs from the field order: pendingState is passed before state.
            ComposeUiKt.syncPlayerState(pendingState, state, onResult, loadingState, errorState, readState,
                    scrollState, this.selectionState, searchState, filterState, sortState, enabled, adjuster,
                    lastState);
        }
        return ya.y_2.a;
    }
}
