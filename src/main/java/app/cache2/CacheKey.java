/*
 * Parcelable cache key made of a string and a map of extras, with equality and hashing over both.
 * The one-argument constructor uses an empty map.
 */
package app.cache2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import app.parcel.ParcelCreator;

public final class CacheKey implements Parcelable {

    public final String key;
    public final Map extras;

    @Deprecated
    public static final Parcelable.Creator<CacheKey> CREATOR = new ParcelCreator(23);

    public CacheKey(String key) {
        this(key, MapsKt.emptyMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) other;
        return Intrinsics.areEqual(key, cacheKey.key) && Intrinsics.areEqual(extras, cacheKey.extras);
    }

    @Override
    public final int hashCode() {
        return extras.hashCode() + (key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(key=" + key + ", extras=" + extras + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parcel layout: the key, the entry count, then each key and value string in the map's
        // iteration order. Any reader must consume them in exactly this order.
        parcel.writeString(key);
        Map map = extras;
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Entries must be String pairs, or these casts throw ClassCastException.
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }

    public CacheKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }
}
