/*
 * Carries a commenter's VIP data: type, status, nickname color and label, each of which may be
 * null. Comparing and hashing the four fields in declaration order gives value semantics, so two
 * instances built from the same values behave the same as map keys.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class CommentVip {
    public final Integer vipType;
    public final Integer vipStatus;
    /**
     * Kept as the raw string that was passed in; nothing here parses or validates a color.
     */
    public final String nicknameColor;
    public final VipLabel label;

    public CommentVip(Integer vipType, Integer vipStatus, String color, VipLabel label) {
        this.vipType = vipType;
        this.vipStatus = vipStatus;
        this.nicknameColor = color;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CommentVip)) {
            return false;
        }

        CommentVip vip = (CommentVip) obj;
        if (!Intrinsics.areEqual(this.vipType, vip.vipType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.vipStatus, vip.vipStatus)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.nicknameColor, vip.nicknameColor)) {
            return false;
        }

        return Intrinsics.areEqual(this.label, vip.label);
    }

    public final int hashCode() {
        Integer type = this.vipType;
        int typeHash = type == null ? 0 : type.hashCode();
        // The result works out to 29791*type + 961*status + 31*color + label, with null parts as
        // 0; type 1 and status 1 alone give 29791 + 961 = 30752.
        int result = typeHash * 31;

        Integer status = this.vipStatus;
        int statusHash = status == null ? 0 : status.hashCode();
        result = 31 * (result + statusHash);

        String color = this.nicknameColor;
        int colorHash = color == null ? 0 : color.hashCode();
        result = 31 * (result + colorHash);

        VipLabel label = this.label;
        int labelHash = label != null ? label.hashCode() : 0;
        return result + labelHash;
    }

    public final String toString() {
        // The printed text starts with BiliCommentVip, not the class name.
        StringBuilder sb = new StringBuilder("BiliCommentVip(vipType=");
        sb.append(this.vipType);
        sb.append(", vipStatus=");
        sb.append(this.vipStatus);
        sb.append(", nicknameColor=");
        sb.append(this.nicknameColor);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(")");
        return sb.toString();
    }
}
