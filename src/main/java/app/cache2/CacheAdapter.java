/*
 * LruCache of CacheEntry values keyed by CacheKey, sized by each entry's own size field. Any entry
 * that leaves it, by eviction, removal or replacement, is handed to the WeakCacheStore held in the
 * holder's first slot.
 */
package app.cache2;



import app.rss.sync.TypedHolder;

import androidx.collection.LruCache;

public final class CacheAdapter extends LruCache {

    public final TypedHolder holder;

    public CacheAdapter(int i, TypedHolder typedHolder) {
        super(i);
        this.holder = typedHolder;
    }

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        CacheKey cacheKey = (CacheKey) key;
        CacheEntry oldEntry = (CacheEntry) oldValue;
        CacheEntry newEntry = (CacheEntry) newValue;
        WeakCacheStore removalListener = (WeakCacheStore) this.holder.first;
        removalListener.set(cacheKey, oldEntry.bitmap, oldEntry.extras, oldEntry.size);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        CacheKey cacheKey = (CacheKey) key;
        // The max size passed to the constructor is therefore in the same units as
        // CacheEntry.size.
        return ((CacheEntry) value).size;
    }
}
