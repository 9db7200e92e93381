/*
 * Marks the add-RSS entry of the home list under the key "add_rss". HomeScreen adds this shared
 * instance after the recommend entry.
 */
package app.feed.ui;

public final class AddRssItem extends HomeItem {
    public static final AddRssItem instance = new AddRssItem("add_rss");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any AddRssItem equals any other, which matches the constant hash below.
        if (!(obj instanceof AddRssItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1436051971;
    }

    @Override
    public final String toString() {
        return "AddRss";
    }

    public AddRssItem(String str) {
        super(str);
    }
}
