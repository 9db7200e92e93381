/*
 * Immutable value that describes what to play: a media URI, a VideoCodec and an optional bitrate
 * in bits per second. equals compares all three fields, using == for the codec, and hashCode
 * combines the same three fields.
 */
package app.douyin;

import app.video.VideoCodec;

public final class ResolvedPlaybackTarget {
    public final VideoCodec codec;
    /**
     * May be null. equals compares it with areEqual, and hashCode counts null as 0.
     */
    public final Long bitrateBitsPerSecond;
    public final String mediaUri;

    public ResolvedPlaybackTarget(String mediaUri, VideoCodec codec, Long bitrateBitsPerSecond) {
        this.mediaUri = mediaUri;
        this.codec = codec;
        this.bitrateBitsPerSecond = bitrateBitsPerSecond;
    }

    public final Long getBitrateBitsPerSecond() {
        return this.bitrateBitsPerSecond;
    }

    public final VideoCodec getCodec() {
        return this.codec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedPlaybackTarget)) {
            return false;
        }
        ResolvedPlaybackTarget resolvedPlaybackTarget = (ResolvedPlaybackTarget) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.mediaUri, resolvedPlaybackTarget.mediaUri) && this.codec == resolvedPlaybackTarget.codec && kotlin.jvm.internal.Intrinsics.areEqual(this.bitrateBitsPerSecond, resolvedPlaybackTarget.bitrateBitsPerSecond)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on mediaUri and codec directly, so both must be
        // non-null before an instance is hashed or put in a hash-based collection.
        int hashCode = (this.codec.hashCode() + (this.mediaUri.hashCode() * 31)) * 31;
        Long bitrate = this.bitrateBitsPerSecond;
        // The result is ((codec + uri * 31) * 31 + bitrate) * 31 + Boolean.hashCode(false). The
        // last term is a constant, so it shifts every hash by the same amount.
        return Boolean.hashCode(false) + ((hashCode + (bitrate == null ? 0 : bitrate.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // trackAutoHevcAttempt is printed as the literal false, and no field holds it.
        return "DouyinResolvedPlaybackTarget(mediaUri=" + this.mediaUri + ", codec=" + this.codec + ", bitrateBitsPerSecond=" + this.bitrateBitsPerSecond + ", trackAutoHevcAttempt=false)";
    }
}
