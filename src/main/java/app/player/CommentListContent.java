/*
 * Builds the rows of a LazyColumn: a watch button row, a header section, then up to two more
 * sections that appear only when their lists hold items. WatchSurfaceSection remembers one
 * instance and hands it to LazyColumn, which runs invoke on the LazyListScope. Each row is wrapped
 * in a ComposableLambdaImpl, so its body is composed only when the list shows it.
 */
package app.player;

import java.util.List;
import androidx.compose.runtime.State;
import app.ui2.WatchButtonContent;
import app.favorite.SearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommentListContent implements Function1 {
    public final State $events;
    public final Function1 $feed;
    public final State $mids;
    public final State $moreItems;
    public final long $time;
    public final SearchViewModel $viewModel;

    public CommentListContent(long time, SearchViewModel viewModel, Function1 feed, State mids, State events, State moreItems) {
        this.$time = time;
        this.$viewModel = viewModel;
        this.$feed = feed;
        this.$mids = mids;
        this.$events = events;
        this.$moreItems = moreItems;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Row order is fixed: watch button, header, events, then more items. Item keys and content
        // types are null, so rows are identified by position alone.
        WatchButtonContent watchButtonContent = new WatchButtonContent(this.$time, 3);
        scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(734398984, true, watchButtonContent));
        SearchViewModel searchViewModel = this.$viewModel;
        Function1 function1 = this.$feed;
        SearchSectionContent headerSection = new SearchSectionContent(searchViewModel, function1, this.$mids, 1);
        scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1953610033, true, headerSection));
        State events = this.$events;
        // The events list is read once, while the scope is being built. An empty list leaves out
        // the whole section rather than drawing an empty one. Example: if events holds no entries
        // and moreItems holds two, three rows are added: the watch button, the header and the more
        // section.
        if (!((List) events.getValue()).isEmpty()) {
            SearchSectionContent eventsSection = new SearchSectionContent(searchViewModel, events, function1);
            scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1651653235, true, eventsSection));
        }
        State moreItems = this.$moreItems;
        if (!((List) moreItems.getValue()).isEmpty()) {
            SearchSectionContent moreSection = new SearchSectionContent(moreItems, function1, searchViewModel, 5);
            scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1825003658, true, moreSection));
        }
        return Unit.INSTANCE;
    }
}
