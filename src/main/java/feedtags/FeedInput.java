package feedtags;

/** What an Atom read starts from: the feed's base URL, which root-relative links are joined to. */
public final class FeedInput {
    public final String baseUrl;

    public FeedInput(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
