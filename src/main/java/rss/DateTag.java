/*
 * Names dc:date, read like pubDate as an item's or the channel's date.
 */
package rss;

import xml.FeedKeyword;

/** A Dublin Core date. */
public final class DateTag extends FeedKeyword {
    public static final DateTag INSTANCE = new DateTag();

    private DateTag() {
        super("dc:date");
    }
}
