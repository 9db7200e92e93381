package app.media;

import f8.g0_2;

import java.util.List;

public final class TimeRange {
    public final g0_2 segments;
    public final long durationUs;
    public final long startTimeUs;
    public final long endTimeUs;

    public TimeRange(List segments, long startTimeUs, long durationUs) {
        this.segments = g0_2.p(segments);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // The value -9223372036854775807 passes through unchanged. If the start or the duration
        // carries it, the end carries it too rather than being a sum.
        this.endTimeUs = (startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L)
                ? -9223372036854775807L
                : startTimeUs + durationUs;
    }
}
