package feedtags;

import xml.FeedKeyword;

/** An entry's media content; its url attribute. */
public final class ContentUrlTag extends FeedKeyword {
    public static final ContentUrlTag INSTANCE = new ContentUrlTag();

    private ContentUrlTag() {
        super("media:content");
    }
}
