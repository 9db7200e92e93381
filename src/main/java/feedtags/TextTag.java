/*
 * Singleton keyword for the element name "content", reachable only through INSTANCE.
 */
package feedtags;

import xml.FeedKeyword;

/** An entry's content text. */
public final class TextTag extends FeedKeyword {
    public static final TextTag INSTANCE = new TextTag();

    private TextTag() {
        super("content");
    }
}
