package feed;

import java.util.List;

/** An RDF feed as read: the channel's fields, its image and its items in document order. */
public final class FeedResponse {
    public final String title;
    public final String link;
    public final String description;
    public final String date;
    public final String language;
    public final String image;
    public final List<FeedItem> items;

    public FeedResponse(String title, String link, String description, String date, String language, String image, List<FeedItem> items) {
        this.title = title;
        this.link = link;
        this.description = description;
        this.date = date;
        this.language = language;
        this.image = image;
        this.items = items;
    }
}
