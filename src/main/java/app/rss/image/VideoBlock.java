package app.rss.image;

/** A video of the body: its source address and the poster image shown before it plays (may be null). */
public final class VideoBlock implements ContentBlock {
    public final String url;
    public final String coverUrl;

    public VideoBlock(String url, String coverUrl) {
        this.url = url;
        this.coverUrl = coverUrl;
    }
}
