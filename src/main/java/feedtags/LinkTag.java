package feedtags;

import xml.FeedKeyword;

/** A link; its href and rel attributes. */
public final class LinkTag extends FeedKeyword {
    public static final LinkTag INSTANCE = new LinkTag();

    private LinkTag() {
        super("link");
    }
}
