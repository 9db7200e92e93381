/*
 * Singleton keyword for the element name "updated", reachable only through INSTANCE.
 */
package feedtags;

import xml.FeedKeyword;

/** The feed's update date. */
public final class UpdatedTag extends FeedKeyword {
    public static final UpdatedTag INSTANCE = new UpdatedTag();

    private UpdatedTag() {
        super("updated");
    }
}
