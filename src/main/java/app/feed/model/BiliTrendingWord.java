/*
 * Immutable entry for a trending search word: the keyword, a display name, an icon URL and a
 * position. equals compares all four fields with null-tolerant equality, and hashCode folds them
 * in the same order.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class BiliTrendingWord {
    public final String keyword;
    public final String showName;
    public final String icon;
    public final Integer position;
    public BiliTrendingWord(String keyword, String showName, String icon, Integer position) {
        this.keyword = keyword;
        this.showName = showName;
        this.icon = icon;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiliTrendingWord)) {
            return false;
        }
        BiliTrendingWord other = (BiliTrendingWord) obj;
        if (!Intrinsics.areEqual(this.keyword, other.keyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showName, other.showName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, other.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // keyword's hash seeds the fold directly. showName and icon are then added as (result + h)
        // * 31 with 0 for null, and position is added last with no multiply.
        int result = this.keyword.hashCode();
        result = result * 31;
        String text = this.showName;
        // zero is shared: it is the null default for showName and icon and then receives
        // position's hash, so it must not change before the final step.
        int zero = 0x0;
        result = (result + (text == null ? zero : text.hashCode())) * 31;
        text = this.icon;
        result = (result + (text == null ? zero : text.hashCode())) * 31;
        Integer position = this.position;
        if (position != null) {
            zero = position.hashCode();
        }
        // For example, keyword "a" (hash 97) with the other fields null gives 97 * 31 * 31 * 31 =
        // 2889727.
        result = result + zero;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BiliTrendingWord(keyword=").append(this.keyword);
        String str = ", showName=";
        sb.append(str).append(this.showName);
        sb.append(", icon=").append(this.icon);
        sb.append(", position=").append(this.position);
        String suffix = ")";
        sb.append(suffix);
        return sb.toString();
    }
}
