/*
 * Pairs a cached Bitmap with its extras map, with equality and hashing over both fields.
 */
package app.cache2;

import android.graphics.Bitmap;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CacheValue {
    public final Bitmap bitmap;
    public final Map extras;

    public CacheValue(Bitmap bitmap, Map map) {
        this.bitmap = bitmap;
        this.extras = map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheValue)) {
            return false;
        }
        CacheValue cacheValue = (CacheValue) other;
        // Bitmap does not override equals, so two values match only when they share one bitmap
        // instance and have equal extras.
        return Intrinsics.areEqual(bitmap, cacheValue.bitmap) && Intrinsics.areEqual(extras, cacheValue.extras);
    }

    @Override
    public final int hashCode() {
        return extras.hashCode() + (bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(bitmap=" + bitmap + ", extras=" + extras + ")";
    }
}
