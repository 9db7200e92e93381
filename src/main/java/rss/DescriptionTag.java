/*
 * Names description, read into the current item, else into the channel unless inside an image.
 */
package rss;

import xml.FeedKeyword;

/** A description. */
public final class DescriptionTag extends FeedKeyword {
    public static final DescriptionTag INSTANCE = new DescriptionTag();

    private DescriptionTag() {
        super("description");
    }
}
