/*
 * Immutable snapshot of the short-video feed screen. It holds the login and loading flags, the
 * item list with paging info, three maps of per-item playback data, an optional message and
 * whether the title page shows. Three more flags are computed once in the constructor from those
 * inputs. copy builds a changed snapshot in which each bit of mask keeps the old value of one
 * field.
 */
package app.favorite;

import java.util.List;
import java.util.Map;

public final class DouyinFeedUiState {
    /**
     * Must be non-null, because the constructor calls isEmpty on it.
     */
    public final List<?> items;
    public final Map<String, ?> playHeaders;
    public final Map<String, ?> localPlayPaths;
    public final Map<String, ?> proxyPlayUris;
    public final String message;
    public final boolean showTitlePage;
    public final boolean isLoggedIn;
    public final boolean isLoading;
    public final boolean isLoadingMore;
    public final boolean hasMore;
    public final int currentPage;
    /**
     * Read by the video flow's slots (ImmersiveSlotSync, AutoplaySettleCoroutine): playback is
     * paused while the title page shows, and blocked while a load replaces the items. Both follow
     * from the fields above, so equals and the copies need not carry them.
     */
    public final boolean paused;
    public final boolean playbackBlocked;
    /** Whether the flow prewarms a video before it is shown (TitlePrewarmContinuation): while logged in with videos. */
    public final boolean prewarmEnabled;

    /**
     * Stores the eleven inputs as given, with no list or map copied, so a later change to a passed
     * map shows through this state.
     */
    public DouyinFeedUiState(boolean isLoggedIn, boolean isLoading, boolean isLoadingMore, List<?> items, boolean hasMore, int currentPage, Map<String, ?> playHeaders, Map<String, ?> localPlayPaths, Map<String, ?> proxyPlayUris, String message, boolean showTitlePage) {
        this.isLoggedIn = isLoggedIn;
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.items = items;
        this.hasMore = hasMore;
        this.currentPage = currentPage;
        this.playHeaders = playHeaders;
        this.localPlayPaths = localPlayPaths;
        this.proxyPlayUris = proxyPlayUris;
        this.message = message;
        this.showTitlePage = showTitlePage;
        this.paused = showTitlePage;
        this.playbackBlocked = isLoading;
        // Example: logged in with an empty list gives false, and logged out with five items also
        // gives false.
        this.prewarmEnabled = isLoggedIn && !items.isEmpty();
    }

    /**
     * The mask bits run from 1 for isLoggedIn up to 1024 for showTitlePage, in constructor order.
     * Each set bit keeps that field from state and ignores the matching argument. Example: mask
     * 2045 (every bit except 2) keeps all fields except isLoading, which comes from the argument
     * and so also sets playbackBlocked. The derived flags are always recomputed, never copied.
     */
    public static DouyinFeedUiState copy(DouyinFeedUiState state, boolean isLoggedIn, boolean isLoading, boolean isLoadingMore, List<?> items, boolean hasMore, int currentPage, Map<String, ?> playHeaders, Map<String, ?> localPlayPaths, Map<String, ?> proxyPlayUris, String message, boolean showTitlePage, int mask) {
        boolean resolvedIsLoggedIn = (mask & 1) != 0 ? state.isLoggedIn : isLoggedIn;
        boolean resolvedIsLoading = (mask & 2) != 0 ? state.isLoading : isLoading;
        boolean resolvedIsLoadingMore = (mask & 4) != 0 ? state.isLoadingMore : isLoadingMore;
        List<?> resolvedItems = (mask & 8) != 0 ? state.items : items;
        boolean resolvedHasMore = (mask & 16) != 0 ? state.hasMore : hasMore;
        int resolvedCurrentPage = (mask & 32) != 0 ? state.currentPage : currentPage;
        Map<String, ?> resolvedPlayHeaders = (mask & 64) != 0 ? state.playHeaders : playHeaders;
        Map<String, ?> resolvedLocalPlayPaths = (mask & 128) != 0 ? state.localPlayPaths : localPlayPaths;
        Map<String, ?> resolvedProxyPlayUris = (mask & 256) != 0 ? state.proxyPlayUris : proxyPlayUris;
        String resolvedMessage = (mask & 512) != 0 ? state.message : message;
        boolean resolvedShowTitlePage = (mask & 1024) != 0 ? state.showTitlePage : showTitlePage;
        return new DouyinFeedUiState(resolvedIsLoggedIn, resolvedIsLoading, resolvedIsLoadingMore, resolvedItems, resolvedHasMore, resolvedCurrentPage, resolvedPlayHeaders, resolvedLocalPlayPaths, resolvedProxyPlayUris, resolvedMessage, resolvedShowTitlePage);
    }

    public final List<?> getItems() {
        return items;
    }

    public final boolean getShowTitlePage() {
        return showTitlePage;
    }

    public final boolean getIsLoading() {
        return isLoading;
    }

    /**
     * Compares the eleven stored inputs in constructor order, using null-safe areEqual for the
     * references and == for the primitives.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DouyinFeedUiState)) {
            return false;
        }
        DouyinFeedUiState that = (DouyinFeedUiState) other;
        return this.isLoggedIn == that.isLoggedIn
                && this.isLoading == that.isLoading
                && this.isLoadingMore == that.isLoadingMore
                && kotlin.jvm.internal.Intrinsics.areEqual(this.items, that.items)
                && this.hasMore == that.hasMore
                && this.currentPage == that.currentPage
                && kotlin.jvm.internal.Intrinsics.areEqual(this.playHeaders, that.playHeaders)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.localPlayPaths, that.localPlayPaths)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.proxyPlayUris, that.proxyPlayUris)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.message, that.message)
                && this.showTitlePage == that.showTitlePage;
    }

    /**
     * items and the three maps are hashed directly, so this requires them to be non-null. A null
     * message counts as 0.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.isLoggedIn);
        result = result * 31 + Boolean.hashCode(this.isLoading);
        result = result * 31 + Boolean.hashCode(this.isLoadingMore);
        result = result * 31 + this.items.hashCode();
        result = result * 31 + Boolean.hashCode(this.hasMore);
        result = result * 31 + Integer.hashCode(this.currentPage);
        result = result * 31 + this.playHeaders.hashCode();
        result = result * 31 + this.localPlayPaths.hashCode();
        result = result * 31 + this.proxyPlayUris.hashCode();
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = 31 * result + Boolean.hashCode(this.showTitlePage);
        return result;
    }

    @Override
    public String toString() {
        return "DouyinFeedUiState(isLoggedIn=" + this.isLoggedIn + ", isLoading=" + this.isLoading + ", isLoadingMore=" + this.isLoadingMore + ", items=" + this.items + ", hasMore=" + this.hasMore + ", currentPage=" + this.currentPage + ", playHeaders=" + this.playHeaders + ", localPlayPaths=" + this.localPlayPaths + ", proxyPlayUris=" + this.proxyPlayUris + ", message=" + this.message + ", showTitlePage=" + this.showTitlePage + ')';
    }
}
