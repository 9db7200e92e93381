/*
 * Immutable snapshot of a feed screen: login and loading flags, the item list, the active source,
 * the last refresh time, whether more pages can load and an optional message. copy$default builds
 * a new snapshot, taking each field whose mask bit is set from the given instance and the rest
 * from the arguments. equals, hashCode and toString all cover the same eight fields. items is the
 * only reference field checked for null; feedSource, lastRefreshAt and message may be null.
 */
package app.favorite;

import app.feed.model.FeedSource;
import outline.OutlinedSteps;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BiliFeedUiState {
    public final boolean canLoadMore;
    public final FeedSource feedSource;
    public final boolean isLoadingMore;
    public final boolean isLoggedIn;
    public final boolean isRefreshing;
    public final List items;
    public final Long lastRefreshAt;
    public final String message;

    /**
     * Each mask bit picks one field to keep from the source instance: 1 isLoggedIn, 2
     * isRefreshing, 4 isLoadingMore, 8 items, 16 feedSource, 32 lastRefreshAt, 64 canLoadMore, 128
     * message. For example, mask 253 (255 minus 2) keeps every field except isRefreshing, which
     * comes from the argument.
     */
    public static app.favorite.BiliFeedUiState copy$default(app.favorite.BiliFeedUiState biliFeedUiState, boolean isLoggedIn, boolean isRefreshing, boolean isLoadingMore, List items, FeedSource feedSource, Long lastRefreshAt, boolean canLoadMore, String message, int mask) {
        if ((mask & 1) != 0) {
            isLoggedIn = biliFeedUiState.isLoggedIn;
        }
        if ((mask & 2) != 0) {
            isRefreshing = biliFeedUiState.isRefreshing;
        }
        if ((mask & 4) != 0) {
            isLoadingMore = biliFeedUiState.isLoadingMore;
        }
        if ((mask & 8) != 0) {
            items = biliFeedUiState.items;
        }
        if ((mask & 16) != 0) {
            feedSource = biliFeedUiState.feedSource;
        }
        if ((mask & 32) != 0) {
            lastRefreshAt = biliFeedUiState.lastRefreshAt;
        }
        if ((mask & 64) != 0) {
            canLoadMore = biliFeedUiState.canLoadMore;
        }
        if ((mask & 128) != 0) {
            message = biliFeedUiState.message;
        }
        // The check runs after the mask is applied. A null items argument is therefore accepted
        // when bit 8 is set, because the source's list replaces it.
        Intrinsics.checkNotNullParameter(items, "items");
        return new app.favorite.BiliFeedUiState(isLoggedIn, isRefreshing, isLoadingMore, items, feedSource, lastRefreshAt, canLoadMore, message);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.favorite.BiliFeedUiState)) {
            return false;
        }
        app.favorite.BiliFeedUiState biliFeedUiState = (app.favorite.BiliFeedUiState) other;
        // feedSource is compared by reference rather than with equals. items, lastRefreshAt and
        // message use null-tolerant equality, so two nulls count as equal.
        return this.isLoggedIn == biliFeedUiState.isLoggedIn && this.isRefreshing == biliFeedUiState.isRefreshing && this.isLoadingMore == biliFeedUiState.isLoadingMore && Intrinsics.areEqual(this.items, biliFeedUiState.items) && this.feedSource == biliFeedUiState.feedSource && Intrinsics.areEqual(this.lastRefreshAt, biliFeedUiState.lastRefreshAt) && this.canLoadMore == biliFeedUiState.canLoadMore && Intrinsics.areEqual(this.message, biliFeedUiState.message);
    }

    public int hashCode() {
        // The first four fields are folded in the same order equals checks them. Then feedSource,
        // lastRefreshAt, canLoadMore and message are added, with a multiply by 31 between steps. A
        // null nullable field contributes 0, so equal states hash equally.
        int flagsHash = OutlinedSteps.hashObject(OutlinedSteps.hashBoolean(OutlinedSteps.hashBoolean(Boolean.hashCode(this.isLoggedIn) * 31, 31, this.isRefreshing), 31, this.isLoadingMore), 31, this.items);
        FeedSource feedSource = this.feedSource;
        int sourceHash = (flagsHash + (feedSource == null ? 0 : feedSource.hashCode())) * 31;
        Long lastRefreshAt = this.lastRefreshAt;
        int refreshHash = OutlinedSteps.hashBoolean((sourceHash + (lastRefreshAt == null ? 0 : lastRefreshAt.hashCode())) * 31, 31, this.canLoadMore);
        String str = this.message;
        return refreshHash + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "BiliFeedUiState(isLoggedIn=" + this.isLoggedIn + ", isRefreshing=" + this.isRefreshing + ", isLoadingMore=" + this.isLoadingMore + ", items=" + this.items + ", feedSource=" + this.feedSource + ", lastRefreshAt=" + this.lastRefreshAt + ", canLoadMore=" + this.canLoadMore + ", message=" + this.message + ")";
    }

    /**
     * A null items list throws at once. The other fields are stored as given, nulls included.
     */
    public BiliFeedUiState(boolean isLoggedIn, boolean isRefreshing, boolean isLoadingMore, List items, FeedSource feedSource, Long lastRefreshAt, boolean canLoadMore, String message) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.isLoggedIn = isLoggedIn;
        this.isRefreshing = isRefreshing;
        this.isLoadingMore = isLoadingMore;
        this.items = items;
        this.feedSource = feedSource;
        this.lastRefreshAt = lastRefreshAt;
        this.canLoadMore = canLoadMore;
        this.message = message;
    }
}
