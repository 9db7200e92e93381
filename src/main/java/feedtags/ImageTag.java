/*
 * Singleton keyword for the element name "media:thumbnail", shared as INSTANCE.
 */
package feedtags;

import xml.FeedKeyword;

/** An entry's image. */
public final class ImageTag extends FeedKeyword {
    public static final ImageTag INSTANCE = new ImageTag();

    private ImageTag() {
        super("media:thumbnail");
    }
}
