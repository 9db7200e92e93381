/*
 * Value key for cached media whose equality and hash both treat either field as nullable, so two
 * keys with the same null parts match and land in the same map bucket.
 */
package douyin.playback;

import kotlin.jvm.internal.Intrinsics;

/** Identity of cached media: namespace plus media URI. Equal by both fields (used as a map key). */
public final class CacheKey {
    public final String namespace;
    public final String mediaUri;

    public CacheKey(String namespace, String mediaUri) {
        this.namespace = namespace;
        this.mediaUri = mediaUri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey) other;
        // Intrinsics.areEqual counts two nulls as equal, matching hashCode's zero for a null
        // field.
        return Intrinsics.areEqual(namespace, key.namespace) && Intrinsics.areEqual(mediaUri, key.mediaUri);
    }

    @Override
    public final int hashCode() {
        // A null field adds 0, so for example namespace "a" (hash 97) with a null mediaUri gives
        // 97 * 31 = 3007.
        return (namespace == null ? 0 : namespace.hashCode()) * 31 + (mediaUri == null ? 0 : mediaUri.hashCode());
    }

    @Override
    public final String toString() {
        return "CacheKey(namespace=" + namespace + ", mediaUri=" + mediaUri + ")";
    }
}
