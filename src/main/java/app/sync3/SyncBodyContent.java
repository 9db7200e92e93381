/*
 * Value of an article body, made of optional HTML and required plain text. equals, hashCode and
 * toString all cover both fields.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class SyncBodyContent {
   public final String contentHtml;
   public final String contentText;

   public SyncBodyContent(String contentHtml, String contentText) {
      // A null contentText throws here, while a null contentHtml is accepted.
      Intrinsics.checkNotNullParameter(contentText, "contentText");
      this.contentHtml = contentHtml;
      this.contentText = contentText;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncBodyContent)) {
         return false;
      } else {
         SyncBodyContent that = (SyncBodyContent)other;
         if (!Intrinsics.areEqual(this.contentHtml, that.contentHtml)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.contentText, that.contentText);
         }
      }
   }

   @Override
   public final int hashCode() {
      String html = this.contentHtml;
      // A null contentHtml hashes as 0. For example, null HTML with empty text gives 0 * 31 + 0 =
      // 0.
      int result = (html == null ? 0 : html.hashCode()) * 31;
      return result + this.contentText.hashCode();
   }

   @Override
   public final String toString() {
      return "SyncBodyContent(contentHtml=" + this.contentHtml + ", contentText=" + this.contentText + ")";
   }
}
