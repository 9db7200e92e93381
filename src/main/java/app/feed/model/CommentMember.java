/*
 * Immutable record of one comment author's profile: four nullable strings plus nested vip,
 * verification and pendant objects. Equality and hashing walk all seven fields in declaration
 * order, so the nested types' own equals and hashCode decide whether two members match. toString
 * nests their strings the same way.
 */
package app.feed.model;

public final class CommentMember {

    public final String mid;

    public final String uname;

    public final String sex;

    public final String avatar;

    public final CommentVip vip;

    public final OfficialVerify officialVerify;

    public final CommentPendant pendant;

    /**
     * Stores every argument as given and checks none of them, so any of the seven fields may be
     * null.
     */
    public CommentMember(String mid, String uname, String sex, String avatar, CommentVip vip, OfficialVerify officialVerify, CommentPendant pendant) {
        this.mid = mid;
        this.uname = uname;
        this.sex = sex;
        this.avatar = avatar;
        this.vip = vip;
        this.officialVerify = officialVerify;
        this.pendant = pendant;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentMember)) {
            return false;
        }
        CommentMember biliCommentMember = (CommentMember) other;
        // Null-safe comparison: two nulls match, and checking stops at the first differing field
        // in declaration order.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mid, biliCommentMember.mid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uname, biliCommentMember.uname)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sex, biliCommentMember.sex)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.avatar, biliCommentMember.avatar)) {
            return false;
        }
        // From here the check delegates to the nested objects' equals, so member equality is only
        // as deep as theirs.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.vip, biliCommentMember.vip)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.officialVerify, biliCommentMember.officialVerify)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.pendant, biliCommentMember.pendant);
    }

    @Override
    public final int hashCode() {
        // Folds the seven field hashes as h = h*31 + next, with null as 0; int overflow just
        // wraps, which is allowed for a hash.
        String string = this.mid;
        int hashCode = string != null ? string.hashCode() : 0;
        int i = hashCode * 31;
        string = this.uname;
        hashCode = string != null ? string.hashCode() : 0;
        int i2 = (i + hashCode) * 31;
        string = this.sex;
        hashCode = string != null ? string.hashCode() : 0;
        int i3 = (i2 + hashCode) * 31;
        string = this.avatar;
        hashCode = string != null ? string.hashCode() : 0;
        int i4 = (i3 + hashCode) * 31;
        hashCode = this.vip != null ? this.vip.hashCode() : 0;
        int i5 = (i4 + hashCode) * 31;
        hashCode = this.officialVerify != null ? this.officialVerify.hashCode() : 0;
        int i6 = (i5 + hashCode) * 31;
        hashCode = this.pendant != null ? this.pendant.hashCode() : 0;
        return i6 + hashCode;
    }

    @Override
    public final String toString() {
        // The printed label is the literal below, not the simple class name.
        return "BiliCommentMember(mid=" + this.mid + ", uname=" + this.uname + ", sex=" + this.sex + ", avatar=" + this.avatar + ", vip=" + this.vip + ", officialVerify=" + this.officialVerify + ", pendant=" + this.pendant + ')';
    }
}
