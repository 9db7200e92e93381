package feedtags;

import xml.FeedKeyword;

/** An Atom entry, the feed's item. */
public final class ItemTag extends FeedKeyword {
    public static final ItemTag INSTANCE = new ItemTag();

    private ItemTag() {
        super("entry");
    }
}
