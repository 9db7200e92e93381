/*
 * Immutable value that pairs a media URI with a millisecond timestamp. Equality, hashing and text
 * form all use both fields, so instances compare by content rather than by identity.
 */
package app.douyin;

public final class ResolvedPlaybackState {
    public final String mediaUri;
    public final long remoteResolvedAtMs;

    public ResolvedPlaybackState(String mediaUri, long remoteResolvedAtMs) {
        this.mediaUri = mediaUri;
        this.remoteResolvedAtMs = remoteResolvedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedPlaybackState)) {
            return false;
        }
        ResolvedPlaybackState resolvedPlaybackState = (ResolvedPlaybackState) other;
        // areEqual treats two null URIs as equal, which matches the 0 that hashCode uses for a
        // null URI.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mediaUri, resolvedPlaybackState.mediaUri)) {
            return false;
        }
        if (this.remoteResolvedAtMs != resolvedPlaybackState.remoteResolvedAtMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null mediaUri hashes as 0. For example, a null URI with remoteResolvedAtMs 5 gives 0 *
        // 31 + Long.hashCode(5) = 5.
        int result = (this.mediaUri == null ? 0 : this.mediaUri.hashCode()) * 31;
        return Long.hashCode(this.remoteResolvedAtMs) + result;
    }

    @Override
    public final String toString() {
        // The class name in this text differs from the Java class name, so a search of log output
        // for the simple name will not find it.
        return "DouyinResolvedPlaybackState(mediaUri=" + this.mediaUri + ", remoteResolvedAtMs=" + this.remoteResolvedAtMs + ")";
    }
}
