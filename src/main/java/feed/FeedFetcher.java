package feed;

/**
 * The HTTP side of the feed parser: the client that feeds are downloaded with (built by
 * ArticleStore's kind 8 with 20/12/12 second timeouts).
 */
public final class FeedFetcher {
    public final okhttp3.Call.Factory callFactory;

    public FeedFetcher(okhttp3.Call.Factory callFactory) {
        this.callFactory = callFactory;
    }
}
