package app.cache2;

import memory.RemovalListener;

/**
 * Holds a store and a listener together; neither is null-checked.
 */
public final class CacheCallbacks {

    public final CacheStore cache;
    public final RemovalListener listener;

    public CacheCallbacks(CacheStore cacheStore, RemovalListener removalListener) {
        this.cache = cacheStore;
        this.listener = removalListener;
    }
}
