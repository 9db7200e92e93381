/*
 * Holds one indexed, hashed byte chunk, with equality and hashing that treat chunks of the same
 * index, hash and byte content as equal.
 */
package app.sync3

data class SyncedArticleBodyChunk(
    val index: Int,
    val hash: String,
    val bytes: ByteArray
) {
    // Compares the chunk bytes by content rather than by array identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SyncedArticleBodyChunk
        return index == other.index && hash == other.hash && bytes.contentEquals(other.bytes)
    }

    override fun hashCode(): Int {
        var result = index
        result = 31 * result + hash.hashCode()
        // contentHashCode agrees with the contentEquals test in equals, so equal chunks hash
        // alike.
        result = 31 * result + bytes.contentHashCode()
        return result
    }
}
