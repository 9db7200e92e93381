/*
 * Pairs an entity id with the time it changed, as a value compared on both fields.
 */
package app.rss.sync;

public final class SyncChangeLogEntityState {
    public final String entityId;
    public final long changedAt;

    public SyncChangeLogEntityState(String entityId, long changedAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entityId, "entityId");
        this.entityId = entityId;
        this.changedAt = changedAt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncChangeLogEntityState)) {
            return false;
        }
        SyncChangeLogEntityState syncChangeLogEntityState = (SyncChangeLogEntityState) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.entityId, syncChangeLogEntityState.entityId) && this.changedAt == syncChangeLogEntityState.changedAt;
    }

    public final int hashCode() {
        // Computes the same value as Long.hashCode by XOR of the high and low 32 bits. For
        // example, changedAt 1L << 32 gives 1, so the result is entityId's hash times 31 plus 1.
        // entityId cannot be null here because the constructor rejects it.
        int hash = this.entityId.hashCode() * 31;
        long changed = this.changedAt;
        return hash + ((int) (changed ^ (changed >>> 32)));
    }

    public final String toString() {
        return "SyncChangeLogEntityState(entityId=" + this.entityId + ", changedAt=" + this.changedAt + ")";
    }
}
