/*
 * Marks the placeholder entry, keyed "empty", that HomeScreen shows in place of channels when
 * channels are enabled but the list is empty.
 */
package app.feed.ui;

public final class EmptyItem extends HomeItem {
    public static final EmptyItem instance = new EmptyItem("empty");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All EmptyItem instances compare equal, which agrees with the fixed hash.
        if (!(obj instanceof EmptyItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1473721605;
    }

    @Override
    public final String toString() {
        return "Empty";
    }

    public EmptyItem(String str) {
        super(str);
    }
}
