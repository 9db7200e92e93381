package app.rss.image;

/** A paragraph of text and the style it is drawn in. */
public final class ParagraphBlock implements ContentBlock {
    public final String text;
    public final ParagraphKind kind;

    public ParagraphBlock(String text, ParagraphKind kind) {
        this.text = text;
        this.kind = kind;
    }
}
