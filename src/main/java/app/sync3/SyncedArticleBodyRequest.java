/*
 * Request for chosen chunks of one article body. It names the article id, the body hash the chunks
 * belong to, and the chunk indexes wanted. All three must be non-null. equals compares
 * chunkIndexes element by element in order, so [1, 2] and [2, 1] are different requests.
 */
package app.sync3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SyncedArticleBodyRequest {
   public final String articleId;
   public final String bodyHash;
   /**
    * The list is stored as passed, and getChunkIndexes returns that same reference. Later changes
    * to it by anyone holding it also change equals and hashCode.
    */
   public final List chunkIndexes;

   public SyncedArticleBodyRequest(String articleId, String bodyHash, List chunkIndexes) {
      Intrinsics.checkNotNullParameter(articleId, "articleId");
      Intrinsics.checkNotNullParameter(bodyHash, "bodyHash");
      Intrinsics.checkNotNullParameter(chunkIndexes, "chunkIndexes");
      this.articleId = articleId;
      this.bodyHash = bodyHash;
      this.chunkIndexes = chunkIndexes;
   }

   public final List getChunkIndexes() {
      return this.chunkIndexes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncedArticleBodyRequest)) {
         return false;
      } else {
         SyncedArticleBodyRequest that = (SyncedArticleBodyRequest)other;
         if (!Intrinsics.areEqual(this.articleId, that.articleId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bodyHash, that.bodyHash)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.chunkIndexes, that.chunkIndexes);
         }
      }
   }

   @Override
   public final int hashCode() {
      int idHash = this.articleId.hashCode();
      // The chain is (articleId * 31 + bodyHash) * 31 + chunkIndexes. List.hashCode depends on
      // element order, consistent with equals.
      int result = (idHash * 31 + this.bodyHash.hashCode()) * 31;
      return result + this.chunkIndexes.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("SyncedArticleBodyRequest(articleId=").append(this.articleId).append(", bodyHash=").append(this.bodyHash).append(", chunkIndexes=");
      builder.append(this.chunkIndexes).append(")");
      return builder.toString();
   }
}
