/*
 * Pairs a PlayerPoolSession with a mutable reference count, and compares and hashes the pair as a
 * value over both fields.
 */
package app.douyin;

/**
 * 播放器池条目：持有会话及其引用计数，新建时计数为 1。
 */
public final class PlayerPoolEntry {
    public final PlayerPoolSession session;
    /**
     * This count is mutable and part of equals and hashCode. Changing it changes the entry's hash,
     * and two entries that are equal at one count stop being equal once either count changes.
     */
    public int refCount;

    public PlayerPoolEntry(PlayerPoolSession session) {
        this.session = session;
        this.refCount = 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerPoolEntry)) return false;
        PlayerPoolEntry playerPoolEntry = (PlayerPoolEntry) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.session, playerPoolEntry.session)
                && this.refCount == playerPoolEntry.refCount;
    }

    @Override
    public final int hashCode() {
        int sessionHash = this.session.hashCode() * 31;
        return Integer.hashCode(this.refCount) + sessionHash;
    }

    @Override
    public final String toString() {
        int refCount = this.refCount;
        return "DouyinPlayerPoolEntry(session=" + this.session + ", refCount=" + refCount + ")";
    }
}
