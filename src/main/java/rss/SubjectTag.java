package rss;

import xml.FeedKeyword;

/** A Dublin Core subject of an item. */
public final class SubjectTag extends FeedKeyword {
    public static final SubjectTag INSTANCE = new SubjectTag();

    private SubjectTag() {
        super("dc:subject");
    }
}
