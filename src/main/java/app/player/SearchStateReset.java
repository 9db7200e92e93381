/*
 * A cleanup object returned from a DisposableEffect. When the effect leaves composition or
 * restarts, dispose runs over the captured holders and callback. It cancels through the query
 * holder first, then passes most holders to resetPlayer and releasePlayer with a true flag. Last,
 * it writes null and false into two holders directly.
 */
package app.player;

import app.feed.ui2.ComposeUiKt;

/**
 * Disposal that cancels pending work and resets the screen's state holders.
 */
public final class SearchStateReset implements androidx.compose.runtime.DisposableEffectResult {
    /**
     * Passed on its own to cancelJob, and dispose touches it nowhere else.
     */
    public final androidx.compose.runtime.MutableState query;
    public final kotlin.jvm.functions.Function2 onSearch;
    public final androidx.compose.runtime.MutableState history;
    public final androidx.compose.runtime.MutableState hotWords;
    public final androidx.compose.runtime.MutableState focused;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState expanded;
    public final androidx.compose.runtime.MutableState suggestions;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final androidx.compose.runtime.MutableState dialogVisible;
    public final androidx.compose.runtime.MutableState scrollPosition;
    public final androidx.compose.runtime.MutableState historyVisible;
    public final androidx.compose.runtime.MutableState resultItems;
    public final androidx.compose.runtime.MutableState pendingDelete;
    public final androidx.compose.runtime.MutableState selectionMode;

    public SearchStateReset(androidx.compose.runtime.MutableState query, kotlin.jvm.functions.Function2 onSearch, androidx.compose.runtime.MutableState history, androidx.compose.runtime.MutableState hotWords, androidx.compose.runtime.MutableState focused, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState expanded, androidx.compose.runtime.MutableState suggestions, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState dialogVisible, androidx.compose.runtime.MutableState scrollPosition, androidx.compose.runtime.MutableState historyVisible, androidx.compose.runtime.MutableState resultItems, androidx.compose.runtime.MutableState pendingDelete, androidx.compose.runtime.MutableState selectionMode) {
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
    public final void dispose() {
        // Runs before any holder is reset.
        ComposeUiKt.cancelJob(this.query);
        // focused, dialogVisible, scrollPosition and historyVisible go to this call and again to
        // releasePlayer, so both helpers act on them, in this order.
        ComposeUiKt.resetPlayer(this.onSearch, this.history, this.hotWords, this.focused, this.loading, this.expanded, this.suggestions, this.errorMessage, this.dialogVisible, this.scrollPosition, this.historyVisible, true);
        ComposeUiKt.releasePlayer(this.focused, this.resultItems, this.dialogVisible, this.scrollPosition, this.historyVisible, this.pendingDelete, true);
        // These are set after both helpers, so resultItems ends as null and selectionMode ends as
        // false whatever the helpers did. selectionMode is passed to neither helper.
        this.resultItems.setValue(null);
        this.selectionMode.setValue(Boolean.FALSE);
    }
}
