/*
 * Singleton keyword for the element name "email"; the private constructor keeps INSTANCE unique.
 */
package feedtags;

import xml.FeedKeyword;

/** An author's email. */
public final class AuthorEmailTag extends FeedKeyword {
    public static final AuthorEmailTag INSTANCE = new AuthorEmailTag();

    private AuthorEmailTag() {
        super("email");
    }
}
