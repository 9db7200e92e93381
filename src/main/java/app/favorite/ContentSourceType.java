/*
 * Fixed set of three content sources, each pairing a lowercase key string with a Chinese display
 * label.
 */
package app.favorite;

import app.media.MediaUtil;

public enum ContentSourceType {
    WATCH_LATER("watch_later", "稍后再看"),
    HISTORY("history", "历史记录"),
    FAVORITE("favorite", "收藏夹");

    public static final MediaUtil Companion = new MediaUtil(15, false);
    public final String key;
    public final String label;

    ContentSourceType(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
