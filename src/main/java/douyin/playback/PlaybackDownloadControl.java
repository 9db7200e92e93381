/*
 * Immutable value naming how many bytes a download needs, its prefetch order and a reason text.
 * equals and hashCode cover exactly these three fields.
 */
package douyin.playback;

import app.common.SharedOutlines;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import outline.ComposeNodeHelper;

public final class PlaybackDownloadControl
{

    public final int requiredBytes;

    public final int prefetchOrder;

    public final String reason;

    public PlaybackDownloadControl(int requiredBytes, int prefetchOrder, String reason)
    {
        this.requiredBytes = requiredBytes;
        this.prefetchOrder = prefetchOrder;
        this.reason = reason;
    }


    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        } else if (object instanceof PlaybackDownloadControl)
        {
            PlaybackDownloadControl other = (PlaybackDownloadControl)object;
            return requiredBytes == other.requiredBytes && prefetchOrder == other.prefetchOrder && Intrinsics.areEqual(reason, other.reason);
        } else
        {
            return false;
        }
    }


    public int hashCode()
    {
        int hash = Integer.hashCode(requiredBytes) * 31;
        // Folds prefetchOrder into the running hash and passes the result through combineFlag with
        // false. reason's hash is added last, so equal controls always hash alike.
        int combined = ComposeNodeHelper.combineFlag(HashCombiner.combine(prefetchOrder, hash, 31), 31, false);
        return reason.hashCode() + combined;
    }


    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("DouyinPlaybackDownloadControl(requiredBytes=");
        stringbuilder.append(requiredBytes);
        stringbuilder.append(", prefetchOrder=");
        stringbuilder.append(prefetchOrder);
        // completeOnEnd is fixed text that always prints false. No field backs it, and equals and
        // hashCode ignore it.
        stringbuilder.append(", completeOnEnd=false, reason=");
        return SharedOutlines.appendAndClose(stringbuilder, reason, ")");
    }

}
