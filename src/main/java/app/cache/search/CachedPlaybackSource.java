/*
 * Pairs a resolved playback source with the time, in milliseconds, at which it was cached.
 * Equality and hashing both cover the source and the timestamp, so two entries for the same source
 * cached at different times are not equal.
 */
package app.cache.search;

import kotlin.jvm.internal.Intrinsics;

public final class CachedPlaybackSource {
    public final ResolvedPlaybackSource source;
    public final long cachedAtMs;

    public CachedPlaybackSource(ResolvedPlaybackSource source, long cachedAtMs) {
        this.source = source;
        this.cachedAtMs = cachedAtMs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedPlaybackSource)) {
            return false;
        }
        CachedPlaybackSource cachedPlaybackSource = (CachedPlaybackSource) obj;
        // The null-safe source comparison lets two entries with null sources compare equal.
        return Intrinsics.areEqual(this.source, cachedPlaybackSource.source) && this.cachedAtMs == cachedPlaybackSource.cachedAtMs;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Unlike equals, this calls source.hashCode() directly, so the source must be non-null
        // before the entry is hashed.
        return Long.hashCode(this.cachedAtMs) + (this.source.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CachedPlaybackSource(source=" + this.source + ", cachedAtMs=" + this.cachedAtMs + ")";
    }
}
