/*
 * Singleton keyword for the element name "feed", reachable only through INSTANCE.
 */
package feedtags;

import xml.FeedKeyword;

/** The Atom feed element. */
public final class FeedTag extends FeedKeyword {
    public static final FeedTag INSTANCE = new FeedTag();

    private FeedTag() {
        super("feed");
    }
}
