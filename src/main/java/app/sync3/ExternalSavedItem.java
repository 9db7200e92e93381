/*
 * Immutable value that ties a channel URL to an RssPreviewItem and to the wall-clock millisecond
 * at which the value was built. equals, hashCode and toString all cover the three fields.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalSavedItem {
   public final String channelUrl;
   public final RssPreviewItem item;
   public final long fetchedAt;

   public ExternalSavedItem(String channelUrl, RssPreviewItem item) {
      // fetchedAt is read from the clock at construction. Two values built from the same channel
      // URL and item in different milliseconds are therefore not equal.
      long now = System.currentTimeMillis();
      this.channelUrl = channelUrl;
      this.item = item;
      this.fetchedAt = now;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExternalSavedItem)) {
         return false;
      } else {
         ExternalSavedItem that = (ExternalSavedItem)other;
         if (!Intrinsics.areEqual(this.channelUrl, that.channelUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.item, that.item)) {
            return false;
         } else {
            return this.fetchedAt == that.fetchedAt;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.channelUrl.hashCode();
      // Standard 31-multiplier chain over channelUrl, item and fetchedAt, in that order. It
      // matches equals, so equal values share a hash.
      result = (result * 31 + this.item.hashCode()) * 31;
      return result + Long.hashCode(this.fetchedAt);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("ExternalSavedItem(channelUrl=").append(this.channelUrl).append(", item=").append(this.item).append(", fetchedAt=");
      builder.append(this.fetchedAt).append(")");
      return builder.toString();
   }
}
