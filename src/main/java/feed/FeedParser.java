package feed;

import app.rss.sync.CacheConfig;

/**
 * The feed parser ArticleStore's kind 8 builds and holds in primary: the fetcher that downloads a
 * feed and the configuration (default charset, dispatcher) the XML is read with.
 */
public final class FeedParser {
    public final FeedFetcher fetcher;
    public final CacheConfig config;

    public FeedParser(FeedFetcher fetcher, CacheConfig config) {
        this.fetcher = fetcher;
        this.config = config;
    }
}
