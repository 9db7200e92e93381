/*
 * Fills a LazyColumn with a header row built from headerValue and a search section built from
 * favoriteViewModel, onSelectPodcast and allFavorites. After these comes one result area, chosen
 * from the query and the paging state. The result area is one of: a placeholder for a blank query,
 * a loading row, an error row, an empty-results row, or the loaded items followed by a footer row.
 * Item clicks reach onItemClick through the row content.
 */
package app.player;

import app.ui2.WatchButtonContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.favorite.SearchViewModel;
import kotlin.Unit;

public final class QueueContent implements Function1 {

    public final androidx.paging.compose.LazyPagingItems pagingItems;
    public final long headerValue;
    public final SearchViewModel favoriteViewModel;
    public final Function1 onSelectPodcast;
    public final androidx.compose.runtime.State allFavorites;
    public final androidx.compose.runtime.State query;
    public final Function2 onItemClick;

    public QueueContent(androidx.paging.compose.LazyPagingItems pagingItems,
                        long headerValue,
                        SearchViewModel favoriteViewModel,
                        Function1 onSelectPodcast,
                        androidx.compose.runtime.State allFavorites,
                        androidx.compose.runtime.State query,
                        Function2 onItemClick) {
        this.pagingItems = pagingItems;
        this.headerValue = headerValue;
        this.favoriteViewModel = favoriteViewModel;
        this.onSelectPodcast = onSelectPodcast;
        this.allFavorites = allFavorites;
        this.query = query;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scope) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) scope;

        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");

        WatchButtonContent headerContent = new WatchButtonContent(this.headerValue, 2);
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-58018240, true, headerContent));
        SearchSectionContent searchContent = new SearchSectionContent(this.favoriteViewModel, this.onSelectPodcast, this.allFavorites, 0);
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1823125673, true, searchContent));

        // A query for which kotlin.text.StringsKt.isBlank is true shows the placeholder, and paging state is not
        // consulted.
        if (kotlin.text.StringsKt.isBlank((String) this.query.getValue())) {
            lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposeLambdaCache.blankQuery);
        } else {
            androidx.paging.compose.LazyPagingItems pagingItems = this.pagingItems;
            androidx.paging.CombinedLoadStates loadStates = pagingItems.getLoadState();
            // The snapshot is taken once and used for both the empty check and the row count, so
            // both see the same size.
            androidx.paging.ItemSnapshotList snapshot = pagingItems.getItemSnapshotList();

            // The load states are checked against Loading, then Error, before the item count. A
            // status row therefore replaces items even when some are already loaded.
            if (loadStates.getRefresh() instanceof androidx.paging.LoadState.Loading) {
                // ItemContent is built with kinds 4, 5 and 6 for the loading row, the error row
                // and the footer, and each holds the same pagingItems.
                ItemContent statusContent = new ItemContent(pagingItems, 4);
                lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1637593663, true, statusContent));
            } else if (pagingItems.getLoadState().getRefresh() instanceof androidx.paging.LoadState.Error) {
                ItemContent statusContent = new ItemContent(pagingItems, 5);
                lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1483820608, true, statusContent));
            } else if (snapshot.size() == 0) {
                // Reached only when refresh is neither Loading nor Error. It reuses the shared
                // ComposeLambdaCache.emptyResults instance.
                lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposeLambdaCache.emptyResults);
            } else {
                int loadedCount = snapshot.size();
                ComposeRouteLambda itemContent = new ComposeRouteLambda(pagingItems, 1, this.onItemClick);
                // Adds one row per snapshot entry. No key function is given, so rows are keyed by
                // position, and the content-type function returns null for every index. Example: a
                // snapshot of 20 gives rows 0 to 19, followed by the footer.
                lazyListScope.items(loadedCount, null, index -> null, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1911877642, true, itemContent));

                ItemContent footerContent = new ItemContent(pagingItems, 6);
                lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-920483169, true, footerContent));
            }
        }

        return Unit.INSTANCE;
    }
}
