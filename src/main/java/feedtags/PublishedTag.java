/*
 * Singleton keyword for the element name "published"; the private constructor keeps INSTANCE
 * unique.
 */
package feedtags;

import xml.FeedKeyword;

/** An entry's publication date. */
public final class PublishedTag extends FeedKeyword {
    public static final PublishedTag INSTANCE = new PublishedTag();

    private PublishedTag() {
        super("published");
    }
}
