/*
 * Output stream sink that hashes everything written to it with SHA-256, both as a whole and in
 * 131072-byte chunks, and keeps copies of chosen chunks. write splits input at chunk boundaries
 * and calls finishChunk each time a chunk fills. computeDigest must be called after the last write
 * to close the partial final chunk and set digestHex. chunkHashes and captures fill in chunk order
 * for the caller to read afterwards.
 */
package app.sync3;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

// SHA-256 of the whole stream plus one per 131072-byte chunk; chunks whose index is in captureIndexes are kept
public final class ChunkHashingOutputStream extends OutputStream {
    public int chunkIndex;
    /**
     * Bytes in the current chunk, 0 to 131072; reaching 131072 triggers finishChunk, which resets
     * it.
     */
    public int chunkFill;
    public long totalBytes;
    /**
     * Null until computeDigest runs; once set, later computeDigest calls return at once.
     */
    public String digestHex;
    public final Set<Integer> captureIndexes;
    public final MessageDigest fileDigest;
    public MessageDigest chunkDigest;
    public final ByteArrayOutputStream chunkBuffer;
    public final ArrayList<String> chunkHashes;
    public final ArrayList<SyncedArticleBodyChunk> captures;

    public ChunkHashingOutputStream(Set<Integer> captureIndexes) {
        super();
        try {
            this.captureIndexes = captureIndexes;
            // getInstance declares a checked exception, which rethrow passes up unchanged.
            this.fileDigest = MessageDigest.getInstance("SHA-256");
            this.chunkDigest = MessageDigest.getInstance("SHA-256");
            this.chunkBuffer = new ByteArrayOutputStream(131072);
            this.chunkHashes = new ArrayList<>();
            this.captures = new ArrayList<>();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void write(int b) {
        this.write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        Intrinsics.checkNotNullParameter(b, "b");
        if (len <= 0) {
            return;
        }

        while (len > 0) {
            // Never crosses a chunk boundary. Example: with chunkFill 131000 and len 200, 72 bytes
            // finish the chunk and the loop writes the remaining 128 into the next.
            int writeLen = Math.min(len, 131072 - this.chunkFill);
            this.fileDigest.update(b, off, writeLen);
            this.chunkDigest.update(b, off, writeLen);
            this.chunkBuffer.write(b, off, writeLen);
            this.chunkFill += writeLen;
            this.totalBytes += writeLen;
            off += writeLen;
            len -= writeLen;
            if (this.chunkFill == 131072) {
                this.finishChunk();
            }
        }
    }

    public final void computeDigest() {
        if (this.digestHex != null) return;
        // A partial tail chunk is closed here. An empty stream still gets one chunk hash, of zero
        // bytes, while a stream that ended exactly on a boundary gets no extra empty chunk.
        if (this.chunkFill > 0 || this.totalBytes == 0L) {
            this.finishChunk();
        }
        byte[] digest = this.fileDigest.digest();
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        this.digestHex = kotlin.collections.ArraysKt.joinToString(digest, "", "", "", -1, "...", new app.debug.ValueMapper(4));
    }

    public final void finishChunk() {
        try {
            byte[] digest = this.chunkDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            String hash = kotlin.collections.ArraysKt.joinToString(digest, "", "", "", -1, "...", new app.debug.ValueMapper(4));
            this.chunkHashes.add(hash);
            if (this.captureIndexes.contains(this.chunkIndex)) {
                // Copies the chunk's bytes before the buffer is reset below.
                this.captures.add(new SyncedArticleBodyChunk(this.chunkIndex, hash, this.chunkBuffer.toByteArray()));
            }
            this.chunkIndex += 1;
            this.chunkFill = 0;
            this.chunkBuffer.reset();
            // Starts a fresh digest for the next chunk.
            this.chunkDigest = MessageDigest.getInstance("SHA-256");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // passes checked exceptions through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
