package helpers;

import java.util.List;

/** List steps of the Douyin screens (PreviewSnapshotWriter kind 2). */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    /** Moves the focus to target when enabled and the list holds key (the item to focus). */
    public static void applyFocus(androidx.compose.ui.focus.FocusRequester target, List items, String key, boolean enabled) {
        if (enabled && items.contains(key)) {
            target.requestFocus();
        }
    }
}
