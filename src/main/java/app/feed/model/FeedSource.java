package app.feed.model;

/**
 * Where a feed page came from; pages fetched from the web endpoints are WEB.
 */
public enum FeedSource {
    WEB,
    /** The copy the last good refresh cached (FavoriteRepository.saveFeedCache), shown while the web fails. */
    CACHE,
}
