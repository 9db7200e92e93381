package app.media;

/**
 * Buffer that also records the presentation time, in microseconds, of its contents.
 */
public class SubtitleBuffer extends u4.f_2 {
    public long presentationTimeUs;

    public SubtitleBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
