/*
 * Value describing one library sync window. It holds the article manifest to send, the full
 * manifest, the RSS sources, a full-snapshot flag, the sequence range from fromSeqExclusive to
 * toSeqInclusive, the peer's acknowledged sequence and a reason string. withFullSnapshot derives a
 * full-snapshot copy of an existing window. equals, hashCode and toString cover all eight fields.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WatchLibrarySyncWindow {
    public final List articleManifest;
    public final List fullArticleManifest;
    public final List rssSources;
    public final boolean fullSnapshot;
    /**
     * The names mark the range as exclusive at the start and inclusive at the end, so 40 and 55
     * cover sequences 41 through 55. The constructor does not check that from is below to.
     */
    public final long fromSeqExclusive;
    public final long toSeqInclusive;
    public final long peerAckedSeq;
    public final String fallbackReason;

    /**
     * The three lists and fallbackReason must be non-null, while the longs and the flag are stored
     * unchecked.
     */
    public WatchLibrarySyncWindow(List articleManifest, List fullArticleManifest, List rssSources, boolean fullSnapshot, long fromSeqExclusive, long toSeqInclusive, long peerAckedSeq, String fallbackReason) {
        Intrinsics.checkNotNullParameter(articleManifest, "articleManifest");
        Intrinsics.checkNotNullParameter(fullArticleManifest, "fullArticleManifest");
        Intrinsics.checkNotNullParameter(rssSources, "rssSources");
        Intrinsics.checkNotNullParameter(fallbackReason, "fallbackReason");
        this.articleManifest = articleManifest;
        this.fullArticleManifest = fullArticleManifest;
        this.rssSources = rssSources;
        this.fullSnapshot = fullSnapshot;
        this.fromSeqExclusive = fromSeqExclusive;
        this.toSeqInclusive = toSeqInclusive;
        this.peerAckedSeq = peerAckedSeq;
        this.fallbackReason = fallbackReason;
    }

    /**
     * Builds a full-snapshot window. articleManifest and rssSources come from the arguments, while
     * fullArticleManifest, toSeqInclusive and peerAckedSeq come from the given window.
     * fromSeqExclusive resets to 0 and fallbackReason becomes peerProtocol. For example, a window
     * with from 40, to 55 and acked 40 yields from 0, to 55, acked 40 and fullSnapshot true. The
     * given window's own articleManifest, rssSources and reason are dropped.
     */
    public static WatchLibrarySyncWindow withFullSnapshot(WatchLibrarySyncWindow watchLibrarySyncWindow, List articleManifest, List rssSources) {
        List fullArticleManifest = watchLibrarySyncWindow.fullArticleManifest;
        long toSeqInclusive = watchLibrarySyncWindow.toSeqInclusive;
        long peerAckedSeq = watchLibrarySyncWindow.peerAckedSeq;
        Intrinsics.checkNotNullParameter(articleManifest, "articleManifest");
        Intrinsics.checkNotNullParameter(fullArticleManifest, "fullArticleManifest");
        Intrinsics.checkNotNullParameter(rssSources, "rssSources");
        return new WatchLibrarySyncWindow(articleManifest, fullArticleManifest, rssSources, true, 0L, toSeqInclusive, peerAckedSeq, "peerProtocol");
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getRssSources() {
        return this.rssSources;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchLibrarySyncWindow)) {
            return false;
        }
        WatchLibrarySyncWindow watchLibrarySyncWindow = (WatchLibrarySyncWindow) other;
        // The lists compare with List.equals semantics, so manifests must hold equal elements in
        // the same order.
        return Intrinsics.areEqual(this.articleManifest, watchLibrarySyncWindow.articleManifest) && Intrinsics.areEqual(this.fullArticleManifest, watchLibrarySyncWindow.fullArticleManifest) && Intrinsics.areEqual(this.rssSources, watchLibrarySyncWindow.rssSources) && this.fullSnapshot == watchLibrarySyncWindow.fullSnapshot && this.fromSeqExclusive == watchLibrarySyncWindow.fromSeqExclusive && this.toSeqInclusive == watchLibrarySyncWindow.toSeqInclusive && this.peerAckedSeq == watchLibrarySyncWindow.peerAckedSeq && Intrinsics.areEqual(this.fallbackReason, watchLibrarySyncWindow.fallbackReason);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold in field order, with the hash of fallbackReason added
        // last and not multiplied.
        return this.fallbackReason.hashCode() + outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashBoolean(outline.OutlinedSteps.hashObject(outline.OutlinedSteps.hashObject(this.articleManifest.hashCode() * 31, 31, this.fullArticleManifest), 31, this.rssSources), 31, this.fullSnapshot), 31, this.fromSeqExclusive), 31, this.toSeqInclusive), 31, this.peerAckedSeq);
    }

    @Override
    public final String toString() {
        return "WatchLibrarySyncWindow(articleManifest=" + this.articleManifest + ", fullArticleManifest=" + this.fullArticleManifest + ", rssSources=" + this.rssSources + ", fullSnapshot=" + this.fullSnapshot + ", fromSeqExclusive=" + this.fromSeqExclusive + ", toSeqInclusive=" + this.toSeqInclusive + ", peerAckedSeq=" + this.peerAckedSeq + ", fallbackReason=" + this.fallbackReason + ")";
    }
}
