package app.favorite;

import java.util.List;
import java.util.Map;

/**
 * Saved bootstrap snapshot. equals and hashCode cover all six fields, so two snapshots with the
 * same content compare equal.
 */
public final class DouyinBootstrapState {
    public final List<?> items;
    public final Object localPaths;
    public final long savedAtMs;
    public final String resumeAnchorAwemeId;
    public final String nextCursor;
    public final boolean hasMore;

    public DouyinBootstrapState(List<?> items, Map<String, ?> localPaths, long savedAtMs, String resumeAnchorAwemeId, String nextCursor, boolean hasMore) {
        this.items = items;
        // localPaths is stored as Object, but equals and hashCode call it directly. It must be
        // non-null, and so must items.
        this.localPaths = localPaths;
        this.savedAtMs = savedAtMs;
        this.resumeAnchorAwemeId = resumeAnchorAwemeId;
        this.nextCursor = nextCursor;
        this.hasMore = hasMore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DouyinBootstrapState)) return false;
        DouyinBootstrapState that = (DouyinBootstrapState) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.items, that.items)
                && this.localPaths.equals(that.localPaths)
                && this.savedAtMs == that.savedAtMs
                && kotlin.jvm.internal.Intrinsics.areEqual(this.resumeAnchorAwemeId, that.resumeAnchorAwemeId)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.nextCursor, that.nextCursor)
                && this.hasMore == that.hasMore;
    }

    @Override
    public int hashCode() {
        int result = items.hashCode();
        result = 31 * result + localPaths.hashCode();
        result = 31 * result + Long.hashCode(savedAtMs);
        // resumeAnchorAwemeId and nextCursor may be null, and a null hashes as 0.
        result = 31 * result + (resumeAnchorAwemeId == null ? 0 : resumeAnchorAwemeId.hashCode());
        result = 31 * result + (nextCursor == null ? 0 : nextCursor.hashCode());
        result = 31 * result + Boolean.hashCode(hasMore);
        return result;
    }

    @Override
    public String toString() {
        return "DouyinBootstrapState(items=" + items + ", localPaths=" + localPaths + ", savedAtMs=" + savedAtMs + ", resumeAnchorAwemeId=" + resumeAnchorAwemeId + ", nextCursor=" + nextCursor + ", hasMore=" + hasMore + ")";
    }
}
