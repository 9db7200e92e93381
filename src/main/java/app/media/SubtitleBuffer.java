/*
 * Decoder input buffer carrying an extra presentation time in microseconds.
 */
package app.media;

public class SubtitleBuffer extends androidx.media3.decoder.DecoderInputBuffer {
    public long presentationTimeUs;

    public SubtitleBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
