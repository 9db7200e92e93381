/*
 * Immutable value for one downloadable segment: its order, length, size, main URL and a list of
 * alternate URLs. equals and hashCode cover all five fields in the same order, so instances with
 * matching values behave alike as map keys or set members.
 */
package app.feed.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BiliDurl {
    public final Integer order;
    public final Long length;
    public final Long size;
    public final String url;
    /**
     * Holds the List given to the constructor under an Object type; equals and hashCode call its
     * methods directly.
     */
    public final Object backupUrl;

    public BiliDurl(Integer order, Long length, Long size, String url, List list) {
        this.order = order;
        this.length = length;
        this.size = size;
        this.url = url;
        this.backupUrl = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or foreign-typed argument is rejected here. After that, fields are compared one
        // at a time and the first mismatch returns false; Intrinsics.areEqual counts two nulls as
        // equal.
        if (!(obj instanceof BiliDurl)) {
            return false;
        }
        BiliDurl other = (BiliDurl) obj;
        if (!Intrinsics.areEqual(this.order, other.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.length, other.length)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, other.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!this.backupUrl.equals(other.backupUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer order = this.order;
        // Uses the 31-multiplier fold with 0 for a null field, and backupUrl is added last with no
        // trailing multiply. For example, order 1 with length, size and url all null reaches 31,
        // 961, 29791, 923521, and the list's hash is then added.
        int result = (order == null ? 0x0 : order.hashCode()) * 31;
        Object length = this.length;
        result = (result + (length == null ? 0x0 : length.hashCode())) * 31;
        Object size = this.size;
        result = (result + (size == null ? 0x0 : size.hashCode())) * 31;
        Object url = this.url;
        result = (result + (url == null ? 0x0 : url.hashCode())) * 31;
        result = result + this.backupUrl.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BiliDurl(order=").append(this.order);
        String str = ", length=";
        sb.append(str).append(this.length);
        str = ", size=";
        sb.append(str).append(this.size);
        str = ", url=";
        sb.append(str).append(this.url);
        str = ", backupUrl=";
        sb.append(str).append(this.backupUrl);
        String suffix = ")";
        sb.append(suffix);
        return sb.toString();
    }
}
