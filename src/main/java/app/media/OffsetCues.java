package app.media;

import java.util.List;

/**
 * Wraps another CueSet and shifts its timeline by offsetUs: queries subtract the offset and
 * reported event times add it back. delegate must be set before any query.
 */
public final class OffsetCues extends u4.g_2 implements CueSet {
    public final int kind;
    public Object owner;
    public CueSet delegate;
    public long offsetUs;

    public OffsetCues(d5.b action) {
        super();
        kind = 0;
        owner = action;
    }

    public OffsetCues() {
        super();
        kind = 1;
    }

    /**
     * Example: with offsetUs 1000000, a query at 1500000 asks the delegate about 500000.
     */
    @Override
    public final int getNextEventIndex(long timeUs) {
        CueSet result = this.delegate;
        result.getClass();
        return result.getNextEventIndex(timeUs - offsetUs);
    }

    @Override
    public final long getEventTimeUs(int index) {
        CueSet result = this.delegate;
        result.getClass();
        return result.getEventTimeUs(index) + offsetUs;
    }

    @Override
    public final List getCues(long timeUs) {
        CueSet result = this.delegate;
        result.getClass();
        return result.getCues(timeUs - offsetUs);
    }

    @Override
    public final int getEventCount() {
        CueSet result = this.delegate;
        result.getClass();
        return result.getEventCount();
    }

    @Override
    public final void o() {
        this.i = 0;
        this.j = 0L;
        this.k = false;
        delegate = null;
    }

    /**
     * Kind 0 hands itself back to its owner. Kind 1 clears its state first, so no stale delegate
     * or offset survives, then adds itself to the owner's list.
     */
    @Override
    public final void p() {
        switch (kind) {
            case 0 -> {
                ((d5.b)owner).l(this);
            }
            default -> {
                h6.i_2 pendingResult = (h6.i_2)((a5.x_2)owner).i;
                pendingResult.getClass();
                o();
                pendingResult.b_2.add(this);
            }
        }
    }

}
