/*
 * Checked subtitle decoding failure with an optional cause, built on Media3's DecoderException.
 */
package app.media;

public final class SubtitleDecoderException extends androidx.media3.decoder.DecoderException {
    public SubtitleDecoderException(String message) {
        super(message);
    }

    public SubtitleDecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
