/*
 * Media3 decoder that can also be repositioned to a microsecond time.
 */
package app.media;

public interface SeekableDecoder extends androidx.media3.decoder.Decoder {
    void seekToUs(long timeUs);
}
