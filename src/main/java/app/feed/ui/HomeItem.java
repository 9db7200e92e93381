/*
 * Base of the home-list entry types, each with a key string fixed at construction.
 */
package app.feed.ui;

public abstract class HomeItem {
    public final String key;

    public HomeItem(String str) {
        this.key = str;
    }
}
