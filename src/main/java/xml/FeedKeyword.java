package xml;

/** An element name that the feed readers match start and end tags against. */
public abstract class FeedKeyword {
    public final String value;

    protected FeedKeyword(String value) {
        this.value = value;
    }
}
