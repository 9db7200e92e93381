/*
 * Immutable value record for one cached file: its bucket, file, size and last-modified time, with
 * equality, hashing and text all built from those four fields.
 */
package app.cache;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * 缓存文件条目。
 *
 * @param bucket 缓存区域
 * @param file 文件对象
 * @param size 文件大小
 * @param lastModified 最后修改时间
 */
public final class CacheFileEntry {
    public final CacheBucket bucket;
    public final long lastModified;
    public final File file;
    public final long size;

    public CacheFileEntry(CacheBucket bucket, File file, long size, long lastModified) {
        // Only file is checked for null here; bucket must also be non-null, since hashCode calls
        // bucket.hashCode().
        Intrinsics.checkNotNullParameter(file, "file");
        this.bucket = bucket;
        this.file = file;
        this.size = size;
        this.lastModified = lastModified;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacheFileEntry)) return false;
        CacheFileEntry entry = (CacheFileEntry) other;
        // Buckets are enum constants, so identity comparison is enough.
        if (this.bucket != entry.bucket) return false;
        if (!Intrinsics.areEqual(this.file, entry.file)) return false;
        if (this.size != entry.size) return false;
        if (this.lastModified != entry.lastModified) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines bucket, file, size and lastModified in that order with the usual 31 multiplier,
        // so entries that are equal under equals share a hash.
        int hashCode = this.bucket.hashCode() * 31;
        hashCode = (hashCode + this.file.hashCode()) * 31;
        hashCode = outline.OutlinedSteps.hashLong(hashCode, 31, this.size);
        return Long.hashCode(this.lastModified) + hashCode;
    }

    @Override
    public final String toString() {
        return "CacheFileEntry(bucket=" + this.bucket + ", file=" + this.file + ", size=" + this.size + ", lastModified=" + this.lastModified + ")";
    }
}
