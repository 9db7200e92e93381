/*
 * Immutable snapshot of one prefetch in progress. It holds the cache key and aweme id being
 * filled, the media URI, bytes downloaded so far against a byte budget, the prefetch order, a
 * reason text, and the start time in milliseconds. All eight fields take part in equals and
 * hashCode, so each new downloadedBytes count yields a value unequal to the previous one.
 */
package douyin.playback;

import app.common.SharedOutlines;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class PrefetchProgress
{

    public final CacheKey key;

    public final String awemeId;

    public final String mediaUri;

    public final int downloadedBytes;

    public final int budgetBytes;

    public final int prefetchOrder;

    public final String reason;

    public final long startedAtMs;

    public PrefetchProgress(CacheKey key, String awemeId, String mediaUri, int downloadedBytes, int budgetBytes, int prefetchOrder, String reason, long startedAtMs)
    {
        this.key = key;
        this.awemeId = awemeId;
        this.mediaUri = mediaUri;
        this.downloadedBytes = downloadedBytes;
        this.budgetBytes = budgetBytes;
        this.prefetchOrder = prefetchOrder;
        this.reason = reason;
        this.startedAtMs = startedAtMs;
    }

    /**
     * The same reference skips the checks and returns true. Otherwise fields are compared in
     * declaration order, and the first mismatch returns false.
     */
    public boolean equals(Object object)
    {
        if (this != object)
        {
            if (!(object instanceof PrefetchProgress))
            {
                return false;
            }
            object = (PrefetchProgress)object;
            if (!Intrinsics.areEqual(key, ((PrefetchProgress) (object)).key))
            {
                return false;
            }
            if (!Intrinsics.areEqual(awemeId, ((PrefetchProgress) (object)).awemeId))
            {
                return false;
            }
            if (!Intrinsics.areEqual(mediaUri, ((PrefetchProgress) (object)).mediaUri))
            {
                return false;
            }
            if (downloadedBytes != ((PrefetchProgress) (object)).downloadedBytes)
            {
                return false;
            }
            if (budgetBytes != ((PrefetchProgress) (object)).budgetBytes)
            {
                return false;
            }
            if (prefetchOrder != ((PrefetchProgress) (object)).prefetchOrder)
            {
                return false;
            }
            if (!Intrinsics.areEqual(reason, ((PrefetchProgress) (object)).reason))
            {
                return false;
            }
            if (startedAtMs != ((PrefetchProgress) (object)).startedAtMs)
            {
                return false;
            }
        }
        return true;
    }

    public int hashCode()
    {
        // key, awemeId, mediaUri, downloadedBytes, budgetBytes, prefetchOrder and reason are
        // folded in that order with factor 31, then startedAtMs's hash is added. key is
        // dereferenced directly, so hashCode needs a non-null key.
        return Long.hashCode(startedAtMs) + SharedOutlines.hashNullable(HashCombiner.combine(prefetchOrder, HashCombiner.combine(budgetBytes, HashCombiner.combine(downloadedBytes, SharedOutlines.hashNullable(SharedOutlines.hashNullable(key.hashCode() * 31, 31, awemeId), 31, mediaUri), 31), 31), 31), 31, reason);
    }

    public String toString()
    {
        // Prints every field in declaration order under the name DouyinPlaybackPrefetchProgress.
        return (new StringBuilder("DouyinPlaybackPrefetchProgress(key=")).append(key).append(", awemeId=").append(awemeId).append(", mediaUri=").append(mediaUri).append(", downloadedBytes=").append(downloadedBytes).append(", budgetBytes=").append(budgetBytes).append(", prefetchOrder=").append(prefetchOrder).append(", reason=").append(reason).append(", startedAtMs=").append(startedAtMs).append(")").toString();
    }
}
