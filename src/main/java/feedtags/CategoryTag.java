package feedtags;

import xml.FeedKeyword;

/** An entry category; its text or its term attribute. */
public final class CategoryTag extends FeedKeyword {
    public static final CategoryTag INSTANCE = new CategoryTag();

    private CategoryTag() {
        super("category");
    }
}
