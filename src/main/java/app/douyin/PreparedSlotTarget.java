/*
 * Value object recording what a slot was prepared with: item id, media URI, remote resolution
 * time, prepare key, codec and an HEVC-attempt flag. awemeId, mediaUri and codec are checked
 * non-null on construction; prepareKey is not, and may be null. Two targets are equal only when
 * all six fields match.
 */
package app.douyin;

import app.video.VideoCodec;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class PreparedSlotTarget {
   public final String awemeId;
   public final String mediaUri;
   public final long remoteResolvedAtMs;
   public final String prepareKey;
   public final VideoCodec codec;
   public final boolean trackAutoHevcAttempt;

   public PreparedSlotTarget(String awemeId, String mediaUri, long remoteResolvedAtMs, String prepareKey, VideoCodec codec, boolean trackAutoHevcAttempt) {
      // Passing null for any of these three throws before any field is set.
      Intrinsics.checkNotNullParameter(awemeId, "awemeId");
      Intrinsics.checkNotNullParameter(mediaUri, "mediaUri");
      Intrinsics.checkNotNullParameter(codec, "codec");
      this.awemeId = awemeId;
      this.mediaUri = mediaUri;
      this.remoteResolvedAtMs = remoteResolvedAtMs;
      this.prepareKey = prepareKey;
      this.codec = codec;
      this.trackAutoHevcAttempt = trackAutoHevcAttempt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PreparedSlotTarget)) {
         return false;
      } else {
         PreparedSlotTarget target = (PreparedSlotTarget)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.awemeId, target.awemeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mediaUri, target.mediaUri)) {
            return false;
         } else if (this.remoteResolvedAtMs != target.remoteResolvedAtMs) {
            return false;
         } else if (!Intrinsics.areEqual(this.prepareKey, target.prepareKey)) {
            return false;
         } else if (this.codec != target.codec) {
            return false;
         } else {
            return this.trackAutoHevcAttempt == target.trackAutoHevcAttempt;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from awemeId's hash times 31, then folds in mediaUri, remoteResolvedAtMs
      // and prepareKey in turn, each with multiplier 31. This covers the same fields equals
      // compares, so equal targets hash alike.
      int partial = app.common.SharedOutlines.hashNullable(HashCombiner.combineLong(app.common.SharedOutlines.hashNullable(this.awemeId.hashCode() * 31, 31, this.mediaUri), 31, this.remoteResolvedAtMs), 31, this.prepareKey);
      // The codec hash is added to the partial result and the sum is multiplied by 31.
      int result = (this.codec.hashCode() + partial) * 31;
      // The flag's Boolean hash is added last, giving the final value.
      return Boolean.hashCode(this.trackAutoHevcAttempt) + result;
   }

   @Override
   public final String toString() {
      return app.common.SharedOutlines.builderOf5("DouyinPreparedSlotTarget(awemeId=", this.awemeId, ", mediaUri=", this.mediaUri, ", remoteResolvedAtMs=").append(this.remoteResolvedAtMs).append(", prepareKey=").append(this.prepareKey).append(", codec=").append(this.codec).append(", trackAutoHevcAttempt=").append(this.trackAutoHevcAttempt).append(")").toString();
   }
}
