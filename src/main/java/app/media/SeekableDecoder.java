package app.media;

/**
 * Decoder that can also be repositioned to a time in microseconds.
 */
public interface SeekableDecoder extends u4.c_2 {
    void seekToUs(long timeUs);
}
