/*
 * Pairs an RssItemEntity with a flag saying whether its body is available. equals, hashCode and
 * toString all cover both fields.
 */
package app.sync3;

import app.rss.sync.RssItemEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SyncHydratedRssItem {
   public final RssItemEntity item;
   public final boolean bodyAvailable;

   public SyncHydratedRssItem(RssItemEntity item, boolean bodyAvailable) {
      // A null item throws at construction, so hashCode can dereference item without a check.
      Intrinsics.checkNotNullParameter(item, "item");
      this.item = item;
      this.bodyAvailable = bodyAvailable;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncHydratedRssItem)) {
         return false;
      } else {
         SyncHydratedRssItem that = (SyncHydratedRssItem)other;
         if (!Intrinsics.areEqual(this.item, that.item)) {
            return false;
         } else {
            return this.bodyAvailable == that.bodyAvailable;
         }
      }
   }

   @Override
   public final int hashCode() {
      int itemHash = this.item.hashCode();
      // Boolean.hashCode gives 1231 for true and 1237 for false. The result is itemHash * 31 plus
      // that value.
      int flagHash = Boolean.hashCode(this.bodyAvailable);
      return itemHash * 31 + flagHash;
   }

   @Override
   public final String toString() {
      RssItemEntity item = this.item;
      boolean bodyAvailable = this.bodyAvailable;
      return "SyncHydratedRssItem(item=" + item + ", bodyAvailable=" + bodyAvailable + ")";
   }
}
