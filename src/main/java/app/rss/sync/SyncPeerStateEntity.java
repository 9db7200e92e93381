/*
 * Immutable six-field value record keyed by a non-null peerDeviceId, with equality, hashing and
 * text built over all fields. TypedHolder.readSyncPeerState builds it from a cursor row, and
 * TypedHolder.upsert stores it.
 */
package app.rss.sync;



import kotlin.jvm.internal.Intrinsics;


public final class SyncPeerStateEntity {
    public final long lastFullSyncAt;
    public final long lastLocalSeqAckedByPeer;
    public final int lastProtocolVersion;
    public final long lastRemoteSeqApplied;
    public final String peerDeviceId;
    public final long updatedAt;

    public SyncPeerStateEntity(String peerDeviceId, long lastLocalSeqAckedByPeer, long lastRemoteSeqApplied,
            long lastFullSyncAt, int lastProtocolVersion, long updatedAt) {
        // Throws NullPointerException for a null id, so every instance has one; the other five
        // fields accept any value, negatives included.
        Intrinsics.checkNotNullParameter(peerDeviceId, "peerDeviceId");
        this.peerDeviceId = peerDeviceId;
        this.lastLocalSeqAckedByPeer = lastLocalSeqAckedByPeer;
        this.lastRemoteSeqApplied = lastRemoteSeqApplied;
        this.lastFullSyncAt = lastFullSyncAt;
        this.lastProtocolVersion = lastProtocolVersion;
        this.updatedAt = updatedAt;
    }

    /**
     * Checks fields in declaration order and stops at the first difference. The id is compared by
     * content and the numbers by value, so two entities read from the same row are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncPeerStateEntity)) {
            return false;
        }
        SyncPeerStateEntity other = (SyncPeerStateEntity) obj;
        if (!Intrinsics.areEqual(this.peerDeviceId, other.peerDeviceId)) {
            return false;
        }
        if (this.lastLocalSeqAckedByPeer != other.lastLocalSeqAckedByPeer) {
            return false;
        }
        if (this.lastRemoteSeqApplied != other.lastRemoteSeqApplied) {
            return false;
        }
        if (this.lastFullSyncAt != other.lastFullSyncAt) {
            return false;
        }
        if (this.lastProtocolVersion != other.lastProtocolVersion) {
            return false;
        }
        return this.updatedAt == other.updatedAt;
    }

    public final int hashCode() {
        // Starts from the id's hash times 31 and folds in the three long fields, then the protocol
        // version, through helpers. updatedAt's Long.hashCode is added last without a further
        // multiply.
        int hash = outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashLong(this.peerDeviceId.hashCode() * 31, 31, this.lastLocalSeqAckedByPeer), 31, this.lastRemoteSeqApplied), 31, this.lastFullSyncAt);
        int result = EntityOutlines.hashWithInt(this.lastProtocolVersion, hash, 31);
        return Long.hashCode(this.updatedAt) + result;
    }

    public final String toString() {
        // The text starts with the class name and lists fields in declaration order, for example
        // peerDeviceId=p1 followed by lastLocalSeqAckedByPeer=4; a helper appends the middle pair.
        StringBuilder builder = new StringBuilder("SyncPeerStateEntity(peerDeviceId=");
        builder.append(this.peerDeviceId);
        builder.append(", lastLocalSeqAckedByPeer=");
        builder.append(this.lastLocalSeqAckedByPeer);
        EntityOutlines.appendLong(builder, ", lastRemoteSeqApplied=", this.lastRemoteSeqApplied, ", lastFullSyncAt=");
        return builder.append(this.lastFullSyncAt).append(", lastProtocolVersion=").append(this.lastProtocolVersion)
                .append(", updatedAt=").append(this.updatedAt).append(")").toString();
    }
}
