/*
 * Singleton keyword for the element name "name", reachable only through INSTANCE.
 */
package feedtags;

import xml.FeedKeyword;

/** An author's name. */
public final class AuthorTag extends FeedKeyword {
    public static final AuthorTag INSTANCE = new AuthorTag();

    private AuthorTag() {
        super("name");
    }
}
