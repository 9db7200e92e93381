/*
 * Immutable page of history results: a nullable cursor and an items list that is held as an
 * Object.
 */
package app.feed.model;

import java.util.List;

public final class HistoryPage {
    public final HistoryCursor cursor;

    public final Object items;

    /**
     * Items must not be null, because equals and hashCode call its methods directly and a null
     * list throws NullPointerException there.
     */
    public HistoryPage(HistoryCursor cursor, List items) {
        this.cursor = cursor;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryPage)) {
            return false;
        }
        HistoryPage biliHistoryPage = (HistoryPage) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cursor, biliHistoryPage.cursor)) {
            return false;
        }
        return this.items.equals(biliHistoryPage.items);
    }

    @Override
    public final int hashCode() {
        // The hash is cursor*31 + items hash, with a null cursor as 0; an empty list with no
        // cursor gives 1.
        int hashCode = this.cursor == null ? 0 : this.cursor.hashCode();
        int i = hashCode * 31;
        hashCode = this.items.hashCode();
        return i + hashCode;
    }

    @Override
    public final String toString() {
        return "BiliHistoryPage(cursor=" + this.cursor + ", items=" + this.items + ')';
    }
}
