/*
 * Value pair of an optional numeric aid and an optional bvid string, with null-safe equality and
 * hash.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class BiliVideoIds {
    public final Long aid;
    public final String bvid;

    // bit 0 of mask drops the aid, bit 1 drops the bvid
    public BiliVideoIds(Long l, String str, int i) {
        l = (i & 1) != 0 ? null : l;
        // Example: mask 3 keeps neither, so both fields are null whatever was passed; mask 0 keeps
        // both.
        str = (i & 2) != 0 ? null : str;
        this.aid = l;
        this.bvid = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiliVideoIds)) {
            return false;
        }
        BiliVideoIds biliVideoIds = (BiliVideoIds) obj;
        return Intrinsics.areEqual(this.aid, biliVideoIds.aid) && Intrinsics.areEqual(this.bvid, biliVideoIds.bvid);
    }

    @Override
    public final int hashCode() {
        Long l = this.aid;
        // A null field contributes 0, so an instance with both fields null hashes to 0.
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.bvid;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return "BiliVideoIds(aid=" + this.aid + ", bvid=" + this.bvid + ")";
    }
}
