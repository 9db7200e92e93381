/*
 * Pairs an optional cursor with a list of items. equals and hashCode use both, and the list is
 * compared element by element through ArrayList equality.
 */
package app.sydato;

import java.util.ArrayList;

public final class WatchHistoryPayload {

    public final WatchHistoryCursorPayload cursor;
    public final ArrayList items;

    public WatchHistoryPayload(WatchHistoryCursorPayload cursor, ArrayList items) {
        this.cursor = cursor;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchHistoryPayload)) {
            return false;
        }
        WatchHistoryPayload that = (WatchHistoryPayload) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cursor, that.cursor)) {
            return false;
        }
        // items is dereferenced without a check, so equals and hashCode need it to be non-null;
        // cursor may be null.
        return this.items.equals(that.items);
    }

    @Override
    public final int hashCode() {
        WatchHistoryCursorPayload watchHistoryCursorPayload = this.cursor;
        // The result is the cursor hash (0 when null) times 31, plus the list hash. For example, a
        // null cursor and an empty list give 0 + 1 = 1.
        return this.items.hashCode() + ((watchHistoryCursorPayload == null ? 0 : watchHistoryCursorPayload.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "BiliWatchHistoryPayload(cursor=" + this.cursor + ", items=" + this.items + ")";
    }
}
