/*
 * Immutable summary of one video entry: a Long aid, a string bvid, a Long cid, title, cover URL,
 * duration, publish time, an Owner and a BiliStat. equals and hashCode take in all nine fields in
 * declaration order and delegate to the Owner and BiliStat values' own equals and hashCode. As a
 * result, two items match only when their nested owner and stat values match as well.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class BiliItem {
    public final Long aid;
    public final String bvid;
    public final Long cid;
    public final String title;
    public final String cover;
    public final Integer duration;
    public final Long pubdate;
    public final Owner owner;
    public final BiliStat stat;

    public BiliItem(Long aid, String bvid, Long cid, String title, String cover, Integer duration, Long pubdate, Owner owner, BiliStat stat) {
        this.aid = aid;
        this.bvid = bvid;
        this.cid = cid;
        this.title = title;
        this.cover = cover;
        this.duration = duration;
        this.pubdate = pubdate;
        this.owner = owner;
        this.stat = stat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiliItem)) {
            return false;
        }
        BiliItem other = (BiliItem) obj;
        // Checks run in field order and stop at the first mismatch. Intrinsics.areEqual treats two
        // nulls as equal and otherwise calls equals on this side's value, which for owner and stat
        // is the nested type's own equals.
        if (!Intrinsics.areEqual(this.aid, other.aid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bvid, other.bvid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cid, other.cid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, other.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, other.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pubdate, other.pubdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.owner, other.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stat, other.stat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long aid = this.aid;
        // zero serves as the null-hash default for every field and, at the end, as the holder for
        // stat's hash, so it has to stay 0 until the final step.
        int zero = 0x0;
        int result = (aid == null ? zero : aid.hashCode()) * 31;
        String bvid = this.bvid;
        result = (result + (bvid == null ? zero : bvid.hashCode())) * 31;
        Object cid = this.cid;
        result = (result + (cid == null ? zero : cid.hashCode())) * 31;
        Object title = this.title;
        result = (result + (title == null ? zero : title.hashCode())) * 31;
        Object cover = this.cover;
        result = (result + (cover == null ? zero : cover.hashCode())) * 31;
        Object duration = this.duration;
        result = (result + (duration == null ? zero : duration.hashCode())) * 31;
        Object pubdate = this.pubdate;
        result = (result + (pubdate == null ? zero : pubdate.hashCode())) * 31;
        Object owner = this.owner;
        result = (result + (owner == null ? zero : owner.hashCode())) * 31;
        Object stat = this.stat;
        // stat is added without a trailing multiply, and a null stat leaves zero at 0. An item
        // with only aid 1 set therefore hashes to 31^8 in wrapping int arithmetic: 852891037441
        // reduced mod 2^32 is -1807454463.
        if (stat != null) {
            zero = stat.hashCode();
        }
        result = result + zero;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The nested owner and stat are rendered through their own toString.
        sb.append("BiliItem(aid=").append(this.aid);
        String str = ", bvid=";
        sb.append(str).append(this.bvid);
        sb.append(", cid=").append(this.cid);
        str = ", title=";
        sb.append(str).append(this.title);
        str = ", cover=";
        sb.append(str).append(this.cover);
        str = ", duration=";
        sb.append(str).append(this.duration);
        str = ", pubdate=";
        sb.append(str).append(this.pubdate);
        str = ", owner=";
        sb.append(str).append(this.owner);
        str = ", stat=";
        sb.append(str).append(this.stat);
        String suffix = ")";
        sb.append(suffix);
        return sb.toString();
    }

}
