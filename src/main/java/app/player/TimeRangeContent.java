/*
 * Composable Function2 that draws ArticleDetailKt.videoStats from three optional Long values. It
 * passes changedFlags along with its lowest bit set.
 */
package app.player;

import kotlin.jvm.functions.Function2;
import app.ui4.ArticleDetailKt;
import kotlin.Unit;

public final class TimeRangeContent implements Function2 {

    public final int kind;
    public final int changedFlags;

    /**
     * Boxed Long values, handed to videoStats as they are without unboxing here.
     */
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
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Integer) value).intValue();
        // The changed value above is only unboxed, which throws if it is not an Integer, and it is
        // otherwise unused.
        switch (kind) {
            // Kind 0 and every other kind make the same call. Example: changedFlags 6 becomes 6 |
            // 1 = 7 before updateChangedFlags.
            case 0:
                ArticleDetailKt.videoStats(
                        startMs,
                        endMs,
                        durationMs,
                        composer1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                break;
            default:
                ArticleDetailKt.videoStats(
                        startMs,
                        endMs,
                        durationMs,
                        composer1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
