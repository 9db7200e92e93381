/*
 * Holds one user hit from a search as eight nullable fields, from mid through officialVerify and
 * vip, stored as given. Equality and hashing walk the fields in declaration order, and toString
 * prints each one as name=value.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;
import util.ComposeNodeHelper;

public final class SearchedUser {
    public final Long mid;
    public final String uname;
    public final String usign;
    public final String upic;
    /**
     * fans is a Long and videos is an Integer, so their hashes come from Long.hashCode and
     * Integer.hashCode respectively.
     */
    public final Long fans;
    public final Integer videos;
    public final OfficialVerify2 officialVerify;
    public final VipInfo vip;

    /**
     * Arguments are stored without checks or copies, and any of them may be null.
     */
    public SearchedUser(Long mid, String uname, String usign, String upic, Long fans, Integer videos, OfficialVerify2 officialVerify, VipInfo vipInfo) {
        this.mid = mid;
        this.uname = uname;
        this.usign = usign;
        this.upic = upic;
        this.fans = fans;
        this.videos = videos;
        this.officialVerify = officialVerify;
        this.vip = vipInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SearchedUser)) {
            return false;
        }
        SearchedUser user = (SearchedUser) obj;

        // The checks stop at the first field that differs, starting with mid.
        if (!Intrinsics.areEqual(this.mid, user.mid)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.uname, user.uname)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.usign, user.usign)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.upic, user.upic)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.fans, user.fans)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.videos, user.videos)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.officialVerify, user.officialVerify)) {
            return false;
        }

        return Intrinsics.areEqual(this.vip, user.vip);
    }

    /**
     * Each field applies result = 31*(result + next). With only mid = 5 set, the result is 5*31^7,
     * wrapped to int.
     */
    public final int hashCode() {
        Long midVar = this.mid;
        // Long.hashCode XORs the high and low 32 bits, so a mid of 5 hashes to 5.
        int hashCode = midVar == null ? 0 : midVar.hashCode();
        int result = hashCode * 31;

        String nameVar = this.uname;
        int nameHashCode = nameVar == null ? 0 : nameVar.hashCode();
        result = 31 * (result + nameHashCode);

        String signVar = this.usign;
        int signHashCode = signVar == null ? 0 : signVar.hashCode();
        result = 31 * (result + signHashCode);

        String picVar = this.upic;
        int picHashCode = picVar == null ? 0 : picVar.hashCode();
        result = 31 * (result + picHashCode);

        Long fansVar = this.fans;
        int fansHashCode = fansVar == null ? 0 : fansVar.hashCode();
        result = 31 * (result + fansHashCode);

        Integer videosVar = this.videos;
        int videosHashCode = videosVar == null ? 0 : videosVar.hashCode();
        result = 31 * (result + videosHashCode);

        OfficialVerify2 officialVerify = this.officialVerify;
        int officialHashCode = officialVerify == null ? 0 : officialVerify.hashCode();
        result = 31 * (result + officialHashCode);

        VipInfo vipInfo = this.vip;
        int vipHashCode = vipInfo != null ? vipInfo.hashCode() : 0;
        return result + vipHashCode;
    }

    public final String toString() {
        // The output starts with BiliSearchedUser.
        StringBuilder sb = new StringBuilder("BiliSearchedUser(mid=");
        sb.append(this.mid);
        sb.append(", uname=");
        sb.append(this.uname);
        sb.append(", usign=");
        // The helper call takes usign, the upic label, upic and the fans label, in output order.
        ComposeNodeHelper.append(sb, this.usign, ", upic=", this.upic, ", fans=");
        sb.append(this.fans);
        sb.append(", videos=");
        sb.append(this.videos);
        sb.append(", officialVerify=");
        sb.append(this.officialVerify);
        sb.append(", vip=");
        sb.append(this.vip);
        sb.append(")");
        return sb.toString();
    }
}
