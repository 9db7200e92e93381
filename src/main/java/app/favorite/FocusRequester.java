package app.favorite;

/** A list's focus target (PreviewSnapshotWriter kind 2 hands it to CollectionsHelper.applyFocus). */
public final class FocusRequester {
    public final androidx.compose.ui.focus.FocusRequester target = new androidx.compose.ui.focus.FocusRequester();
}
