/*
 * Value type naming a URL to prefetch and whether it is an image or a video frame. equals and
 * hashCode use both fields, and cacheKey derives the cache string from them.
 */
package app.reader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PrefetchTarget {

    public final String url;

    public final PrefetchType type;

    public PrefetchTarget(String url, PrefetchType type) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.type = type;
    }

    /**
     * Image targets use the bare URL. VideoFrame keys add a prefix and the integer, so url a.mp4
     * with i 3 gives video:a.mp4@3. type must be non-null, or ordinal() throws.
     */
    public final String cacheKey(int i) {
        int i_ordinal = this.type.ordinal();
        String str = this.url;
        if (i_ordinal == 0) {
            return str;
        }
        if (i_ordinal == 1) {
            return "video:" + str + "@" + i;
        }
        // Reached only if PrefetchType gains a third constant.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefetchTarget)) {
            return false;
        }
        PrefetchTarget prefetchTarget = (PrefetchTarget) obj;
        return Intrinsics.areEqual(this.url, prefetchTarget.url) && this.type == prefetchTarget.type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PrefetchTarget(url=" + this.url + ", type=" + this.type + ")";
    }
}
