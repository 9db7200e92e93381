/*
 * Singleton keyword for the prefixed element name "media:description"; the private constructor
 * keeps INSTANCE unique.
 */
package feedtags;

import xml.FeedKeyword;

/** An entry's media description. */
public final class MediaDescriptionTag extends FeedKeyword {
    public static final MediaDescriptionTag INSTANCE = new MediaDescriptionTag();

    private MediaDescriptionTag() {
        super("media:description");
    }
}
