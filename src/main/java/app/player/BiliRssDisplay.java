/*
 * Immutable holder for a title, owner and description string, with equals, hashCode and toString
 * all built from those three fields in that order. equals compares each field with
 * Intrinsics.areEqual, so two instances with the same three strings are equal.
 */
package app.player;

public final class BiliRssDisplay {
    public final String title;
    public final String owner;
    public final String desc;

    public BiliRssDisplay(String str, String str2, String str3) {
        this.title = str;
        this.owner = str2;
        this.desc = str3;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiliRssDisplay)) {
            return false;
        }
        BiliRssDisplay biliRssDisplay = (BiliRssDisplay) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, biliRssDisplay.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.owner, biliRssDisplay.owner) && kotlin.jvm.internal.Intrinsics.areEqual(this.desc, biliRssDisplay.desc);
    }

    public final int hashCode() {
        // title's hash times 31 is combined with owner by SharedOutlines.hashNullable using
        // multiplier 31, and desc's hash is added last.
        int hash = app.common.SharedOutlines.hashNullable(this.title.hashCode() * 31, 31, this.owner);
        return this.desc.hashCode() + hash;
    }

    public final String toString() {
        String str = this.title;
        String str2 = this.owner;
        return app.common.SharedOutlines.appendAndClose(app.common.SharedOutlines.builderOf5("BiliRssDisplay(title=", str, ", owner=", str2, ", desc="), this.desc, ")");
    }
}
