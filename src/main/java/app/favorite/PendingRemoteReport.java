/*
 * Immutable record of one report: a generation counter, a PlaybackTarget, the ids aid, bvid and
 * cid, a position and a duration in milliseconds, and the PlaybackEvent that triggered it. equals
 * compares all eight fields. hashCode folds them in constructor order with a factor of 31 through
 * OutlinedSteps.hashLong, and toString prints them in the same order.
 */
package app.favorite;

import app.cache.search.PlaybackEvent;
import outline.OutlinedSteps;
import kotlin.jvm.internal.Intrinsics;

public final class PendingRemoteReport {
    public final long generation;
    public final PlaybackTarget target;
    public final long aid;
    public final String bvid;
    public final long cid;
    public final long positionMs;
    public final long durationMs;
    public final PlaybackEvent trigger;

    /**
     * No argument is null-checked here, yet hashCode later calls target.hashCode() and
     * trigger.hashCode() directly, so both must be non-null before the report is hashed.
     */
    public PendingRemoteReport(long generation, PlaybackTarget target, long aid, String bvid, long cid, long positionMs, long durationMs, PlaybackEvent trigger) {
        this.generation = generation;
        this.target = target;
        this.aid = aid;
        this.bvid = bvid;
        this.cid = cid;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.trigger = trigger;
    }
    @Override public final boolean equals(Object obj) { 
        if (this == obj) return true;
        if (!(obj instanceof PendingRemoteReport)) return false;
        PendingRemoteReport other = (PendingRemoteReport) obj;
        if (this.generation != other.generation) return false;
        if (!Intrinsics.areEqual(this.target, other.target)) return false;
        if (this.aid != other.aid) return false;
        if (!Intrinsics.areEqual(this.bvid, other.bvid)) return false;
        if (this.cid != other.cid) return false;
        if (this.positionMs != other.positionMs) return false;
        if (this.durationMs != other.durationMs) return false;
        // trigger is compared by reference with !=, not with equals.
        if (this.trigger != other.trigger) return false;
        return true; 
    }
    @Override public final int hashCode() { 
        int hash = Long.hashCode(this.generation) * 31;
        PlaybackTarget target = this.target;
        // Of the reference fields only bvid is tested for null, and a null bvid adds 0; the three
        // long ids and times each enter through hashLong with multiplier 31.
        return this.trigger.hashCode() + OutlinedSteps.hashLong(OutlinedSteps.hashLong(OutlinedSteps.hashLong((OutlinedSteps.hashLong((target.hashCode() + hash) * 31, 31, this.aid) + (this.bvid == null ? 0 : this.bvid.hashCode())) * 31, 31, this.cid), 31, this.positionMs), 31, this.durationMs);
    }
    @Override public final String toString() {
        // Fields are printed in constructor order, so the output can be read against the argument
        // list.
        StringBuilder builder = new StringBuilder("PendingRemoteReport(generation=");
        builder.append(this.generation);
        builder.append(", target=");
        builder.append(this.target);
        builder.append(", aid=");
        builder.append(this.aid);
        builder.append(", bvid=");
        builder.append(this.bvid);
        builder.append(", cid=");
        builder.append(this.cid);
        builder.append(", positionMs=");
        builder.append(this.positionMs);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(", trigger=");
        builder.append(this.trigger);
        builder.append(")");
        return builder.toString(); 
    }
}
