/*
 * Holds a CacheStore together with a WeakCacheStore; it only stores the two references.
 */
package app.cache2;

import app.cache2.WeakCacheStore;

public final class CacheCallbacks {

    public final CacheStore cache;
    public final WeakCacheStore listener;

    public CacheCallbacks(CacheStore cacheStore, WeakCacheStore removalListener) {
        this.cache = cacheStore;
        this.listener = removalListener;
    }
}
