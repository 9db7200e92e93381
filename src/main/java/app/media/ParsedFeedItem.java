package app.media;

/**
 * One parsed feed item, raw as the parser read it; MediaUtil trims each string and maps empty ones
 * to null when it turns the item into an entity or a preview record.
 */
public final class ParsedFeedItem {
    public String guid;
    public String title;
    public String link;
    public String pubDate;
    public String description;
    public String content;
    public String imageUrl;
    public String videoUrl;
    public String summary;
}
