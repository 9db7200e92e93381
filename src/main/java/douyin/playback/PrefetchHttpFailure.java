/*
 * Immutable record of one failed HTTP prefetch: the aweme id and media URI it was for, the HTTP
 * status code, a reason text, and the time in milliseconds it happened. Two failures are equal
 * only when all five fields match, so the same URL failing again at another time is a distinct
 * value. hashCode mixes the same five fields.
 */
package douyin.playback;

import app.common.SharedOutlines;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class PrefetchHttpFailure
{

    public final String awemeId;

    public final String mediaUri;

    public final int httpStatusCode;

    public final String reason;

    public final long occurredAtMs;

    public PrefetchHttpFailure(String awemeId, String mediaUri, int httpStatusCode, String reason, long occurredAtMs)
    {
        this.awemeId = awemeId;
        this.mediaUri = mediaUri;
        this.httpStatusCode = httpStatusCode;
        this.reason = reason;
        this.occurredAtMs = occurredAtMs;
    }

    /**
     * The same reference skips every check and reaches the final true. Otherwise the first
     * differing field returns false.
     */
    public boolean equals(Object object)
    {
        if (this != object)
        {
            if (!(object instanceof PrefetchHttpFailure))
            {
                return false;
            }
            object = (PrefetchHttpFailure)object;
            if (!Intrinsics.areEqual(awemeId, ((PrefetchHttpFailure) (object)).awemeId))
            {
                return false;
            }
            if (!Intrinsics.areEqual(mediaUri, ((PrefetchHttpFailure) (object)).mediaUri))
            {
                return false;
            }
            if (httpStatusCode != ((PrefetchHttpFailure) (object)).httpStatusCode)
            {
                return false;
            }
            if (!Intrinsics.areEqual(reason, ((PrefetchHttpFailure) (object)).reason))
            {
                return false;
            }
            if (occurredAtMs != ((PrefetchHttpFailure) (object)).occurredAtMs)
            {
                return false;
            }
        }
        return true;
    }


    public int hashCode()
    {
        // The hash is built innermost first: awemeId times 31, then mediaUri, httpStatusCode and
        // reason, each folded in with factor 31. occurredAtMs's hash is added last. awemeId is
        // dereferenced directly, so hashCode needs it non-null.
        return Long.hashCode(occurredAtMs) + SharedOutlines.hashNullable(HashCombiner.combine(httpStatusCode, SharedOutlines.hashNullable(awemeId.hashCode() * 31, 31, mediaUri), 31), 31, reason);
    }


    public String toString()
    {
        // The printed name is DouyinPlaybackPrefetchHttpFailure, not the class name.
        StringBuilder stringbuilder = new StringBuilder("DouyinPlaybackPrefetchHttpFailure(awemeId=");
        stringbuilder.append(awemeId);
        stringbuilder.append(", mediaUri=");
        stringbuilder.append(mediaUri);
        stringbuilder.append(", httpStatusCode=");
        stringbuilder.append(httpStatusCode);
        stringbuilder.append(", reason=");
        stringbuilder.append(reason);
        stringbuilder.append(", occurredAtMs=");
        stringbuilder.append(occurredAtMs);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
