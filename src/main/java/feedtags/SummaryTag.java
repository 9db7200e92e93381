/*
 * Singleton keyword for the element name "summary", reachable only through INSTANCE.
 */
package feedtags;

import xml.FeedKeyword;

/** An entry summary. */
public final class SummaryTag extends FeedKeyword {
    public static final SummaryTag INSTANCE = new SummaryTag();

    private SummaryTag() {
        super("summary");
    }
}
