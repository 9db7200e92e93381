/*
 * Immutable reference to one history record: ids oid and cid, a bvid string, a page number, a part
 * string and a business string, each nullable. Equality and hashing cover all six fields, so
 * entries that differ only in part or business still count as distinct.
 */
package app.feed.model;

public final class HistoryEntry {
    public final Long oid;

    public final String bvid;

    public final Long cid;

    public final Integer page;

    public final String part;

    public final String business;

    /**
     * Stores the six arguments unchanged, with no null or range checks, so page may be null, zero
     * or negative.
     */
    public HistoryEntry(Long oid, String bvid, Long cid, Integer page, String part, String business) {
        this.oid = oid;
        this.bvid = bvid;
        this.cid = cid;
        this.page = page;
        this.part = part;
        this.business = business;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryEntry)) {
            return false;
        }
        HistoryEntry biliHistoryEntry = (HistoryEntry) other;
        // Each comparison is null-safe and stops at the first differing field; the Long ids
        // compare by value, not by box identity.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.oid, biliHistoryEntry.oid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, biliHistoryEntry.bvid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cid, biliHistoryEntry.cid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.page, biliHistoryEntry.page)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.part, biliHistoryEntry.part)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.business, biliHistoryEntry.business);
    }

    @Override
    public final int hashCode() {
        // Folds the six fields as h = h*31 + next, with null as 0; with only page 1 set, the
        // result is 1*31*31 = 961.
        int hashCode = this.oid == null ? 0 : this.oid.hashCode();
        int i = hashCode * 31;
        hashCode = this.bvid == null ? 0 : this.bvid.hashCode();
        int i2 = (i + hashCode) * 31;
        hashCode = this.cid == null ? 0 : this.cid.hashCode();
        int i3 = (i2 + hashCode) * 31;
        hashCode = this.page == null ? 0 : this.page.hashCode();
        int i4 = (i3 + hashCode) * 31;
        hashCode = this.part == null ? 0 : this.part.hashCode();
        int i5 = (i4 + hashCode) * 31;
        hashCode = this.business != null ? this.business.hashCode() : 0;
        return i5 + hashCode;
    }

    @Override
    public final String toString() {
        return "BiliHistoryEntry(oid=" + this.oid + ", bvid=" + this.bvid + ", cid=" + this.cid + ", page=" + this.page + ", part=" + this.part + ", business=" + this.business + ')';
    }
}
