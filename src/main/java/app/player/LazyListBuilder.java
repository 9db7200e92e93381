package app.player;

import app.database.DispatchFunction;
import app.favorite.BiliFeedUiState;
import app.ui.ItemContentFactory;
import app.ui.MappingLambda;
import java.util.List;

/**
 * Fills a LazyColumn with a header item, then either a placeholder or one item per
 * entry of the state's list, and a footer item. The variant picks the screen.
 */
public final class LazyListBuilder implements mb.c_2 {
    /**
     * Zero selects the search layout with SearchComposables placeholders; any other value selects
     * the feed layout with FeedComposables placeholders and the variant-1 header, row and footer
     * builders.
     */
    public final int variant;
    public final BiliFeedUiState state;
    public final mb.a_2 onClear;
    public final mb.a_2 onSubmit;
    public final mb.c_2 onItemClick;
    public final mb.c_2 onItemDelete;
    public final mb.c_2 onHotClick;
    public final mb.c_2 onClearAll;
    public final v0.d2_2 queryState;
    public final v0.s0_2 expandedState;
    public final v0.s0_2 loadingState;

    public LazyListBuilder(BiliFeedUiState state, mb.a_2 onClear, mb.a_2 onSubmit, mb.c_2 onItemClick, mb.c_2 onItemDelete, mb.c_2 onHotClick, mb.c_2 onClearAll, v0.d2_2 queryState, v0.s0_2 expandedState, v0.s0_2 loadingState, int variant) {
        this.variant = variant;
        this.state = state;
        this.onClear = onClear;
        this.onSubmit = onSubmit;
        this.onItemClick = onItemClick;
        this.onItemDelete = onItemDelete;
        this.onHotClick = onHotClick;
        this.onClearAll = onClearAll;
        this.queryState = queryState;
        this.expandedState = expandedState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object a(Object obj) {
        // Item order is fixed: header, then the body, then the LoadingItemContent footer. The
        // footer is added whether or not the user is logged in and whether or not the list is
        // empty.
        switch (this.variant) {
            case 0:
                a0.j_2 lazyListScope = (a0.j_2) obj;
                nb.k.f(lazyListScope, "$this$LazyColumn");
                a0.j_2.k0(lazyListScope, null, new d1.a_2(-1760155823, new LazyItemContent(this.state, this.onClear, this.onSubmit, 0), true), 3);
                // Logged-out users get one placeholder item and state.items is not read at all.
                // Logged in with three entries gives five items: header, three rows, footer.
                if (this.state.isLoggedIn) {
                    List list = this.state.items;
                    if (list.isEmpty()) {
                        a0.j_2.k0(lazyListScope, null, SearchComposables.lambda2, 3);
                    } else {
                        // The count, key, type and row builders all capture this same list
                        // reference, so every row is built from the list read here.
                        MappingLambda keySelector = new MappingLambda(11);
                        lazyListScope.l0(list.size(), new DispatchFunction(keySelector, 5, list), new ItemContentFactory(3, list), new d1.a_2(-632812321, new VideoListItemContent(list, this.onItemClick, this.onItemDelete, this.onHotClick, this.onClearAll, this.queryState, this.expandedState, this.loadingState, 0), true));
                    }
                } else {
                    a0.j_2.k0(lazyListScope, null, SearchComposables.lambda1, 3);
                }
                a0.j_2.k0(lazyListScope, null, new d1.a_2(-342077112, new LoadingItemContent(this.state, 0), true), 3);
                break;
            default:
                a0.j_2 lazyListScope2 = (a0.j_2) obj;
                nb.k.f(lazyListScope2, "$this$LazyColumn");
                a0.j_2.k0(lazyListScope2, null, new d1.a_2(371849231, new LazyItemContent(this.state, this.onClear, this.onSubmit, 1), true), 3);
                if (this.state.isLoggedIn) {
                    List list2 = this.state.items;
                    if (list2.isEmpty()) {
                        a0.j_2.k0(lazyListScope2, null, FeedComposables.emptyContent, 3);
                    } else {
                        // This matches the search branch; only the MappingLambda, DispatchFunction
                        // and ItemContentFactory codes and the row variant differ.
                        MappingLambda keySelector2 = new MappingLambda(13);
                        lazyListScope2.l0(list2.size(), new DispatchFunction(keySelector2, 7, list2), new ItemContentFactory(5, list2), new d1.a_2(-632812321, new VideoListItemContent(list2, this.onItemClick, this.onItemDelete, this.onHotClick, this.onClearAll, this.queryState, this.expandedState, this.loadingState, 1), true));
                    }
                } else {
                    a0.j_2.k0(lazyListScope2, null, FeedComposables.notLoggedInContent, 3);
                }
                a0.j_2.k0(lazyListScope2, null, new d1.a_2(-1227022458, new LoadingItemContent(this.state, 1), true), 3);
                break;
        }
        return ya.y_2.a;
    }
}
