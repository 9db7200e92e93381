package app.favorite;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The state of one Bilibili list page (BiliListActivity, ListViewModel): which list it is (info,
 * whose label heads the page), whether a page is loading, the rows (BiliListItem), the message of
 * the last failed load (shown once, then cleared) and whether a further page can be loaded. The
 * first commit reads it under several names: PullRefreshContent's model, the list's header
 * (AccountPanel, "HeaderState"), its footer (WatchContentSlot 3, "ListLoadState"), and its
 * message effect (ActionCoroutine 7).
 */
public final class ListContentState {
    public final ContentSourceType info;
    public final boolean loading;
    public final List items;
    public final String errorMessage;
    public final boolean hasMore;

    public ListContentState(ContentSourceType info, boolean loading, List items, String errorMessage, boolean hasMore) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.info = info;
        this.loading = loading;
        this.items = items;
        this.errorMessage = errorMessage;
        this.hasMore = hasMore;
    }

    /** A set mask bit keeps the old value: 1 loading, 2 items, 4 errorMessage, 8 hasMore. */
    public static ListContentState copy(ListContentState state, boolean loading, List items, String errorMessage, boolean hasMore, int mask) {
        return new ListContentState(state.info, (mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.items : items,
            (mask & 4) != 0 ? state.errorMessage : errorMessage, (mask & 8) != 0 ? state.hasMore : hasMore);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListContentState)) {
            return false;
        }
        ListContentState state = (ListContentState) other;
        return this.info == state.info && this.loading == state.loading && this.items.equals(state.items)
            && Intrinsics.areEqual(this.errorMessage, state.errorMessage) && this.hasMore == state.hasMore;
    }

    @Override
    public int hashCode() {
        int result = this.info == null ? 0 : this.info.hashCode();
        result = result * 31 + Boolean.hashCode(this.loading);
        result = result * 31 + this.items.hashCode();
        result = result * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        return result * 31 + Boolean.hashCode(this.hasMore);
    }

    @Override
    public String toString() {
        return "ListContentState(info=" + this.info + ", loading=" + this.loading + ", items=" + this.items + ", errorMessage=" + this.errorMessage + ", hasMore=" + this.hasMore + ")";
    }
}
