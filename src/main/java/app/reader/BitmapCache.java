/*
 * LruCache whose entry cost depends on the kind chosen at construction. Kinds 0 and 2 charge each
 * String-keyed Bitmap its byte count, so maxSize is then a byte budget. Any other kind keeps
 * LruCache's default cost of one per entry, which makes maxSize an entry count.
 */
package app.reader;

import android.graphics.Bitmap;
import android.util.LruCache;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapCache extends LruCache {
    public final int cacheKind;

    public BitmapCache(int maxSize, int kind) {
        super(maxSize);
        cacheKind = kind;
    }

    @Override
    public int sizeOf(Object key, Object value) {
        switch (cacheKind) {
            case 0: {
                // In these kinds, a key or value of another type throws ClassCastException here.
                String keyString = (String) key;
                Bitmap bitmap = (Bitmap) value;
                Intrinsics.checkNotNullParameter(keyString, "key");
                Intrinsics.checkNotNullParameter(bitmap, "value");
                return bitmap.getByteCount();
            }
            case 2: {
                String keyString = (String) key;
                Bitmap bitmap = (Bitmap) value;
                Intrinsics.checkNotNullParameter(keyString, "key");
                Intrinsics.checkNotNullParameter(bitmap, "value");
                return bitmap.getByteCount();
            }
            default:
                return super.sizeOf(key, value);
        }
    }
}
