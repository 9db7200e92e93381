/*
 * Immutable seven-field value that names a remote device together with local and remote sequence
 * bounds, a remote protocol version, a full-snapshot flag and an article count for each side.
 * ArticleSyncContinuation keeps one in pendingSuccess. equals, hashCode and toString all read the
 * same seven fields.
 */
package app.bluetooth;

import app.common.SharedOutlines;
import kotlin.jvm.internal.Intrinsics;

public final class PendingLibrarySyncSuccess {
    public final String remoteDeviceId;
    public final long localSeqToInclusive;
    public final long remoteSeqToInclusive;
    public final int remoteProtocolVersion;
    public final boolean fullSnapshot;
    public final int localArticleCount;
    public final int remoteArticleCount;

    /**
     * Stores every argument as given with no range checks, so negative counts or sequence values
     * pass through unchanged.
     */
    public PendingLibrarySyncSuccess(String remoteDeviceId, long localSeqToInclusive, long remoteSeqToInclusive, int remoteProtocolVersion, boolean fullSnapshot, int localArticleCount, int remoteArticleCount) {
        this.remoteDeviceId = remoteDeviceId;
        this.localSeqToInclusive = localSeqToInclusive;
        this.remoteSeqToInclusive = remoteSeqToInclusive;
        this.remoteProtocolVersion = remoteProtocolVersion;
        this.fullSnapshot = fullSnapshot;
        this.localArticleCount = localArticleCount;
        this.remoteArticleCount = remoteArticleCount;
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true at once for the same instance, then compares the fields in declaration
        // order and returns false at the first difference; remoteDeviceId is compared
        // null-tolerantly through Intrinsics.areEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingLibrarySyncSuccess)) {
            return false;
        }
        PendingLibrarySyncSuccess pendingLibrarySyncSuccess = (PendingLibrarySyncSuccess) obj;
        if (!Intrinsics.areEqual(this.remoteDeviceId, pendingLibrarySyncSuccess.remoteDeviceId)) {
            return false;
        }
        if (this.localSeqToInclusive != pendingLibrarySyncSuccess.localSeqToInclusive) {
            return false;
        }
        if (this.remoteSeqToInclusive != pendingLibrarySyncSuccess.remoteSeqToInclusive) {
            return false;
        }
        if (this.remoteProtocolVersion != pendingLibrarySyncSuccess.remoteProtocolVersion) {
            return false;
        }
        if (this.fullSnapshot != pendingLibrarySyncSuccess.fullSnapshot) {
            return false;
        }
        if (this.localArticleCount != pendingLibrarySyncSuccess.localArticleCount) {
            return false;
        }
        return this.remoteArticleCount == pendingLibrarySyncSuccess.remoteArticleCount;
    }

    @Override
    public final int hashCode() {
        // Starts from remoteDeviceId's hash times 31, folds in the next five fields in declaration
        // order through SharedOutlines.hashNullable with 31 as the multiplier argument, and adds
        // remoteArticleCount's hash last; it reads the same fields as equals.
        return Integer.hashCode(this.remoteArticleCount) + SharedOutlines.hashNullable(SharedOutlines.hashNullable(SharedOutlines.hashNullable(SharedOutlines.hashNullable(SharedOutlines.hashNullable(this.remoteDeviceId.hashCode() * 31, 31, this.localSeqToInclusive), 31, this.remoteSeqToInclusive), 31, this.remoteProtocolVersion), 31, this.fullSnapshot), 31, this.localArticleCount);
    }

    @Override
    public final String toString() {
        // Renders every field as name=value in declaration order, for example
        // PendingLibrarySyncSuccess(remoteDeviceId=abc, localSeqToInclusive=5, ...).
        StringBuilder sb = new StringBuilder("PendingLibrarySyncSuccess(remoteDeviceId=");
        sb.append(this.remoteDeviceId);
        sb.append(", localSeqToInclusive=");
        sb.append(this.localSeqToInclusive);
        sb.append(", remoteSeqToInclusive=").append(this.remoteSeqToInclusive).append(", remoteProtocolVersion=");
        sb.append(this.remoteProtocolVersion);
        sb.append(", fullSnapshot=");
        sb.append(this.fullSnapshot);
        sb.append(", localArticleCount=");
        sb.append(this.localArticleCount);
        sb.append(", remoteArticleCount=");
        sb.append(this.remoteArticleCount);
        sb.append(")");
        return sb.toString();
    }
}
