package sorting;

import app.cache.search.InteractionRecord;
import app.cache.search.PlaybackProgress;

import java.util.Comparator;

/**
 * The playback-history orderings, chosen by kind. Kinds 5 and 6 (PruneHistoryLambda, before and
 * after filtering) put the most recently saved positions first, so capping the list at 100 keeps
 * the newest ones. Kinds 2 and 3 (SuspendTask, the like, coin and favourite records) do the same
 * for the interaction records before they are capped at 50.
 */
public final class SortKeySelector implements Comparator<Object> {
    public final int kind;

    public SortKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 2:
            case 3:
                return Long.compare(((InteractionRecord) b).updatedAtMillis, ((InteractionRecord) a).updatedAtMillis);
            default:
                // Descending by save time.
                return Long.compare(((PlaybackProgress) b).updatedAtMillis, ((PlaybackProgress) a).updatedAtMillis);
        }
    }
}
