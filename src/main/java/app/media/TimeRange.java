/*
 * Immutable span of copied segments with a start, a duration and a derived end, all in
 * microseconds.
 */
package app.media;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TimeRange {
    public final ImmutableList segments;
    public final long durationUs;
    public final long startTimeUs;
    public final long endTimeUs;

    public TimeRange(List segments, long startTimeUs, long durationUs) {
        this.segments = ImmutableList.copyOf(segments);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // The sentinel in either input makes the end the sentinel too; otherwise start 2000 and
        // duration 500 give an end of 2500.
        this.endTimeUs = (startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L)
                ? -9223372036854775807L
                : startTimeUs + durationUs;
    }
}
