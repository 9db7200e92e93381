/*
 * Describes a saved article whose body is split into chunks. It holds the article (which may be
 * null), the whole-body hash, its byte count, the chunk size, a hash per chunk and the chunk
 * contents. withChunks builds a copy that keeps the body hash, byte count, chunk size and chunk
 * hashes of a source but swaps in a new article and chunk list. equals, hashCode and toString all
 * cover the six fields.
 */
package app.sync3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SyncedChunkedArticle {
   public final SyncedSavedArticle article;
   public final String bodyHash;
   public final long bodyByteCount;
   public final int chunkSize;
   public final List<String> chunkHashes;
   public final List<SyncedArticleBodyChunk> chunks;

   /**
    * bodyHash, chunkHashes and chunks must be non-null, while article may be null. Nothing here
    * checks chunkSize, bodyByteCount and the two list sizes against each other.
    */
   public SyncedChunkedArticle(SyncedSavedArticle article, String bodyHash, long bodyByteCount, int chunkSize, List<String> chunkHashes, List<SyncedArticleBodyChunk> chunks) {
      Intrinsics.checkNotNullParameter(bodyHash, "bodyHash");
      Intrinsics.checkNotNullParameter(chunkHashes, "chunkHashes");
      Intrinsics.checkNotNullParameter(chunks, "chunks");
      this.article = article;
      this.bodyHash = bodyHash;
      this.bodyByteCount = bodyByteCount;
      this.chunkSize = chunkSize;
      this.chunkHashes = chunkHashes;
      this.chunks = chunks;
   }

   /**
    * Reuses the body hash, byte count, chunk size and chunk hashes of source, so the new chunks
    * are described by those values. Nothing checks that the supplied chunks match them. The two
    * null checks repeat the ones the constructor makes.
    */
   public static SyncedChunkedArticle withChunks(SyncedChunkedArticle source, SyncedSavedArticle article, List<SyncedArticleBodyChunk> chunks) {
      String bodyHash = source.bodyHash;
      long bodyByteCount = source.bodyByteCount;
      int chunkSize = source.chunkSize;
      List<String> chunkHashes = source.chunkHashes;
      Intrinsics.checkNotNullParameter(bodyHash, "bodyHash");
      Intrinsics.checkNotNullParameter(chunkHashes, "chunkHashes");
      return new SyncedChunkedArticle(article, bodyHash, bodyByteCount, chunkSize, chunkHashes, chunks);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncedChunkedArticle)) {
         return false;
      } else {
         SyncedChunkedArticle that = (SyncedChunkedArticle)other;
         if (!Intrinsics.areEqual(this.article, that.article)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bodyHash, that.bodyHash)) {
            return false;
         } else if (this.bodyByteCount != that.bodyByteCount) {
            return false;
         } else if (this.chunkSize != that.chunkSize) {
            return false;
         } else if (!Intrinsics.areEqual(this.chunkHashes, that.chunkHashes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.chunks, that.chunks);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null article contributes 0 to the hash.
      int partial = this.article == null ? 0 : this.article.hashCode();
      // Long.hashCode folds the value as (int) (v ^ (v >>> 32)), so a byte count below 2^31 hashes
      // to itself. Integer.hashCode on the next line is the chunk size itself.
      int result = ((partial * 31 + this.bodyHash.hashCode()) * 31 + Long.hashCode(this.bodyByteCount)) * 31;
      partial = Integer.hashCode(this.chunkSize);
      return ((result + partial) * 31 + this.chunkHashes.hashCode()) * 31 + this.chunks.hashCode();
   }

   @Override
   public final String toString() {
      SyncedSavedArticle article = this.article;
      String bodyHash = this.bodyHash;
      long bodyByteCount = this.bodyByteCount;
      int chunkSize = this.chunkSize;
      List chunkHashes = this.chunkHashes;
      List chunks = this.chunks;
      return "SyncedChunkedArticle(article=" + article + ", bodyHash=" + bodyHash + ", bodyByteCount=" + bodyByteCount + ", chunkSize=" + chunkSize + ", chunkHashes=" + chunkHashes + ", chunks=" + chunks + ")";
   }
}
