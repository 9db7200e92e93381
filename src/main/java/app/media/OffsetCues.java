/*
 * Puts a wrapped subtitle on a shifted timeline, and also serves as a Media3 decoder output buffer
 * that goes back to its owner on release.
 */
package app.media;

import androidx.media3.extractor.text.Subtitle;

import java.util.List;

/**
 * Wraps another Subtitle and shifts its timeline by offsetUs: queries subtract the offset and
 * reported event times add it back. delegate must be set before any query.
 */
public final class OffsetCues extends androidx.media3.decoder.DecoderOutputBuffer implements Subtitle {
    public final int kind;
    /**
     * Receives the buffer on release; the no-argument constructor leaves it null, so it must be
     * assigned before release.
     */
    public Object owner;
    public Subtitle delegate;
    public long offsetUs;

    public OffsetCues(androidx.media3.decoder.DecoderOutputBuffer.Owner action) {
        super();
        kind = 0;
        owner = action;
    }

    public OffsetCues() {
        super();
        kind = 1;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        Subtitle result = this.delegate;
        // getClass() throws NullPointerException at once when no delegate is set, as after clear.
        result.getClass();
        return result.getNextEventTimeIndex(timeUs - offsetUs);
    }

    @Override
    public final long getEventTime(int index) {
        Subtitle result = this.delegate;
        result.getClass();
        return result.getEventTime(index) + offsetUs;
    }

    @Override
    public final List getCues(long timeUs) {
        Subtitle result = this.delegate;
        result.getClass();
        return result.getCues(timeUs - offsetUs);
    }

    @Override
    public final int getEventTimeCount() {
        Subtitle result = this.delegate;
        result.getClass();
        return result.getEventTimeCount();
    }

    @Override
    public final void clear() {
        super.clear();
        delegate = null;
    }

    @Override
    public final void release() {
        // Kind 0 hands the buffer back as is; other kinds check the owner, clear the buffer, then
        // hand it back.
        switch (kind) {
            case 0 -> {
                ((androidx.media3.decoder.DecoderOutputBuffer.Owner)owner).releaseOutputBuffer(this);
            }
            default -> {
                androidx.media3.decoder.DecoderOutputBuffer.Owner pendingResult = (androidx.media3.decoder.DecoderOutputBuffer.Owner)owner;
                pendingResult.getClass();
                clear();
                pendingResult.releaseOutputBuffer(this);
            }
        }
    }

}
