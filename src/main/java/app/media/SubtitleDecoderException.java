package app.media;

/**
 * Decoder failure with a message and, optionally, the underlying cause.
 */
public final class SubtitleDecoderException extends u4.d_2 {
    public SubtitleDecoderException(String message) {
        super(message);
    }

    public SubtitleDecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
