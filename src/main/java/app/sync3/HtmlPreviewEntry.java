/*
 * Value holding a summary and a preview image URL, either of which may be null. equals, hashCode
 * and toString all cover both fields.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlPreviewEntry {
   public final String summary;
   public final String previewImageUrl;

   public HtmlPreviewEntry(String summary, String previewImageUrl) {
      this.summary = summary;
      this.previewImageUrl = previewImageUrl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HtmlPreviewEntry)) {
         return false;
      } else {
         HtmlPreviewEntry that = (HtmlPreviewEntry)other;
         if (!Intrinsics.areEqual(this.summary, that.summary)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.previewImageUrl, that.previewImageUrl);
         }
      }
   }

   @Override
   public final int hashCode() {
      String value = this.summary;
      int imageHash = 0;
      // A null field hashes as 0. For example, summary "a" (hash 97) with a null image gives 97 *
      // 31 + 0 = 3007, and both null gives 0.
      int result = (value == null ? 0 : value.hashCode()) * 31;
      value = this.previewImageUrl;
      if (value != null) {
         imageHash = value.hashCode();
      }

      return result + imageHash;
   }

   @Override
   public final String toString() {
      return "HtmlPreviewEntry(summary=" + this.summary + ", previewImageUrl=" + this.previewImageUrl + ")";
   }
}
