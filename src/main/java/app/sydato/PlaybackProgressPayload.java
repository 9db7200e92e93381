/*
 * An immutable progress record for one played item. It holds an optional aid and bvid, a cid, a
 * position and duration in milliseconds, an update time and an optional link. equals compares all
 * seven fields, using null-tolerant equality for the boxed aid and plain value comparison for the
 * longs. hashCode folds the fields in the same order with multiplier 31 and counts nulls as 0.
 */
package app.sydato;

import app.common.SharedOutlines;

public final class PlaybackProgressPayload {

    public final Long aid;
    public final String bvid;
    public final long cid;
    public final long positionMs;
    public final long durationMs;
    public final long updatedAtMillis;
    public final String link;

    public PlaybackProgressPayload(Long aid, String bvid, long cid, long positionMs, long durationMs, long updatedAtMillis, String link) {
        this.aid = aid;
        this.bvid = bvid;
        this.cid = cid;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.updatedAtMillis = updatedAtMillis;
        this.link = link;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackProgressPayload)) {
            return false;
        }
        PlaybackProgressPayload that = (PlaybackProgressPayload) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.aid, that.aid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, that.bvid)) {
            return false;
        }
        if (this.cid != that.cid) {
            return false;
        }
        if (this.positionMs != that.positionMs) {
            return false;
        }
        if (this.durationMs != that.durationMs) {
            return false;
        }
        if (this.updatedAtMillis != that.updatedAtMillis) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.link, that.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long aid = this.aid;
        // Example: when aid and bvid are both null, the seed is (0*31 + 0)*31 = 0 before the long
        // fields are mixed in.
        int hash = (aid == null ? 0 : aid.hashCode()) * 31;
        String bvid = this.bvid;
        // Each hashLong step receives the running hash, 31 and one long. link's hash is added at
        // the end with no further multiply.
        return (this.link != null ? this.link.hashCode() : 0) + outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashLong((hash + (bvid != null ? bvid.hashCode() : 0)) * 31, 31, this.cid), 31, this.positionMs), 31, this.durationMs), 31, this.updatedAtMillis);
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name, so logs show this literal instead.
        StringBuilder sb = new StringBuilder("BiliPlaybackProgressPayload(aid=");
        sb.append(this.aid);
        sb.append(", bvid=");
        sb.append(this.bvid);
        sb.append(", cid=");
        sb.append(this.cid);
        // Each appendLong call takes a label, a long and the label that follows it, so the next
        // append is only the bare value.
        app.rss.sync.EntityOutlines.appendLong(sb, ", positionMs=", this.positionMs, ", durationMs=");
        sb.append(this.durationMs);
        app.rss.sync.EntityOutlines.appendLong(sb, ", updatedAtMillis=", this.updatedAtMillis, ", link=");
        // appendAndClose adds link and the closing parenthesis, then yields the finished string.
        return SharedOutlines.appendAndClose(sb, this.link, ")");
    }
}
