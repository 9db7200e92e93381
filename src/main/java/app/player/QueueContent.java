package app.player;

import app.ui2.WatchButtonContent;
import mb.Function1;
import mb.Function2;
import nb.Intrinsics;
import app.favorite.SearchViewModel;
import ya.Unit;

/**
 * Search list. The header and search section always appear, followed by exactly one of
 * placeholder, status row, empty row or items.
 */
public final class QueueContent implements Function1 {

    public final w6.b pagingItems;
    public final long headerValue;
    public final SearchViewModel favoriteViewModel;
    public final Function1 onSelectPodcast;
    public final v0.d2_2 allFavorites;
    public final v0.d2_2 query;
    public final Function2 onItemClick;

    public QueueContent(w6.b pagingItems,
                        long headerValue,
                        SearchViewModel favoriteViewModel,
                        Function1 onSelectPodcast,
                        v0.d2_2 allFavorites,
                        v0.d2_2 query,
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
        a0.j_2 lazyListScope = (a0.j_2) scope;

        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");

        WatchButtonContent headerContent = new WatchButtonContent(this.headerValue, 2);
        a0.j_2.k0(lazyListScope, null, new d1.a_2(-58018240, headerContent, true), 3);
        SearchSectionContent searchContent = new SearchSectionContent(this.favoriteViewModel, this.onSelectPodcast, this.allFavorites, 0);
        a0.j_2.k0(lazyListScope, null, new d1.a_2(1823125673, searchContent, true), 3);

        // A query for which vb.n_2.g0 is true shows the placeholder, and paging state is not
        // consulted.
        if (vb.n_2.g0((String) this.query.getValue())) {
            a0.j_2.k0(lazyListScope, null, ComposeLambdaCache.blankQuery, 3);
        } else {
            w6.b pagingItems = this.pagingItems;
            v6.e_2 loadStates = pagingItems.d();
            v0.z0_2 snapshot = pagingItems.c;

            // The load states are checked against v6.s_2, then v6.r_2, before the item count. A
            // status row therefore replaces items even when some are already loaded.
            if (loadStates.a instanceof v6.s_2) {
                ItemContent statusContent = new ItemContent(pagingItems, 4);
                a0.j_2.k0(lazyListScope, null, new d1.a_2(1637593663, statusContent, true), 3);
            } else if (pagingItems.d().a instanceof v6.r_2) {
                ItemContent statusContent = new ItemContent(pagingItems, 5);
                a0.j_2.k0(lazyListScope, null, new d1.a_2(1483820608, statusContent, true), 3);
            } else if (((v6.q_2) snapshot.getValue()).e() == 0) {
                a0.j_2.k0(lazyListScope, null, ComposeLambdaCache.emptyResults, 3);
            } else {
                // The count is read again from the snapshot. The footer row always follows the
                // items.
                int loadedCount = ((v6.q_2) snapshot.getValue()).e();
                ComposeRouteLambda itemContent = new ComposeRouteLambda(pagingItems, 1, this.onItemClick);
                a0.j_2.m0(lazyListScope, loadedCount, new d1.a_2(-1911877642, itemContent, true));

                ItemContent footerContent = new ItemContent(pagingItems, 6);
                a0.j_2.k0(lazyListScope, null, new d1.a_2(-920483169, footerContent, true), 3);
            }
        }

        return Unit.INSTANCE;
    }
}
