package app.favorite;

/**
 * Outcome of SearchViewModel.search for one query: SearchResultEmpty (nothing to open),
 * SearchResultPending (a keyword search was started) or SearchResultResolved (the query named a
 * video by avId or bvId).
 */
public interface SearchResult {
}
