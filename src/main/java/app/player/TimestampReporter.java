/*
 * A zero-argument click action that reports feedItem.rpid together with a timestamp fixed at
 * construction.
 */
package app.player;

import app.feed.model.ChannelItem;

public final class TimestampReporter implements kotlin.jvm.functions.Function0 {
    public final ChannelItem feedItem;
    public final kotlin.jvm.functions.Function2 onTimestamp;
    public final long timestamp;

    public TimestampReporter(ChannelItem feedItem, kotlin.jvm.functions.Function2 onTimestamp, long timestamp) {
        this.feedItem = feedItem;
        this.onTimestamp = onTimestamp;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        // rpid is read when the action runs, not when it is built.
        Number position = feedItem.rpid;
        // A null rpid makes the call do nothing.
        if (position != null) {
            long longValue = position.longValue();
            Long value = timestamp;
            Long value2 = longValue;
            // onTimestamp receives timestamp first and the rpid second, both boxed as Long.
            onTimestamp.invoke(value, value2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
