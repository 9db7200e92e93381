package app.model;

/**
 * A Bilibili video row of a paged list (FeedItemsRenderer kind 0): title, cover URL, uploader and
 * length in seconds. Every field may be null; the row falls back to the site name when neither the
 * author nor a positive duration is known.
 */
public final class VideoItem {
    public final String title;
    public final String cover;
    public final String author;
    public final Integer duration;

    public VideoItem(String title, String cover, String author, Integer duration) {
        this.title = title;
        this.cover = cover;
        this.author = author;
        this.duration = duration;
    }
}
