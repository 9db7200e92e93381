package app.rss.image;

/**
 * The style of a text paragraph. The reader gives the two heading kinds (ordinals 0 and 1) their
 * own sizes and the other three the body size.
 */
public enum ParagraphKind {
    HEADING1,
    HEADING2,
    BODY,
    QUOTE,
    LIST_ITEM
}
