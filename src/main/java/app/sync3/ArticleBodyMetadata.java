/*
 * Immutable record of an article body's overall hash, its length in bytes, its ordered per-chunk
 * hashes and a metadata hash, compared and hashed field by field.
 */
package app.sync3;

import java.util.List;

// the body is hashed in fixed chunks of 131072 bytes
public final class ArticleBodyMetadata {
    public final String bodyHash;
    public final long bodyByteCount;
    /**
     * Raw list in chunk order; equals uses List.equals, so both the order and every element must
     * match.
     */
    public final List chunkHashes;
    public final String metadataHash;

    public ArticleBodyMetadata(String bodyHash, long bodyByteCount, List chunkHashes, String metadataHash) {
        this.bodyHash = bodyHash;
        this.bodyByteCount = bodyByteCount;
        this.chunkHashes = chunkHashes;
        this.metadataHash = metadataHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ArticleBodyMetadata)) return false;
        ArticleBodyMetadata other = (ArticleBodyMetadata) obj;
        // bodyHash, chunkHashes and metadataHash are dereferenced directly here and in hashCode,
        // so each must be non-null or these methods throw NullPointerException.
        return this.bodyHash.equals(other.bodyHash) && this.bodyByteCount == other.bodyByteCount && this.chunkHashes.equals(other.chunkHashes) && this.metadataHash.equals(other.metadataHash);
    }

    @Override
    public final int hashCode() {
        // Passes bodyHash, bodyByteCount, the fixed chunk size 131072 and chunkHashes through
        // helper steps with multiplier 31, then adds metadataHash's hash; the chunk-size term is
        // the same for every instance.
        int h = outline.OutlinedSteps.hashObject(app.rss.sync.EntityOutlines.hashWithInt(131072, outline.OutlinedSteps.hashLong(this.bodyHash.hashCode() * 31, 31, this.bodyByteCount), 31), 31, this.chunkHashes);
        return this.metadataHash.hashCode() + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ArticleBodyMetadata(bodyHash=");
        sb.append(this.bodyHash);
        sb.append(", bodyByteCount=");
        sb.append(this.bodyByteCount);
        sb.append(", chunkSize=131072");
        sb.append(", chunkHashes=");
        sb.append(this.chunkHashes);
        sb.append(", metadataHash=");
        sb.append(this.metadataHash);
        sb.append(")");
        return sb.toString();
    }
}
