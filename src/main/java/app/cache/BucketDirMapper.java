/*
 * Turns each File it is given into a cache entry tied to the one bucket fixed at construction,
 * through CacheManager.fileEntry; both kind values map the same way.
 */
package app.cache;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** 文件到缓存条目的映射函数。 */
public final class BucketDirMapper implements Function1 {
    public final CacheBucket bucket;
    public final int kind;

    public BucketDirMapper(CacheManager cacheManager, CacheBucket cacheBucket, int kind) {
        this.kind = kind;
        this.bucket = cacheBucket;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        File file = (File) obj;
        switch (kind) {
            case 0:
                // Kind 0 rejects a null file with an error naming the parameter; other kinds use a
                // plain null check before the same mapping.
                Intrinsics.checkNotNullParameter(file, "it");
                return CacheManager.fileEntry(file, this.bucket);
            default:
                Intrinsics.checkNotNull(file);
                return CacheManager.fileEntry(file, this.bucket);
        }
    }
}
