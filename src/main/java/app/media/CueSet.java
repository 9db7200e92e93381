/*
 * Read-only timeline of cue events, queried by time or index.
 */
package app.media;

import java.util.List;

public interface CueSet {
    int getNextEventIndex(long timeUs);

    long getEventTimeUs(int index);

    List getCues(long timeUs);

    int getEventCount();
}
