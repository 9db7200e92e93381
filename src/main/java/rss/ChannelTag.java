/*
 * Names the channel element, whose start and end tags bound the channel's fields.
 */
package rss;

import xml.FeedKeyword;

/** The RDF channel element. */
public final class ChannelTag extends FeedKeyword {
    public static final ChannelTag INSTANCE = new ChannelTag();

    private ChannelTag() {
        super("channel");
    }
}
