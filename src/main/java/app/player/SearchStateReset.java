package app.player;

import app.feed.ui2.ComposeUiKt;

/**
 * Disposal that cancels pending work and resets the screen's state holders.
 */
public final class SearchStateReset implements v0.c0_2 {
    public final v0.s0_2 query;
    public final mb.e_2 onSearch;
    public final v0.s0_2 history;
    public final v0.s0_2 hotWords;
    public final v0.s0_2 focused;
    public final v0.s0_2 loading;
    public final v0.s0_2 expanded;
    public final v0.s0_2 suggestions;
    public final v0.s0_2 errorMessage;
    public final v0.s0_2 dialogVisible;
    public final v0.s0_2 scrollPosition;
    public final v0.s0_2 historyVisible;
    public final v0.s0_2 resultItems;
    public final v0.s0_2 pendingDelete;
    public final v0.s0_2 selectionMode;

    public SearchStateReset(v0.s0_2 query, mb.e_2 onSearch, v0.s0_2 history, v0.s0_2 hotWords, v0.s0_2 focused, v0.s0_2 loading, v0.s0_2 expanded, v0.s0_2 suggestions, v0.s0_2 errorMessage, v0.s0_2 dialogVisible, v0.s0_2 scrollPosition, v0.s0_2 historyVisible, v0.s0_2 resultItems, v0.s0_2 pendingDelete, v0.s0_2 selectionMode) {
        this.query = query;
        this.onSearch = onSearch;
        this.history = history;
        this.hotWords = hotWords;
        this.focused = focused;
        this.loading = loading;
        this.expanded = expanded;
        this.suggestions = suggestions;
        this.errorMessage = errorMessage;
        this.dialogVisible = dialogVisible;
        this.scrollPosition = scrollPosition;
        this.historyVisible = historyVisible;
        this.resultItems = resultItems;
        this.pendingDelete = pendingDelete;
        this.selectionMode = selectionMode;
    }

    @Override
    public final void a() {
        // cancelJob runs first, before any holder is reset or released.
        ComposeUiKt.cancelJob(this.query);
        // focused, dialogVisible, scrollPosition and historyVisible go to both resetPlayer and
        // releasePlayer. Each of these calls ends with true.
        ComposeUiKt.resetPlayer(this.onSearch, this.history, this.hotWords, this.focused, this.loading, this.expanded, this.suggestions, this.errorMessage, this.dialogVisible, this.scrollPosition, this.historyVisible, true);
        ComposeUiKt.releasePlayer(this.focused, this.resultItems, this.dialogVisible, this.scrollPosition, this.historyVisible, this.pendingDelete, true);
        // These two writes follow the helper calls. resultItems therefore ends as null and
        // selectionMode as false, whatever those calls set.
        this.resultItems.setValue(null);
        this.selectionMode.setValue(Boolean.FALSE);
    }
}
