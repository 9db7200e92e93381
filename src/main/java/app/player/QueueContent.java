package app.player;

import app.ui2.WatchButtonContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.favorite.SearchViewModel;
import kotlin.Unit;

/**
 * Search list. The header and search section always appear, followed by exactly one of
 * placeholder, status row, empty row or items.
 */
public final class QueueContent implements Function1 {

    public final w6.b pagingItems;
    public final long headerValue;
    public final SearchViewModel favoriteViewModel;
    public final Function1 onSelectPodcast;
    public final androidx.compose.runtime.State allFavorites;
    public final androidx.compose.runtime.State query;
    public final Function2 onItemClick;

    public QueueContent(w6.b pagingItems,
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
        androidx.compose.foundation.lazy.LazyListScope.item$default(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-58018240, true, headerContent), 3);
        SearchSectionContent searchContent = new SearchSectionContent(this.favoriteViewModel, this.onSelectPodcast, this.allFavorites, 0);
        androidx.compose.foundation.lazy.LazyListScope.item$default(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1823125673, true, searchContent), 3);

        // A query for which kotlin.text.StringsKt.g0 is true shows the placeholder, and paging state is not
        // consulted.
        if (kotlin.text.StringsKt.isBlank((String) this.query.getValue())) {
            androidx.compose.foundation.lazy.LazyListScope.item$default(lazyListScope, null, ComposeLambdaCache.blankQuery, 3);
        } else {
            w6.b pagingItems = this.pagingItems;
            v6.e_2 loadStates = pagingItems.d();
            androidx.compose.runtime.MutableState snapshot = pagingItems.c;

            // The load states are checked against v6.s_2, then v6.r_2, before the item count. A
            // status row therefore replaces items even when some are already loaded.
            if (loadStates.a instanceof v6.s_2) {
                ItemContent statusContent = new ItemContent(pagingItems, 4);
                androidx.compose.foundation.lazy.LazyListScope.item$default(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1637593663, true, statusContent), 3);
            } else if (pagingItems.d().a instanceof v6.r_2) {
                ItemContent statusContent = new ItemContent(pagingItems, 5);
                androidx.compose.foundation.lazy.LazyListScope.item$default(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1483820608, true, statusContent), 3);
            } else if (((v6.q_2) snapshot.getValue()).e() == 0) {
                androidx.compose.foundation.lazy.LazyListScope.item$default(lazyListScope, null, ComposeLambdaCache.emptyResults, 3);
            } else {
                // The count is read again from the snapshot. The footer row always follows the
                // items.
                int loadedCount = ((v6.q_2) snapshot.getValue()).e();
                ComposeRouteLambda itemContent = new ComposeRouteLambda(pagingItems, 1, this.onItemClick);
                androidx.compose.foundation.lazy.LazyListScope.items$default(lazyListScope, loadedCount, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1911877642, true, itemContent));

                ItemContent footerContent = new ItemContent(pagingItems, 6);
                androidx.compose.foundation.lazy.LazyListScope.item$default(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-920483169, true, footerContent), 3);
            }
        }

        return Unit.INSTANCE;
    }
}
