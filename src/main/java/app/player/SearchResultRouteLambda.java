package app.player;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.pelratia.watchrss.BiliSearchActivity;

import app.favorite.FavoriteAction;
import app.favorite.OpenDetailAction;
import app.favorite.SearchViewModel;
import app.media2.WatchTokens;
import app.media2.WatchTokenHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The "search_result" destination of the Bilibili search NavHost (kind 2, built by
 * SearchScreenLambda next to the "search" route). The first commit holds the page's body
 * (WatchSurfaceContent2 over QueueContent: the 搜索 title, the search field on the view model's
 * input, then the paged results of the submitted query, or their loading, error or empty row) but
 * not the route that builds it; this is that route in its plainest form: the body in the watch
 * page, sized by the watch tokens. A result opens its video; a query submitted from the field is
 * handed on as on the search page (CommonComposables.handOnSearchResult): an av or BV id opens that video, other
 * text searches.
 */
public final class SearchResultRouteLambda implements Function4 {
    public final BiliSearchActivity activity;
    public final Context context;
    public final Function1 onAction;
    public final int kind;

    public SearchResultRouteLambda(BiliSearchActivity activity, Context context, Function1 onAction, int kind) {
        this.activity = activity;
        this.context = context;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Function1 onAction = this.onAction;
        SearchViewModel viewModel = (SearchViewModel) this.activity.viewModel.getValue();
        androidx.paging.compose.LazyPagingItems results = androidx.paging.compose.LazyPagingItemsKt.collectAsLazyPagingItems(viewModel.uiState, null, composer, 0, 1);
        // collectAsState's state is produceState's MutableState, the type the body's fields hold.
        MutableState input = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.searchInput, null, composer, 0, 1);
        // errorState holds the submitted query (SearchViewModel.search), which the results follow.
        MutableState query = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.error, null, composer, 0, 1);
        androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        WatchTokens tokens = WatchTokenHelper.getTokens(composer);
        Function1 onSearch = result -> {
            app.common.CommonComposables.handOnSearchResult(result, onAction);
            return Unit.INSTANCE;
        };
        Function2 openVideo = (aid, bvid) -> {
            onAction.invoke((FavoriteAction) new OpenDetailAction((Long) aid, (String) bvid));
            return Unit.INSTANCE;
        };
        WatchSurfaceContent2 body = new WatchSurfaceContent2(listState, tokens.layout.safePadding, tokens.spacing.distance4,
            androidx.compose.ui.unit.TextUnitKt.getSp(16), input, viewModel, onSearch, query, results, openVideo);
        app.ui.screen.UiHelpers.WatchPage(null, true, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1210526839, true, body, composer, 54), composer, 384, 1);
        return Unit.INSTANCE;
    }
}
