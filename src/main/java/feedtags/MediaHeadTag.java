/*
 * Singleton keyword for the prefixed element name "media:group", shared as INSTANCE.
 */
package feedtags;

import xml.FeedKeyword;

/** An entry's media group. */
public final class MediaHeadTag extends FeedKeyword {
    public static final MediaHeadTag INSTANCE = new MediaHeadTag();

    private MediaHeadTag() {
        super("media:group");
    }
}
