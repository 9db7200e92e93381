package app.favorite;

/** A keyword search was launched; its results arrive through the view model's state. */
public final class SearchResultPending implements SearchResult {
    public static final SearchResultPending INSTANCE = new SearchResultPending();

    private SearchResultPending() {
    }

    public String toString() {
        return "Pending";
    }
}
