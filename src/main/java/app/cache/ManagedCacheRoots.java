/*
 * Value holder for the four root directories, one per cache area, compared, hashed and printed
 * field by field.
 */
package app.cache;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * 各缓存区域根目录集合。
 */
public final class ManagedCacheRoots {
    public final File douyinPreloadDir;
    public final File rssImagesDir;
    public final File biliPreviewDir;
    public final File rssOfflineDir;

    /**
     * No null checks are made here, yet hashCode calls hashCode on every field, so all four
     * directories must be non-null before the object is hashed.
     */
    public ManagedCacheRoots(File douyinPreloadDir, File rssImagesDir, File biliPreviewDir, File rssOfflineDir) {
        this.douyinPreloadDir = douyinPreloadDir;
        this.rssImagesDir = rssImagesDir;
        this.biliPreviewDir = biliPreviewDir;
        this.rssOfflineDir = rssOfflineDir;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ManagedCacheRoots)) return false;
        ManagedCacheRoots roots = (ManagedCacheRoots) other;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.douyinPreloadDir, roots.douyinPreloadDir)) return false;
        if (!Intrinsics.areEqual(this.rssImagesDir, roots.rssImagesDir)) return false;
        if (!Intrinsics.areEqual(this.biliPreviewDir, roots.biliPreviewDir)) return false;
        if (!Intrinsics.areEqual(this.rssOfflineDir, roots.rssOfflineDir)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field: with directory
        // hashes a, b, c, d the result is ((a*31 + b)*31 + c)*31 + d.
        int hashCode = this.douyinPreloadDir.hashCode() * 31;
        hashCode = (this.rssImagesDir.hashCode() + hashCode) * 31;
        hashCode = (this.biliPreviewDir.hashCode() + hashCode) * 31;
        return this.rssOfflineDir.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "ManagedCacheRoots(douyinPreloadDir=" + this.douyinPreloadDir + ", rssImagesDir=" + this.rssImagesDir
                + ", biliPreviewDir=" + this.biliPreviewDir + ", rssOfflineDir=" + this.rssOfflineDir + ")";
    }
}
