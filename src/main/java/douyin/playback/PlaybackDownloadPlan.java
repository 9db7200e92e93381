/*
 * Immutable description of one download: the cache target, the remote URI and request headers to
 * fetch it with, the required and initial byte counts, and a prefetch order. equals compares all
 * six fields. It calls equals on target, remoteUri and headers directly, so those three are
 * expected to be non-null.
 */
package douyin.playback;

import app.common.SharedOutlines;
import hashing.HashCombiner;

import java.util.Map;

public final class PlaybackDownloadPlan
{

    public final CacheTarget target;

    public final String remoteUri;

    public final Map headers;

    public final int requiredBytes;

    public final int initialBytes;

    public final int prefetchOrder;


    public PlaybackDownloadPlan(CacheTarget target, String remoteUri, Map headers, int requiredBytes, int initialBytes, int prefetchOrder)
    {
        this.target = target;
        this.remoteUri = remoteUri;
        this.headers = headers;
        this.requiredBytes = requiredBytes;
        this.initialBytes = initialBytes;
        this.prefetchOrder = prefetchOrder;
    }

    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        } else if (object instanceof PlaybackDownloadPlan)
        {
            object = (PlaybackDownloadPlan)object;
            return target.equals(((PlaybackDownloadPlan) (object)).target) && remoteUri.equals(((PlaybackDownloadPlan) (object)).remoteUri) && headers.equals(((PlaybackDownloadPlan) (object)).headers) && requiredBytes == ((PlaybackDownloadPlan) (object)).requiredBytes && initialBytes == ((PlaybackDownloadPlan) (object)).initialBytes && prefetchOrder == ((PlaybackDownloadPlan) (object)).prefetchOrder;
        } else
        {
            return false;
        }
    }

    public int hashCode()
    {
        // The hash starts from target's hash times 31. remoteUri (null-tolerant), headers,
        // requiredBytes, initialBytes and prefetchOrder are then each folded in with factor 31.
        int withUri = SharedOutlines.hashNullable(target.hashCode() * 31, 31, remoteUri);
        int withHeaders = (headers.hashCode() + withUri) * 31;
        int withRequired = HashCombiner.combine(requiredBytes, withHeaders, 31);
        int withInitial = HashCombiner.combine(initialBytes, withRequired, 31);
        int withOrder = HashCombiner.combine(prefetchOrder, withInitial, 31);
        // Boolean.hashCode(false), the constant 1237, is added for the completeOnEnd value that
        // toString prints as false. No field backs it, so every plan gets the same offset.
        return Boolean.hashCode(false) + withOrder;
    }

    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("DouyinPlaybackDownloadPlan(target=");
        stringbuilder.append(target);
        stringbuilder.append(", remoteUri=");
        stringbuilder.append(remoteUri);
        stringbuilder.append(", headers=");
        stringbuilder.append(headers);
        stringbuilder.append(", requiredBytes=");
        stringbuilder.append(requiredBytes);
        stringbuilder.append(", initialBytes=");
        stringbuilder.append(initialBytes);
        stringbuilder.append(", prefetchOrder=");
        stringbuilder.append(prefetchOrder);
        // completeOnEnd is printed as a fixed false, matching the constant added in hashCode.
        stringbuilder.append(", completeOnEnd=false)");
        return stringbuilder.toString();
    }
}
