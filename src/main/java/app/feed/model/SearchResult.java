package app.feed.model;

/**
 * One entry of a mixed search result: a Video, a MediaWrapper or a UserWrapper, each wrapping the
 * parsed item in its data field.
 */
public abstract class SearchResult {
}
