/*
 * Lazy factory for the two caches of a Coil ImageLoader.Builder, chosen by kind. Any non-zero kind
 * returns one process-wide disk cache, created on first use under a lock and sized from the volume
 * that holds the app cache directory. Kind 0 builds a fresh memory cache on each call, sized as a
 * share of the app's heap class and returned in CacheCallbacks together with its SizeBudget.
 */
package app.image2;

import a1.SizeBudget;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import coil.ImageLoader;

import app.cache2.CacheCallbacks;
import app.cache2.CacheStore;

import java.io.File;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u2.RemoteSource;

public final class ImageCacheLambda extends Lambda implements Function0 {
    public final int kind;
    public final ImageLoader.Builder owner;

    public ImageCacheLambda(ImageLoader.Builder owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0 builds the memory cache, any other kind the shared disk cache.
    @Override
    public final Object invoke() {
        coil.disk.DiskCache cacheStoreHolder;
        if (this.kind != 0) {
            coil.util.SingletonDiskCache cacheStoreHolder2 = coil.util.SingletonDiskCache.INSTANCE;
            Context context = (Context) this.owner.applicationContext;
            // The lock lets concurrent first calls create only one RealDiskCache; later calls
            // return the stored instance.
            synchronized (cacheStoreHolder2) {
                cacheStoreHolder = coil.util.SingletonDiskCache.instance;
                if (cacheStoreHolder == null) {
                    okio.FileSystem playbackCacheManager = okio.FileSystem.SYSTEM;
                    kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = kotlinx.coroutines.Dispatchers.getIO();
                    Bitmap.Config[] configArr = app.compose.JvmBridges.validTransformationConfigs();
                    File cacheDir = context.getCacheDir();
                    // Without a cache directory no disk cache can be placed, so this throws
                    // instead of returning.
                    if (cacheDir == null) {
                        throw new IllegalStateException("cacheDir == null");
                    }
                    cacheDir.mkdirs();
                    File resolve = kotlin.io.FilesKt.resolve(cacheDir, "image_cache");
                    String separator = okio.Path.DIRECTORY_SEPARATOR;
                    okio.Path path = okio.Path.get(resolve);
                    long j2;
                    if (0.02 > 0.0) {
                        // 10 MiB is both the floor and the fallback when StatFs fails, since the
                        // catch leaves this value in place.
                        j2 = 10485760L;
                        try {
                            File file = path.toFile();
                            file.mkdir();
                            StatFs statFs = new StatFs(file.getAbsolutePath());
                            // Takes 2% of the volume, clamped to 10 MiB..250 MiB; for example a 64
                            // GB volume gives about 1.28 GB, which is clamped to 262144000 bytes.
                            j2 = kotlin.ranges.RangesKt.coerceIn((long) (0.02 * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), 10485760L, 262144000L);
                        } catch (Exception unused) {
                        }
                    } else {
                        j2 = 0L;
                    }
                    cacheStoreHolder = coil.util.SingletonDiskCache.instance = new coil.disk.RealDiskCache(j2, path, playbackCacheManager, dispatcherHolder);
                }
            }
            return cacheStoreHolder;
        }
        Context context2 = (Context) this.owner.applicationContext;
        Bitmap.Config[] configArr2 = app.compose.JvmBridges.validTransformationConfigs();
        double d3 = 0.2d;
        try {
            Object service = androidx.core.content.ContextCompat.getSystemService(context2, ActivityManager.class);
            Intrinsics.checkNotNull(service);
            if (((ActivityManager) service).isLowRamDevice()) {
                // Low-RAM devices get 15% of the heap class instead of 20%.
                d3 = 0.15d;
            }
        } catch (Exception unused2) {
        }
        int maxSize = 0;
        SizeBudget sizeBudget = new SizeBudget(11, (byte) 0);
        if (d3 > 0.0d) {
            Bitmap.Config[] configArr3 = app.compose.JvmBridges.validTransformationConfigs();
            // 256 MB is kept when the ActivityManager lookup throws.
            int memoryClass = 256;
            try {
                Object service = androidx.core.content.ContextCompat.getSystemService(context2, ActivityManager.class);
                Intrinsics.checkNotNull(service);
                ActivityManager manager = (ActivityManager) service;
                // Apps with a large heap use the large memory class.
                memoryClass = (context2.getApplicationInfo().flags & 1048576) != 0 ? manager.getLargeMemoryClass() : manager.getMemoryClass();
            } catch (Exception unused3) {
            }
            double kilo = 1024;
            // memoryClass is in megabytes; for example 0.2 × 256 × 1024 × 1024 gives 53687091
            // bytes after truncation.
            maxSize = (int) (d3 * memoryClass * kilo * kilo);
        }
        // A positive size selects the bounded TypedHolder and a zero size selects RemoteSource;
        // both share sizeBudget with the returned CacheCallbacks.
        CacheStore remoteSource = maxSize > 0 ? new app.rss.sync.TypedHolder(maxSize, sizeBudget) : new RemoteSource(11, sizeBudget);
        return new CacheCallbacks(remoteSource, sizeBudget);
    }
}
