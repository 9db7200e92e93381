package rss;

import xml.FeedKeyword;

/** An image; its rdf:resource attribute. */
public final class ImageTag extends FeedKeyword {
    public static final ImageTag INSTANCE = new ImageTag();

    private ImageTag() {
        super("image");
    }
}
