package app.player;

import app.model.SearchRequest;
import app.favorite.SearchViewModel;

/**
 * Runs a search for the entered query and hands the result to the callback.
 */
public final class QueryUpdater implements mb.c_2 {
    public final int variant;
    public final mb.c_2 onResult;
    public final SearchViewModel repository;

    public QueryUpdater(mb.c_2 onResult, SearchViewModel repository, int variant) {
        this.variant = variant;
        this.onResult = onResult;
        this.repository = repository;
    }

    @Override
    public final Object a(Object obj) {
        int variant = this.variant;
        String query = (String) obj;
        // Both branches do the same work: search with the query, then pass the returned
        // SearchRequest to onResult. The variant only tells instances apart.
        switch (variant) {
            case 0:
                nb.k.f(query, "query");
                SearchRequest request = this.repository.search(query);
                this.onResult.a(request);
                break;
            default:
                nb.k.f(query, "query");
                SearchRequest request2 = this.repository.search(query);
                this.onResult.a(request2);
                break;
        }
        return ya.y_2.a;
    }
}
