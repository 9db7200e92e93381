package rss;

import xml.FeedKeyword;

/** The channel's Dublin Core language. */
public final class LanguageTag extends FeedKeyword {
    public static final LanguageTag INSTANCE = new LanguageTag();

    private LanguageTag() {
        super("dc:language");
    }
}
