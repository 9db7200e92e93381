package feedtags;

/**
 * What a feed read starts from: the downloaded document's stream (closed once the read ends) and
 * the feed's base URL, which root-relative Atom links are joined to.
 */
public final class FeedInput {
    public final java.io.InputStream inputStream;
    public final String baseUrl;

    public FeedInput(java.io.InputStream inputStream, String baseUrl) {
        this.inputStream = inputStream;
        this.baseUrl = baseUrl;
    }
}
