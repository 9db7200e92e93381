package app.cache2;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * A strong-cache value: the bitmap, its extras and the size it was weighed at when stored.
 */
public final class CacheEntry {
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public CacheEntry(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
