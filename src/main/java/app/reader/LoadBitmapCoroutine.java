/*
 * Loads a Bitmap for a cache key in one of three modes fixed by label. Mode 0 extracts a scaled
 * first video frame. Mode 1 looks through the memory cache, a local file, the disk cache file and
 * the network, and returns the bitmap or null. Any other label fills the memory cache and returns
 * Unit. Modes 1 and 2 put each bitmap they obtain into ImageCache's memory cache and pass its
 * width and height to recordRatio. invoke builds a fresh instance through create, carrying size,
 * context and cacheKey, and runs invokeSuspend on it, so a mode never changes after construction.
 */
package app.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.LruCache;

import app.rss.image.ImageCache;
import app.util.Clock;

import java.io.File;

public final class LoadBitmapCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Chooses the mode and is fixed at construction. Instances built by create only hold 0, 1 or
     * 2.
     */
    public final int label;
    /**
     * Key looked up in the memory cache, tested by isLocalPath and mapped to a disk cache file. In
     * mode 0 it is handed to MetadataExtractor.setSource as the media source.
     */
    public final String cacheKey;
    /**
     * Requested size passed to every decode and fetch call. In mode 0 it is the frame width, and
     * twice its value is the frame height.
     */
    public final int size;
    public final Context context;

    /**
     * Used by create for modes 1 and 2. The argument order puts the size first and the key last.
     */
    public LoadBitmapCoroutine(int n, int id, Context $context, kotlin.coroutines.Continuation $completion, String string) {
        super(2, $completion);
        this.label = id;
        this.cacheKey = string;
        this.size = n;
        this.context = $context;
    }

    /**
     * Mode 0 constructor: label is set to 0 and no id argument is taken.
     */
    public LoadBitmapCoroutine(int n, Context $context, kotlin.coroutines.Continuation $completion, String string) {
        super(2, $completion);
        this.label = 0;
        this.context = $context;
        this.cacheKey = string;
        this.size = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call builds a fresh copy through create and runs invokeSuspend on it. For labels other than 0 and 1
        // the bitmap is dropped and unit is returned.
        switch (this.label) {
            default: {
                LoadBitmapCoroutine coroutine = (LoadBitmapCoroutine)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                return ((LoadBitmapCoroutine)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 0: {
                return ((LoadBitmapCoroutine)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation $completion) {
        switch (this.label) {
            default: {
                return new LoadBitmapCoroutine(this.size, 2, this.context, $completion, this.cacheKey);
            }
            case 1: {
                return new LoadBitmapCoroutine(this.size, 1, this.context, $completion, this.cacheKey);
            }
            case 0: {
                return new LoadBitmapCoroutine(this.size, this.context, $completion, this.cacheKey);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Any Throwable from the branches below reaches the outer catch and is rethrown unchanged
        // through sneakyThrow.
        try {
            switch (this.label) {
                default: {
                    // Warm the memory cache without returning the bitmap
                    kotlin.ResultKt.throwOnFailure($result);
                    LruCache cache = ImageCache.INSTANCE.getMemoryCache();
                    // Nothing is loaded when the key is already in the memory cache. The existing
                    // entry is left in place and Unit is returned.
                    if (cache.get(this.cacheKey) == null) {
                        ImageCache imageCache = ImageCache.INSTANCE;
                        Bitmap bitmap = null;
                        // A local path is read only through loadCachedBitmap. If that returns
                        // null, there is no disk or network fallback and nothing is cached.
                        if (ImageCache.INSTANCE.isLocalPath(this.cacheKey)) {
                            bitmap = ImageCache.INSTANCE.loadCachedBitmap(this.cacheKey, this.size);
                        } else {
                            // Remote keys try the disk cache file first. fetchBitmap runs when the
                            // file is missing, decodes to null or throws an Exception.
                            File file = ImageCache.INSTANCE.cacheFile(this.context, this.cacheKey);
                            if (file.exists()) {
                                try {
                                    Bitmap decoded = ImageCache.INSTANCE.decodeSampled(file, this.cacheKey, this.size);
                                    if (decoded != null) {
                                        try {
                                            // A disk hit refreshes the file's timestamp. A failure
                                            // here is passed to ResultKt.createFailure and the bitmap is still
                                            // used.
                                            file.setLastModified(System.currentTimeMillis());
                                        } catch (Throwable e) {
                                            kotlin.ResultKt.createFailure(e);
                                        }
                                        bitmap = decoded;
                                    }
                                } catch (Exception e) {
                                    // unreadable cache file, fall back to download
                                }
                            }
                            if (bitmap == null) {
                                bitmap = ImageCache.INSTANCE.fetchBitmap(this.context, this.cacheKey, this.size);
                            }
                        }
                        if (bitmap != null) {
                            try {
                                // A prepareToDraw failure is wrapped by ResultKt.createFailure and
                                // discarded, so caching still happens.
                                bitmap.prepareToDraw();
                            } catch (Throwable e) {
                                kotlin.ResultKt.createFailure(e);
                            }
                            // The entry is stored under cacheKey before its width and height are
                            // passed to recordRatio.
                            cache.put(this.cacheKey, bitmap);
                            ImageCache.INSTANCE.recordRatio(bitmap.getWidth(), bitmap.getHeight(), this.cacheKey);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    // Memory cache first, then local file, disk cache and finally network
                    kotlin.ResultKt.throwOnFailure($result);
                    // Start time for the durMs values that Clock.elapsedMs measures in each source
                    // branch.
                    long start = Clock.now();
                    LruCache cache = ImageCache.INSTANCE.getMemoryCache();
                    Bitmap cached = (Bitmap)cache.get(this.cacheKey);
                    // A memory hit is returned as is, without prepareToDraw or recordRatio.
                    if (cached != null) {
                        ImageCache imageCache = ImageCache.INSTANCE;
                        String key = ImageCache.INSTANCE.describeKey(this.cacheKey);
                        String sizeLabel = ImageCache.INSTANCE.sizeLabel(cached);
                        double durMs = Clock.elapsedMs(start);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(new StringBuilder("loadBitmap source=mem key=").append(key).append(" size=").append(sizeLabel)
                                .append(" durMs=").append(durMs).toString(), "message");
                    } else {
                        ImageCache imageCache = ImageCache.INSTANCE;
                        Bitmap bitmap = null;
                        // Same local-path rule as the warm-up mode: a miss returns null without
                        // trying disk or network.
                        if (ImageCache.INSTANCE.isLocalPath(this.cacheKey)) {
                            bitmap = ImageCache.INSTANCE.loadCachedBitmap(this.cacheKey, this.size);
                            if (bitmap != null) {
                                try {
                                    bitmap.prepareToDraw();
                                } catch (Throwable e) {
                                    kotlin.ResultKt.createFailure(e);
                                }
                                cache.put(this.cacheKey, bitmap);
                                ImageCache.INSTANCE.recordRatio(bitmap.getWidth(), bitmap.getHeight(), this.cacheKey);
                            }
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("loadBitmap source=local key=" + ImageCache.INSTANCE.describeKey(this.cacheKey) + " hit="
                                    + (bitmap != null) + " size=" + ImageCache.INSTANCE.sizeLabel(bitmap) + " durMs="
                                    + Clock.elapsedMs(start), "message");
                        } else {
                            // On a disk hit the decoded bitmap is cached and returned, and the
                            // file's timestamp is refreshed as in the warm-up mode. A missing,
                            // unreadable or undecodable file falls through to the network fetch
                            // below.
                            File file = ImageCache.INSTANCE.cacheFile(this.context, this.cacheKey);
                            if (file.exists()) {
                                try {
                                    Bitmap decoded = ImageCache.INSTANCE.decodeSampled(file, this.cacheKey, this.size);
                                    if (decoded != null) {
                                        try {
                                            file.setLastModified(System.currentTimeMillis());
                                        } catch (Throwable e) {
                                            kotlin.ResultKt.createFailure(e);
                                        }
                                        bitmap = decoded;
                                    }
                                } catch (Exception e) {
                                    // unreadable cache file, fall back to download
                                }
                            }
                            if (bitmap != null) {
                                try {
                                    bitmap.prepareToDraw();
                                } catch (Throwable e) {
                                    kotlin.ResultKt.createFailure(e);
                                }
                                cache.put(this.cacheKey, bitmap);
                                ImageCache.INSTANCE.recordRatio(bitmap.getWidth(), bitmap.getHeight(), this.cacheKey);
                                String key = ImageCache.INSTANCE.describeKey(this.cacheKey);
                                String sizeLabel = ImageCache.INSTANCE.sizeLabel(bitmap);
                                double durMs = Clock.elapsedMs(start);
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(new StringBuilder("loadBitmap source=disk key=").append(key)
                                        .append(" size=").append(sizeLabel).append(" durMs=").append(durMs).toString(), "message");
                            } else {
                                // The network result may be null. In that case it is neither
                                // cached nor recorded, and null is returned.
                                bitmap = ImageCache.INSTANCE.fetchBitmap(this.context, this.cacheKey, this.size);
                                if (bitmap != null) {
                                    try {
                                        bitmap.prepareToDraw();
                                    } catch (Throwable e) {
                                        kotlin.ResultKt.createFailure(e);
                                    }
                                    cache.put(this.cacheKey, bitmap);
                                    ImageCache.INSTANCE.recordRatio(bitmap.getWidth(), bitmap.getHeight(), this.cacheKey);
                                }
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("loadBitmap source=network key=" + ImageCache.INSTANCE.describeKey(this.cacheKey) + " hit="
                                        + (bitmap != null) + " size=" + ImageCache.INSTANCE.sizeLabel(bitmap) + " durMs="
                                        + Clock.elapsedMs(start), "message");
                            }
                        }
                        // Whichever source produced the bitmap, or null if none did, becomes the
                        // return value.
                        cached = bitmap;
                    }
                    return cached;
                }
                case 0: {
                    // Video thumbnail: first frame scaled to size x (2 * size)
                    kotlin.ResultKt.throwOnFailure($result);
                    Bitmap bitmap = null;
                    // The retriever is released on every path. Success and the Exception path
                    // release it after the try; the Throwable catch releases it before rethrowing.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        // Configures the retriever from context and cacheKey. Any Exception here
                        // or in extract skips the frame and leads to a null return.
                        MetadataExtractor.setSource(retriever, this.context, this.cacheKey);
                        Number value = MetadataExtractor.extract(retriever);
                        // A non-null value from extract is stored as a Float under cacheKey in the
                        // raw ratio cache, even if frame extraction fails afterwards.
                        if (value != null) {
                            ImageCache.INSTANCE.getRawRatioCache().put(this.cacheKey, Float.valueOf(value.floatValue()));
                        }
                        // Both dimensions are clamped to at least 1. Size 120 gives 120 x 240, and
                        // size 0 gives 1 x 1. A size above Integer.MAX_VALUE / 2 makes doubled
                        // overflow to a negative number, so the height becomes 1.
                        int width = this.size < 1 ? 1 : this.size;
                        int doubled = this.size * 2;
                        int height = doubled < 1 ? 1 : doubled;
                        MediaMetadataRetriever.BitmapParams params = new MediaMetadataRetriever.BitmapParams();
                        // RGB_565 requests a 16-bit pixel format without alpha for the extracted
                        // frame.
                        params.setPreferredConfig(Bitmap.Config.RGB_565);
                        // Time 0 with OPTION_CLOSEST_SYNC asks for the sync frame nearest the
                        // start. A null result is returned as is.
                        bitmap = retriever.getScaledFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, width, height, params);
                    } catch (Exception e) {
                        // frame extraction failed, null is returned
                    } catch (Throwable e) {
                        // Only non-Exception throwables such as Errors reach this clause, because
                        // Exceptions match the earlier catch.
                        retriever.release();
                        throw e;
                    }
                    retriever.release();
                    return bitmap;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from release()) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); no value is
        // ever returned.
        throw (T) thrown;
    }
}
