package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.cache2.CacheKey;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type selects the class to build. R8 merged the Parcelable creators of library classes
 * (media compat, media3 metadata, activity results ...) into this class too; those classes keep
 * their own CREATOR in their libraries, so only the app's types are left here: 0 (ParcelItem)
 * and 23 (CacheKey).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                return new ParcelItem(parcel);
            default:
                String readString = parcel.readString();
                Intrinsics.checkNotNull(readString);
                int readInt = parcel.readInt();
                // The map is read as a count followed by key and value pairs. LinkedHashMap keeps
                // the written order. A count of 0 gives an empty map, and a negative count makes
                // the constructor throw IllegalArgumentException.
                Map linkedHashMap = new LinkedHashMap<>(readInt);
                for (int index = 0; index < readInt; index++) {
                    String readString2 = parcel.readString();
                    Intrinsics.checkNotNull(readString2);
                    String readString3 = parcel.readString();
                    Intrinsics.checkNotNull(readString3);
                    linkedHashMap.put(readString2, readString3);
                }
                return new CacheKey(readString, linkedHashMap);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new ParcelItem[size];
            default:
                return new CacheKey[size];
        }
    }
}
