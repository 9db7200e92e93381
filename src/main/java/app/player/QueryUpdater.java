/*
 * A search callback: it takes the query string, asks the SearchViewModel to search, passes the
 * returned SearchResult to onResult and returns Unit. Both variant values run the same steps.
 */
package app.player;

import app.favorite.SearchResult;
import app.favorite.SearchViewModel;

/**
 * Runs a search for the entered query and hands the result to the callback.
 */
public final class QueryUpdater implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onResult;
    public final SearchViewModel repository;

    public QueryUpdater(kotlin.jvm.functions.Function1 onResult, SearchViewModel repository, int variant) {
        this.variant = variant;
        this.onResult = onResult;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        String query = (String) obj;
        switch (variant) {
            case 0:
                // Throws before any search if the query is null, so neither the repository nor
                // onResult ever sees a null query.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
                SearchResult request = this.repository.search(query);
                this.onResult.invoke(request);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
                SearchResult request2 = this.repository.search(query);
                this.onResult.invoke(request2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
