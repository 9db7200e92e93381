package app.favorite;

/** The query was blank or named nothing to open. */
public final class SearchResultEmpty implements SearchResult {
    public static final SearchResultEmpty INSTANCE = new SearchResultEmpty();

    private SearchResultEmpty() {
    }

    public String toString() {
        return "Empty";
    }
}
