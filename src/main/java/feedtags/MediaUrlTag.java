package feedtags;

import xml.FeedKeyword;

/** An entry's media player; its url attribute. */
public final class MediaUrlTag extends FeedKeyword {
    public static final MediaUrlTag INSTANCE = new MediaUrlTag();

    private MediaUrlTag() {
        super("media:player");
    }
}
