/*
 * Immutable value that holds a failure count and a last failure time for one aweme id. Equality
 * compares all three fields, so two bursts are equal only when id, count and timestamp all match.
 */
package app.douyin;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackFailureBurst {
    public final String awemeId;
    public final int count;
    public final long lastFailureAtMs;

    public PlaybackFailureBurst(int count, long lastFailureAtMs, String awemeId) {
        this.awemeId = awemeId;
        this.count = count;
        this.lastFailureAtMs = lastFailureAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackFailureBurst)) {
            return false;
        }
        PlaybackFailureBurst playbackFailureBurst = (PlaybackFailureBurst) other;
        if (Intrinsics.areEqual(this.awemeId, playbackFailureBurst.awemeId)) {
            if (this.count == playbackFailureBurst.count) {
                return this.lastFailureAtMs == playbackFailureBurst.lastFailureAtMs;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (idHash*31 + countHash)*31 + timeHash, which matches equals.
        // awemeId is dereferenced here, so it must be non-null.
        return Long.hashCode(this.lastFailureAtMs) + (this.awemeId.hashCode() * 31 + Integer.hashCode(this.count)) * 31;
    }

    @Override
    public final String toString() {
        // The output uses the DouyinPlaybackFailureBurst label, for example
        // DouyinPlaybackFailureBurst(awemeId=a, count=2, lastFailureAtMs=10).
        StringBuilder builder = new StringBuilder("DouyinPlaybackFailureBurst(awemeId=");
        builder.append(this.awemeId);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", lastFailureAtMs=");
        builder.append(this.lastFailureAtMs);
        builder.append(")");
        return builder.toString();
    }
}
