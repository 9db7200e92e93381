/*
 * Immutable value record of one video's playback failures. It holds the video id, a
 * QuarantineReason, the failure count, the first and last failure times in milliseconds, and
 * optional detail text. equals, hashCode and toString cover all six fields, so two records are
 * equal only when every field matches.
 */
package app.douyin;

public final class PlaybackQuarantineRecord {
    public final String awemeId;
    public final QuarantineReason reason;
    public final int failureCount;
    public final long firstFailedAtMs;
    public final long lastFailedAtMs;
    public final String detail;

    public PlaybackQuarantineRecord(String awemeId, QuarantineReason reason, int failureCount, long firstFailedAtMs, long lastFailedAtMs, String detail) {
        this.awemeId = awemeId;
        this.reason = reason;
        this.failureCount = failureCount;
        this.firstFailedAtMs = firstFailedAtMs;
        this.lastFailedAtMs = lastFailedAtMs;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackQuarantineRecord)) {
            return false;
        }
        PlaybackQuarantineRecord playbackQuarantineRecord = (PlaybackQuarantineRecord) obj;
        // awemeId and detail are compared with kotlin.jvm.internal.Intrinsics.areEqual, and the other fields directly.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.awemeId, playbackQuarantineRecord.awemeId) || this.reason != playbackQuarantineRecord.reason || this.failureCount != playbackQuarantineRecord.failureCount || this.firstFailedAtMs != playbackQuarantineRecord.firstFailedAtMs || this.lastFailedAtMs != playbackQuarantineRecord.lastFailedAtMs || !kotlin.jvm.internal.Intrinsics.areEqual(this.detail, playbackQuarantineRecord.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain. awemeId and reason are dereferenced here, so hashCode
        // requires them to be non-null, while a null detail adds 0.
        int hash = ((((this.awemeId.hashCode() * 31) + this.reason.hashCode()) * 31) + Integer.hashCode(this.failureCount)) * 31;
        long firstFailed = this.firstFailedAtMs;
        // Each long is folded to an int by XOR-ing its high and low 32 bits, as Long.hashCode
        // does. For example, 5 folds to 5 because its high half is 0.
        int hashWithFirst = (hash + ((int) (firstFailed ^ (firstFailed >>> 32)))) * 31;
        long lastFailed = this.lastFailedAtMs;
        int hashWithLast = (hashWithFirst + ((int) (lastFailed ^ (lastFailed >>> 32)))) * 31;
        String detail = this.detail;
        return hashWithLast + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, and a null detail prints as null.
        return "DouyinPlaybackQuarantineRecord(awemeId=" + this.awemeId + ", reason=" + this.reason + ", failureCount=" + this.failureCount + ", firstFailedAtMs=" + this.firstFailedAtMs + ", lastFailedAtMs=" + this.lastFailedAtMs + ", detail=" + this.detail + ")";
    }
}
