/*
 * Immutable success outcome of PlaybackResult that holds a PlaybackTarget, a PlayMeta and an int
 * resume position in milliseconds. equals compares all three fields, and toString prints them
 * inside Success(...).
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;

/**
 * source is not null-checked in the constructor, and hashCode treats a null source as hashing to 0,
 * so hashing accepts a null source.
 */
public final class SuccessResult implements PlaybackResult {
    public final PlaybackTarget target;
    public final PlayMeta source;
    public final int resumePositionMs;

    public SuccessResult(PlaybackTarget playbackTarget, PlayMeta playMeta, int resumePositionMs) {
        // target must be non-null because hashCode calls target.hashCode() directly.
        Intrinsics.checkNotNullParameter(playbackTarget, "target");
        this.target = playbackTarget;
        this.source = playMeta;
        this.resumePositionMs = resumePositionMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SuccessResult)) return false;
        SuccessResult successResult = (SuccessResult) obj;
        return Intrinsics.areEqual(this.target, successResult.target) && Intrinsics.areEqual(this.source, successResult.source) && this.resumePositionMs == successResult.resumePositionMs;
    }

    public final int hashCode() {
        // Example: with a null source, a target hash of 2 and resumePositionMs 1000, the result is
        // (0 + 2 * 31) * 31 + 1000 = 1922 + 1000 = 2922.
        return Integer.hashCode(this.resumePositionMs) + (((this.source == null ? 0 : this.source.hashCode()) + (this.target.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(target=");
        sb.append(this.target);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", resumePositionMs=");
        sb.append(this.resumePositionMs);
        sb.append(")");
        return sb.toString();
    }
}
