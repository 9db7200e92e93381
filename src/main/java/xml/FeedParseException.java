package xml;

/** A feed whose XML the pull parser rejected; the parser's exception is the cause. */
public final class FeedParseException extends Exception {
    public FeedParseException(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }
}
