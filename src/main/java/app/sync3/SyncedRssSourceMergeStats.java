/*
 * Immutable pair of counts for a source merge, one named received and one applied, with value
 * equality on both.
 */
package app.sync3;

public final class SyncedRssSourceMergeStats {

    public final int received;
    public final int applied;

    /**
     * Nothing ties the two together, so applied greater than received, or negative counts, are
     * stored as given.
     */
    public SyncedRssSourceMergeStats(int received, int applied) {
        this.received = received;
        this.applied = applied;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncedRssSourceMergeStats)) {
            return false;
        }
        SyncedRssSourceMergeStats syncedRssSourceMergeStats = (SyncedRssSourceMergeStats) obj;
        return this.received == syncedRssSourceMergeStats.received && this.applied == syncedRssSourceMergeStats.applied;
    }

    @Override
    public final int hashCode() {
        // Example: received 2 and applied 5 give 2*31 + 5 = 67, while the swapped pair gives 5*31
        // + 2 = 157.
        return Integer.hashCode(this.applied) + (Integer.hashCode(this.received) * 31);
    }

    @Override
    public final String toString() {
        return "SyncedRssSourceMergeStats(received=" + this.received + ", applied=" + this.applied + ")";
    }
}
