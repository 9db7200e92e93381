/*
 * Immutable count pair for a saved-article merge, received and applied, compared and hashed by
 * both values.
 */
package app.sync3;

public final class SyncedSavedArticleMergeStats {

    public final int received;
    public final int applied;

    /**
     * Values are stored unchecked; nothing here requires applied to be at most received, or either
     * count to be non-negative.
     */
    public SyncedSavedArticleMergeStats(int received, int applied) {
        this.received = received;
        this.applied = applied;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncedSavedArticleMergeStats)) {
            return false;
        }
        SyncedSavedArticleMergeStats syncedSavedArticleMergeStats = (SyncedSavedArticleMergeStats) obj;
        return this.received == syncedSavedArticleMergeStats.received && this.applied == syncedSavedArticleMergeStats.applied;
    }

    @Override
    public final int hashCode() {
        // With received 0 and applied 0 the hash is 0; received 1 and applied 0 give 31.
        return Integer.hashCode(this.applied) + (Integer.hashCode(this.received) * 31);
    }

    @Override
    public final String toString() {
        // For those values the text is SyncedSavedArticleMergeStats(received=1, applied=0).
        return "SyncedSavedArticleMergeStats(received=" + this.received + ", applied=" + this.applied + ")";
    }
}
