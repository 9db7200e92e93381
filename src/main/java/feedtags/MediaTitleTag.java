/*
 * Singleton keyword for the prefixed element name "media:title", shared as INSTANCE.
 */
package feedtags;

import xml.FeedKeyword;

/** An entry's media title. */
public final class MediaTitleTag extends FeedKeyword {
    public static final MediaTitleTag INSTANCE = new MediaTitleTag();

    private MediaTitleTag() {
        super("media:title");
    }
}
