package app.feed.model;

/**
 * Makes the browser profile (user agent and client-hint headers) a Bilibili account sends when its
 * stored one is missing or of another version (MultiLambda kind 13, which no screen builds). The
 * first commit does not hold the default header values, so createDefault throws instead of
 * inventing them.
 */
public final class ProfileFactory {
    public BrowserProfile createDefault() {
        throw new UnsupportedOperationException("ProfileFactory.createDefault is not in the first commit");
    }
}
