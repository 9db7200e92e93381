/*
 * Immutable holder for three nullable strings, with value-based equality, a hash built from the
 * same three fields, and a debug string that lists them.
 */
package app.feed.model;

public final class BuvidResult {

    public final String buvid3;

    public final String buvid4;

    public final String bNut;

    public BuvidResult(String buvid3, String buvid4, String bNut) {
        this.buvid3 = buvid3;
        this.buvid4 = buvid4;
        this.bNut = bNut;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuvidResult)) {
            return false;
        }
        BuvidResult buvidResultVar = (BuvidResult) other;
        // Fields compare with a null-safe equals, so two nulls match and a null never equals a
        // non-null value.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buvid3, buvidResultVar.buvid3)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buvid4, buvidResultVar.buvid4)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.bNut, buvidResultVar.bNut);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((h1*31)+h2)*31+h3, with null counted as 0; with buvid3 "a" (hash
        // 97) and the rest null, the result is 97*31*31 = 93217.
        String string = this.buvid3;
        int hashCode = string != null ? string.hashCode() : 0;
        int i = hashCode * 31;
        string = this.buvid4;
        hashCode = string != null ? string.hashCode() : 0;
        int i2 = (i + hashCode) * 31;
        string = this.bNut;
        hashCode = string != null ? string.hashCode() : 0;
        return i2 + hashCode;
    }

    @Override
    public final String toString() {
        return "BuvidResult(buvid3=" + this.buvid3 + ", buvid4=" + this.buvid4 + ", bNut=" + this.bNut + ')';
    }
}
