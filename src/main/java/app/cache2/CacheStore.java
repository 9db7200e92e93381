/*
 * Contract for a bitmap cache keyed by CacheKey, covering lookup, insertion with extras, and
 * trimming.
 */
package app.cache2;

import android.graphics.Bitmap;

import java.util.Map;

public interface CacheStore {
    CacheValue get(CacheKey cacheKey);

    void put(CacheKey cacheKey, Bitmap bitmap, Map map);

    void trimToSize(int i);
}
