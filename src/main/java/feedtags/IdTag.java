/*
 * Singleton keyword for the element name "id", shared as INSTANCE.
 */
package feedtags;

import xml.FeedKeyword;

/** An id. */
public final class IdTag extends FeedKeyword {
    public static final IdTag INSTANCE = new IdTag();

    private IdTag() {
        super("id");
    }
}
