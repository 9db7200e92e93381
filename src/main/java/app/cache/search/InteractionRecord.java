/*
 * Records the like, coin and favorite state for one item, together with the time it was updated.
 * The item is identified by a nullable aid and a nullable bvid, so either identifier may be
 * absent.
 */
package app.cache.search;

import kotlin.jvm.internal.Intrinsics;

public final class InteractionRecord {
    public final Long aid;
    public final String bvid;
    public final InteractionState state;
    public final long updatedAtMillis;

    public InteractionRecord(Long aid, String bvid, InteractionState state, long updatedAtMillis) {
        this.aid = aid;
        this.bvid = bvid;
        this.state = state;
        this.updatedAtMillis = updatedAtMillis;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractionRecord)) {
            return false;
        }
        InteractionRecord interactionRecord = (InteractionRecord) obj;
        // The timestamp takes part in equality, so the same state saved at two different times
        // gives two unequal records.
        return Intrinsics.areEqual(this.aid, interactionRecord.aid) && Intrinsics.areEqual(this.bvid, interactionRecord.bvid) && Intrinsics.areEqual(this.state, interactionRecord.state) && this.updatedAtMillis == interactionRecord.updatedAtMillis;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Long aid = this.aid;
        // A null aid or bvid adds 0 to the hash, whereas state is dereferenced and must be
        // non-null.
        int hashCode = ((aid == null ? 0 : aid.hashCode()) * 31) + (this.bvid == null ? 0 : this.bvid.hashCode());
        // All four fields feed the hash, which keeps it consistent with equals.
        return Long.hashCode(this.updatedAtMillis) + ((this.state.hashCode() + (hashCode * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed prefix is not the class name, so log searches must use this prefix.
        return "BiliInteractionRecord(aid=" + this.aid + ", bvid=" + this.bvid + ", state=" + this.state + ", updatedAtMillis=" + this.updatedAtMillis + ")";
    }
}
