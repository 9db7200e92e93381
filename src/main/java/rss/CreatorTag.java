package rss;

import xml.FeedKeyword;

/** A Dublin Core creator of an item. */
public final class CreatorTag extends FeedKeyword {
    public static final CreatorTag INSTANCE = new CreatorTag();

    private CreatorTag() {
        super("dc:creator");
    }
}
