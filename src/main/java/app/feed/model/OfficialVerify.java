/*
 * Immutable verification value made of a nullable Integer type and a nullable desc string,
 * compared and hashed by both.
 */
package app.feed.model;

public final class OfficialVerify {

    public final Integer type;

    public final String desc;

    public OfficialVerify(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficialVerify)) {
            return false;
        }
        OfficialVerify biliCommentOfficialVerify = (OfficialVerify) other;
        // The Integer type compares by value, so two boxes of the same number match even outside
        // the small-value cache.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, biliCommentOfficialVerify.type)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.desc, biliCommentOfficialVerify.desc);
    }

    @Override
    public final int hashCode() {
        // The hash is type*31 + desc, with null as 0; type 2 and no desc gives 62.
        int hashCode = this.type == null ? 0 : this.type.hashCode();
        int i = hashCode * 31;
        hashCode = this.desc != null ? this.desc.hashCode() : 0;
        return i + hashCode;
    }

    @Override
    public final String toString() {
        return "BiliCommentOfficialVerify(type=" + this.type + ", desc=" + this.desc + ')';
    }
}
