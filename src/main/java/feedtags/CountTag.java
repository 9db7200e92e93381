package feedtags;

import xml.FeedKeyword;

/** An entry's rating; its count attribute. */
public final class CountTag extends FeedKeyword {
    public static final CountTag INSTANCE = new CountTag();

    private CountTag() {
        super("media:starRating");
    }
}
