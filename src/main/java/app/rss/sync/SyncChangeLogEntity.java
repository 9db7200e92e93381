/*
 * Holds one change-log record as an immutable value with field-by-field equality. entityId and
 * originDeviceId must be non-null, while kind and reason may be null. toString and hashCode both
 * behave as if a seq field of 0 came first, although the class stores no such field.
 */
package app.rss.sync;

import app.common.SharedOutlines;

public final class SyncChangeLogEntity {
    public final String kind;
    public final String entityId;
    public final long changedAt;
    public final String originDeviceId;
    public final String reason;
    public final long createdAt;

    public SyncChangeLogEntity(String kind, String entityId, long changedAt, String originDeviceId, String reason, long createdAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entityId, "entityId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(originDeviceId, "originDeviceId");
        this.kind = kind;
        this.entityId = entityId;
        this.changedAt = changedAt;
        this.originDeviceId = originDeviceId;
        this.reason = reason;
        this.createdAt = createdAt;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncChangeLogEntity)) {
            return false;
        }
        SyncChangeLogEntity syncChangeLogEntity = (SyncChangeLogEntity) obj;
        // kind and reason are compared null-safely as well.
        // entityId and originDeviceId go through kotlin.jvm.internal.Intrinsics.a.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.kind, syncChangeLogEntity.kind) && kotlin.jvm.internal.Intrinsics.areEqual(this.entityId, syncChangeLogEntity.entityId) && this.changedAt == syncChangeLogEntity.changedAt && kotlin.jvm.internal.Intrinsics.areEqual(this.originDeviceId, syncChangeLogEntity.originDeviceId) && kotlin.jvm.internal.Intrinsics.areEqual(this.reason, syncChangeLogEntity.reason) && this.createdAt == syncChangeLogEntity.createdAt;
    }

    public int hashCode() {
        // The sequence number is always 0 here.
        int hash = SharedOutlines.hashNullable(SharedOutlines.hashNullable(outline.OutlinedSteps.hashLong(SharedOutlines.hashNullable(SharedOutlines.hashNullable(Long.hashCode(0L) * 31, 31, this.kind), 31, this.entityId), 31, this.changedAt), 31, this.originDeviceId), 31, this.reason);
        // createdAt is added last with no further multiply. The fold before it starts from
        // Long.hashCode(0L), which is 0, then takes kind, entityId, changedAt, originDeviceId and
        // reason in that order.
        return Long.hashCode(this.createdAt) + hash;
    }

    public String toString() {
        // The seq=0 text is a fixed literal, not read from any field. A null reason prints as
        // null, by StringBuilder's append rules.
        StringBuilder builder = SharedOutlines.builderOf5("SyncChangeLogEntity(seq=0, kind=", this.kind, ", entityId=", this.entityId, ", changedAt=");
        builder.append(this.changedAt);
        builder.append(", originDeviceId=");
        builder.append(this.originDeviceId);
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(", createdAt=");
        return SharedOutlines.appendLongAndClose(this.createdAt, ")", builder);
    }
}
