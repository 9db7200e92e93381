/*
 * Writes text style values into the android.os.Parcel held in delegate: single bytes, floats, and
 * a packed text unit written as a one-byte type flag followed by its float value.
 */
package app.db.schema;

import android.os.Parcel;

// Compose UI's EncodeHelper (the Parcel writer of the clipboard's span encoding), merged into
// DelegateHolder by R8.
public final class EncodeHelper {
    /**
     * Must be a Parcel, since every write casts it.
     */
    public Object delegate;

    public EncodeHelper(Object obj) {
        this.delegate = obj;
    }

    public void writeByte2(byte value) {
        ((Parcel) this.delegate).writeByte(value);
    }

    public void writeFloat2(float value) {
        ((Parcel) this.delegate).writeFloat(value);
    }

    /**
     * The flag is 0 for an unspecified type, 1 for type 4294967296L (isSp) and 2 for 8589934592L
     * (isEm); a type matching none of these also gives 0.
     */
    public void writeTextUnit(long packedValue) {
        long unitType = app.compose.JvmBridges.getTextUnitType(packedValue);
        boolean isUnspecified = app.compose.JvmBridges.textUnitTypeEquals(unitType, 0L);
        int flag = 0;
        if (!isUnspecified) {
            boolean isSp = app.compose.JvmBridges.textUnitTypeEquals(unitType, 4294967296L);
            if (isSp) {
                flag = 1;
            } else {
                boolean isEm = app.compose.JvmBridges.textUnitTypeEquals(unitType, 8589934592L);
                if (isEm) {
                    flag = 2;
                }
            }
        }
        writeByte2((byte) flag);
        // The float follows whenever the type is not unspecified, so an unspecified unit writes
        // only the 0 byte, while an unmatched type writes 0 and then a float.
        long unitType2 = app.compose.JvmBridges.getTextUnitType(packedValue);
        boolean isUnspecified2 = app.compose.JvmBridges.textUnitTypeEquals(unitType2, 0L);
        if (!isUnspecified2) {
            float rawValue = app.compose.JvmBridges.getTextUnitValue(packedValue);
            writeFloat2(rawValue);
        }
    }
}
