package rss;

import xml.FeedKeyword;

/**
 * RSS 2.0 element names: INSTANCE is the root element (a document starting with it is read as an
 * RSS feed); the others are the RSS 2.0 names of fields the RDF tags name in the dc: namespace, and
 * an item's enclosure (a media file, given by its url and type attributes).
 */
public final class RssTag extends FeedKeyword {
    public static final RssTag INSTANCE = new RssTag("rss");
    public static final RssTag PUB_DATE = new RssTag("pubDate");
    public static final RssTag LAST_BUILD_DATE = new RssTag("lastBuildDate");
    public static final RssTag LANGUAGE = new RssTag("language");
    public static final RssTag AUTHOR = new RssTag("author");
    public static final RssTag CATEGORY = new RssTag("category");
    public static final RssTag URL = new RssTag("url");
    public static final RssTag ENCLOSURE = new RssTag("enclosure");

    private RssTag(String value) {
        super(value);
    }
}
