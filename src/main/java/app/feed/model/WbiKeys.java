/*
 * Holds two required key strings, imgKey and subKey, and compares them by value.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;
import util.ComposeNodeHelper;

public final class WbiKeys {
    public final String imgKey;
    public final String subKey;

    public WbiKeys(String imgKey, String subKey) {
        // Both checks throw on null, which is why hashCode can call the strings directly.
        Intrinsics.checkNotNullParameter(imgKey, "imgKey");
        Intrinsics.checkNotNullParameter(subKey, "subKey");
        this.imgKey = imgKey;
        this.subKey = subKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof WbiKeys)) {
            return false;
        }

        WbiKeys wbiKeys = (WbiKeys) obj;
        if (!Intrinsics.areEqual(this.imgKey, wbiKeys.imgKey)) {
            return false;
        }

        return Intrinsics.areEqual(this.subKey, wbiKeys.subKey);
    }

    public final int hashCode() {
        // An imgKey of "a" (97) and a subKey of "b" (98) hash to 97*31 + 98 = 3105.
        return this.subKey.hashCode() + (this.imgKey.hashCode() * 31);
    }

    public final String toString() {
        // concat5 joins the five pieces into the printed form.
        return outline.OutlinedSteps.concat5("WbiKeys(imgKey=", this.imgKey, ", subKey=", this.subKey, ")");
    }
}
