/*
 * A successful LoadResult that carries a file size in bytes. Two results are equal exactly when
 * their sizes match.
 */
package app.favorite;

public final class Success2 implements LoadResult {
    public final long fileSizeBytes;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success2)) {
            return false;
        }
        Success2 success2 = (Success2) other;
        return this.fileSizeBytes == success2.fileSizeBytes;
    }

    public int hashCode() {
        // Long.hashCode combines the high and low 32 bits, so sizes above the int range still
        // affect the hash.
        return Long.hashCode(this.fileSizeBytes);
    }

    public String toString() {
        // The text says "Success" rather than the class name.
        return "Success(fileSizeBytes=" + this.fileSizeBytes + ")";
    }

    public Success2(long fileSizeBytes) {
        this.fileSizeBytes = fileSizeBytes;
    }
}
