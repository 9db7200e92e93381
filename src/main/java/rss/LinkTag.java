/*
 * Names link, read as the item's link, else the channel's outside an image.
 */
package rss;

import xml.FeedKeyword;

/** A link. */
public final class LinkTag extends FeedKeyword {
    public static final LinkTag INSTANCE = new LinkTag();

    private LinkTag() {
        super("link");
    }
}
