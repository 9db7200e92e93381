/*
 * Builds the contents of a LazyColumn for one of two screens, chosen by variant, and both have the
 * same shape. A header from LazyItemContent comes first, then a body that depends on the login
 * flag and the list, then a footer from LoadingItemContent. A logged-out user gets one prompt
 * item, and a logged-in user with an empty list gets one notice item. Otherwise there is one keyed
 * item per list entry, each drawn by VideoListItemContent with the captured callbacks and state
 * holders. Variant 0 takes its fixed items from SearchComposables, and any other variant takes
 * them from WidgetContents.
 */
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
public final class LazyListBuilder implements kotlin.jvm.functions.Function1 {
    /**
     * 0 builds the first screen and any other value builds the second. The second differs only in
     * the header variant, the fixed items, the key and content-type helpers and the
     * VideoListItemContent variant.
     */
    public final int variant;
    public final BiliFeedUiState state;
    public final kotlin.jvm.functions.Function0 onClear;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemDelete;
    public final kotlin.jvm.functions.Function1 onHotClick;
    public final kotlin.jvm.functions.Function1 onClearAll;
    /**
     * These three holders are only handed on to each VideoListItemContent. This class never reads
     * or writes them itself.
     */
    public final androidx.compose.runtime.State queryState;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableState loadingState;

    public LazyListBuilder(BiliFeedUiState state, kotlin.jvm.functions.Function0 onClear, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onItemDelete, kotlin.jvm.functions.Function1 onHotClick, kotlin.jvm.functions.Function1 onClearAll, androidx.compose.runtime.State queryState, androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.MutableState loadingState, int variant) {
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
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The header always comes first. onClear and onSubmit become the header's
                // history-click and clear-history callbacks, in that order.
                lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1760155823, true, new LazyItemContent(this.state, this.onClear, this.onSubmit, 0)));
                // Example: logged out gives header, prompt and footer, three items in all. Logged
                // in with 5 entries gives header, 5 entries and footer, seven items in all.
                if (this.state.isLoggedIn) {
                    List list = this.state.items;
                    // An empty list still gives exactly one body item, so the column never goes
                    // straight from header to footer.
                    if (list.isEmpty()) {
                        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) SearchComposables.emptyNoticeContent);
                    } else {
                        MappingLambda keySelector = new MappingLambda(11);
                        // items takes the count, a key function built from keySelector and the
                        // list, a content-type function over the list, and the per-entry content.
                        // All of them hold the same List object the count was taken from.
                        lazyListScope.items(list.size(), new DispatchFunction(keySelector, 5, list), new ItemContentFactory(3, list), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, new VideoListItemContent(list, this.onItemClick, this.onItemDelete, this.onHotClick, this.onClearAll, this.queryState, this.expandedState, this.loadingState, 0)));
                    }
                } else {
                    lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) SearchComposables.loginPromptContent);
                }
                // The footer is added after every body case, so it is always the last item.
                lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-342077112, true, new LoadingItemContent(this.state, 0)));
                break;
            default:
                androidx.compose.foundation.lazy.LazyListScope lazyListScope2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                // Same layout as variant 0. LazyItemContent variant 1 goes to its LoginStatusRow
                // branch rather than BiliFeedHeader.
                lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(371849231, true, new LazyItemContent(this.state, this.onClear, this.onSubmit, 1)));
                if (this.state.isLoggedIn) {
                    List list2 = this.state.items;
                    if (list2.isEmpty()) {
                        lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) WidgetContents.contentSecond);
                    } else {
                        MappingLambda keySelector2 = new MappingLambda(13);
                        // Uses the same composable key as variant 0's row lambda, but
                        // VideoListItemContent gets variant 1 and the list's own key and
                        // content-type helpers.
                        lazyListScope2.items(list2.size(), new DispatchFunction(keySelector2, 7, list2), new ItemContentFactory(5, list2), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, new VideoListItemContent(list2, this.onItemClick, this.onItemDelete, this.onHotClick, this.onClearAll, this.queryState, this.expandedState, this.loadingState, 1)));
                    }
                } else {
                    lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) WidgetContents.contentFirst);
                }
                lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1227022458, true, new LoadingItemContent(this.state, 1)));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
