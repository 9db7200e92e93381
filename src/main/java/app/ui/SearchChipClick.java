package app.ui;

import app.favorite.SearchViewModel;
import app.feed.model.BiliTrendingWord;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The tap on a chip of the Bilibili search page (SearchSectionContent): searches for the chip's
 * text and hands the result to the page's callback, as the search field's submit does
 * (QueryUpdater). Kind 2 is a search-history chip holding the query itself; kind 4 a hot-search
 * chip holding the trending word, whose keyword is searched.
 */
public final class SearchChipClick implements Function0 {
    public final Function1 onResult;
    public final SearchViewModel viewModel;
    public final Object query;
    public final int kind;

    public SearchChipClick(Function1 onResult, SearchViewModel viewModel, String query) {
        this(onResult, viewModel, query, 2);
    }

    public SearchChipClick(Function1 onResult, SearchViewModel viewModel, Object query, int kind) {
        this.onResult = onResult;
        this.viewModel = viewModel;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String text;
        if (this.kind == 4) {
            // A trending word without a keyword searches for nothing, which gives the empty result.
            String keyword = ((BiliTrendingWord) this.query).keyword;
            text = keyword != null ? keyword : "";
        } else {
            text = (String) this.query;
        }
        this.onResult.invoke(this.viewModel.search(text));
        return Unit.INSTANCE;
    }
}
