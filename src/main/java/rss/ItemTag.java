/*
 * Names item; the RSS reader hands an item to the builder only at its closing tag.
 */
package rss;

import xml.FeedKeyword;

/** An RDF item. */
public final class ItemTag extends FeedKeyword {
    public static final ItemTag INSTANCE = new ItemTag();

    private ItemTag() {
        super("item");
    }
}
