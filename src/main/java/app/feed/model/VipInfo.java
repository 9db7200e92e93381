/*
 * Immutable membership record of type, status, a due-date value and a nested VipLabel. The label
 * is compared and hashed through VipLabel's own equals and hashCode.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class VipInfo {
    public final Integer type;
    public final Integer status;
    public final Long vipDueDate;
    public final VipLabel label;

    public VipInfo(Integer type, Integer status, Long vipDueDate, VipLabel label) {
        this.type = type;
        this.status = status;
        this.vipDueDate = vipDueDate;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VipInfo)) {
            return false;
        }
        VipInfo vipInfo = (VipInfo) other;
        if (!Intrinsics.areEqual(this.type, vipInfo.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, vipInfo.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vipDueDate, vipInfo.vipDueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, vipInfo.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The three hashes are taken up front, with null counting as 0, and then folded with label
        // last, giving the same value as a step-by-step fold with 31.
        int type_hashCode = this.type == null ? 0 : this.type.hashCode();
        int status_hashCode = this.status == null ? 0 : this.status.hashCode();
        int vipDueDate_hashCode = this.vipDueDate == null ? 0 : this.vipDueDate.hashCode();
        return (((((type_hashCode * 31) + status_hashCode) * 31) + vipDueDate_hashCode) * 31) + (this.label == null ? 0 : this.label.hashCode());
    }

    @Override
    public String toString() {
        // label is printed through its own toString.
        return "BiliVipInfo(type=" + this.type + ", status=" + this.status + ", vipDueDate=" + this.vipDueDate + ", label=" + this.label + ")";
    }
}
