package feedmodel;

import java.util.List;

/** An Atom feed as read: its own fields and its entries in document order. */
public final class FeedResponse {
    public final String title;
    public final String link;
    public final String id;
    public final String author;
    public final String updated;
    public final List<EntryInfo> entries;

    public FeedResponse(String title, String link, String id, String author, String updated, List<EntryInfo> entries) {
        this.title = title;
        this.link = link;
        this.id = id;
        this.author = author;
        this.updated = updated;
        this.entries = entries;
    }
}
