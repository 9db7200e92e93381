/*
 * Singleton keyword for the element name "rights", reachable only through INSTANCE.
 */
package feedtags;

import xml.FeedKeyword;

/** An entry's rights text. */
public final class RightsTag extends FeedKeyword {
    public static final RightsTag INSTANCE = new RightsTag();

    private RightsTag() {
        super("rights");
    }
}
