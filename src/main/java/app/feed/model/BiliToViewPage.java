/*
 * Immutable page of results: a count and the List of items passed to the constructor, stored under
 * an Object type. Equality needs the same count and equal item lists, and the hash is 31 * count +
 * the list's hash, so count 2 with an empty list (hash 1) gives 63.
 */
package app.feed.model;

import java.util.List;

public final class BiliToViewPage {
    public final int count;
    public final Object items;
    public BiliToViewPage(int count, List items) {
        this.count = count;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BiliToViewPage) {
            if (this.count == ((BiliToViewPage) obj).count) {
                // List equality compares element by element in order, so the same items in a
                // different order do not match.
                if (this.items.equals(((BiliToViewPage) obj).items)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.count);
        result = result * 31;
        result = result + this.items.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BiliToViewPage(count=").append(this.count);
        String str = ", items=";
        sb.append(str).append(this.items);
        String suffix = ")";
        sb.append(suffix);
        return sb.toString();
    }
}
