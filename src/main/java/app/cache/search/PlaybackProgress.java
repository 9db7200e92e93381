/*
 * Records how far playback has reached in one part (cid) of an item identified by a nullable aid
 * and bvid. It also holds the total duration and the update time; every time value is in
 * milliseconds.
 */
package app.cache.search;

import app.rss.sync.EntityOutlines;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackProgress {
    public final Long aid;
    public final String bvid;
    public final long cid;
    public final long positionMs;
    public final long durationMs;
    public final long updatedAtMillis;

    public PlaybackProgress(Long aid, String bvid, long cid, long positionMs, long durationMs, long updatedAtMillis) {
        this.aid = aid;
        this.bvid = bvid;
        this.cid = cid;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.updatedAtMillis = updatedAtMillis;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackProgress)) {
            return false;
        }
        PlaybackProgress playbackProgress = (PlaybackProgress) obj;
        // All six fields count, so two saves at the same position but with different
        // updatedAtMillis are unequal.
        return Intrinsics.areEqual(this.aid, playbackProgress.aid) && Intrinsics.areEqual(this.bvid, playbackProgress.bvid) && this.cid == playbackProgress.cid && this.positionMs == playbackProgress.positionMs && this.durationMs == playbackProgress.durationMs && this.updatedAtMillis == playbackProgress.updatedAtMillis;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Long aid = this.aid;
        // The hash is built from the same six fields as equals, with a null aid or bvid adding 0.
        // This keeps equal progress values hashing alike.
        return outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashLong((((aid == null ? 0 : aid.hashCode()) * 31) + (this.bvid == null ? 0 : this.bvid.hashCode())) * 31, 31, this.cid), 31, this.positionMs), 31, this.durationMs) + Long.hashCode(this.updatedAtMillis);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed prefix is not the class name, so log searches must use this prefix.
        StringBuilder sb = new StringBuilder("BiliPlaybackProgress(aid=");
        sb.append(this.aid);
        sb.append(", bvid=");
        sb.append(this.bvid);
        sb.append(", cid=");
        sb.append(this.cid);
        // The helper receives the positionMs label, its value and the durationMs label, and the
        // next append supplies the duration value.
        EntityOutlines.appendLong(sb, ", positionMs=", this.positionMs, ", durationMs=");
        sb.append(this.durationMs);
        sb.append(", updatedAtMillis=");
        sb.append(this.updatedAtMillis);
        sb.append(")");
        return sb.toString();
    }
}
