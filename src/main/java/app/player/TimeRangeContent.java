package app.player;

import mb.Function2;
import app.ui4.ArticleDetailKt;
import ya.Unit;

/**
 * Shows the video stats for the given times. Both kinds make the same videoStats call, so kind
 * changes nothing visible.
 */
public final class TimeRangeContent implements Function2 {

    public final int kind;
    public final int changedFlags;

    public final Long startMs;
    public final Long endMs;
    public final Long durationMs;

    public TimeRangeContent(Long startMs,
                           Long endMs,
                           Long durationMs,
                           int changedFlags,
                           int kind) {
        this.kind = kind;
        this.startMs = startMs;
        this.endMs = endMs;
        this.durationMs = durationMs;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        int kind = this.kind;
        v0.o_2 composer1 = (v0.o_2) composer;
        ((Integer) value).intValue();
        switch (kind) {
            case 0:
                ArticleDetailKt.videoStats(
                        startMs,
                        endMs,
                        durationMs,
                        composer1,
                        v0.d_2.g0(changedFlags | 1)
                );
                break;
            default:
                ArticleDetailKt.videoStats(
                        startMs,
                        endMs,
                        durationMs,
                        composer1,
                        v0.d_2.g0(changedFlags | 1)
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
