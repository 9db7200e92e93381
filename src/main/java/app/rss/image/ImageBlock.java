package app.rss.image;

/** An image of the body: its address, optional caption and, when the page gives them, its size. */
public final class ImageBlock implements ContentBlock {
    public final String url;
    public final String caption;
    public final Integer width;
    public final Integer height;

    public ImageBlock(String url, String caption, Integer width, Integer height) {
        this.url = url;
        this.caption = caption;
        this.width = width;
        this.height = height;
    }
}
