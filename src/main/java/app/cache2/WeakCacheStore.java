package app.cache2;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * The second-level bitmap store that holds bitmaps by weak reference. The strong store hands it
 * every entry it evicts, and every bitmap too large for it, with the size the bitmap was weighed at.
 */
public interface WeakCacheStore {
    void set(CacheKey key, Bitmap bitmap, Map extras, int size);
}
