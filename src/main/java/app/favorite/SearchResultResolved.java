/*
 * Holds the video a search query named, and compares and hashes by the pair of ids, either of
 * which may be null.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;

/** The query named one video directly; at least one of avId and bvId is set. */
public final class SearchResultResolved implements SearchResult {
    public final Long avId;
    public final String bvId;

    public SearchResultResolved(Long avId, String bvId) {
        this.avId = avId;
        this.bvId = bvId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchResultResolved)) {
            return false;
        }
        SearchResultResolved resolved = (SearchResultResolved) other;
        // Intrinsics.areEqual compares without failing on null, so two null avIds count as equal.
        return Intrinsics.areEqual(this.avId, resolved.avId) && Intrinsics.areEqual(this.bvId, resolved.bvId);
    }

    public int hashCode() {
        Long l = this.avId;
        // A null id adds 0, so Resolved(null, null) hashes to 0; otherwise the avId hash is
        // multiplied by 31 before the bvId hash is added.
        int hash = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.bvId;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "Resolved(avId=" + this.avId + ", bvId=" + this.bvId + ")";
    }
}
