package feedtags;

import xml.FeedKeyword;

/** An entry's view statistics; its views attribute. */
public final class ViewsTag extends FeedKeyword {
    public static final ViewsTag INSTANCE = new ViewsTag();

    private ViewsTag() {
        super("media:statistics");
    }
}
