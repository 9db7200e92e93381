/*
 * Immutable pair of a nullable type code and a description, with equals, hashCode and toString
 * over both fields.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class OfficialVerify2 {
    public final Integer type;
    public final String desc;

    public OfficialVerify2(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficialVerify2)) {
            return false;
        }
        OfficialVerify2 officialVerify2 = (OfficialVerify2) other;
        if (!Intrinsics.areEqual(type, officialVerify2.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(desc, officialVerify2.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The type hash times 31, plus the desc hash, with nulls counting as 0. Example: type=1
        // and desc=null give 31.
        int typeHash = (type == null ? 0 : type.hashCode()) * 31;
        int descHash = desc == null ? 0 : desc.hashCode();
        return typeHash + descHash;
    }

    public final String toString() {
        return "BiliOfficialVerify(type=" + type + ", desc=" + desc + ")";
    }
}
