package app.util;

import app.feed.ui2.ComposeUiKt;

/**
 * The count format of the video lists (Bilibili play and danmaku counts), the same rule the Douyin
 * rows apply to like counts: 999 stays "999", 2500 gives "2.5k", 25000 gives "2.5w" and 2000000
 * gives "2m".
 */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static String formatCount(long count) {
        return count < 1000L ? String.valueOf(count)
                : count < 10000L ? ComposeUiKt.formatCompactCount(count, 1000.0, "k")
                : count < 1000000L ? ComposeUiKt.formatCompactCount(count, 10000.0, "w")
                : ComposeUiKt.formatCompactCount(count, 1E06, "m");
    }
}
