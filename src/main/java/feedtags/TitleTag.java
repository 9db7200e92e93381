/*
 * Singleton keyword for the element name "title", shared as INSTANCE.
 */
package feedtags;

import xml.FeedKeyword;

/** A title. */
public final class TitleTag extends FeedKeyword {
    public static final TitleTag INSTANCE = new TitleTag();

    private TitleTag() {
        super("title");
    }
}
