/*
 * Value tying an item id to one media file of a given MediaType, with its origin URL and an
 * optional local path. type and originUrl must be non-null, while localPath may be null. equals,
 * hashCode and toString all cover the four fields.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineMedia {
   public final long itemId;
   public final MediaType type;
   public final String originUrl;
   public final String localPath;

   public OfflineMedia(long itemId, MediaType type, String originUrl, String localPath) {
      // A null type or originUrl throws here, before any field is assigned.
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(originUrl, "originUrl");
      this.itemId = itemId;
      this.type = type;
      this.originUrl = originUrl;
      this.localPath = localPath;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OfflineMedia)) {
         return false;
      } else {
         OfflineMedia that = (OfflineMedia)other;
         if (this.itemId != that.itemId) {
            return false;
         } else if (this.type != that.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.originUrl, that.originUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.localPath, that.localPath);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is ((itemId * 31 + type) * 31 + originUrl) * 31 + localPath, where a null
      // localPath adds 0. Enum hashCode is identity-based, so the result can differ between
      // processes and should not be persisted.
      int result = Long.hashCode(this.itemId);
      result = (result * 31 + this.type.hashCode()) * 31;
      result += this.originUrl.hashCode();
      int shifted = result * 31;
      String path = this.localPath;
      int pathHash;
      if (path == null) {
         pathHash = 0;
      } else {
         pathHash = path.hashCode();
      }

      return shifted + pathHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("OfflineMedia(itemId=").append(this.itemId).append(", type=").append(this.type).append(", originUrl=").append(this.originUrl).append(", localPath=");
      builder.append(this.localPath).append(")");
      return builder.toString();
   }
}
