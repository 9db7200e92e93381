/*
 * A paging cursor for a watch-history request holding max, viewAt, business and pageSize, each of
 * which may be null. equals compares every field with null-tolerant equality. hashCode folds the
 * fields in the order they are declared, using multiplier 31 and counting null as 0.
 */
package app.sydato;

public final class WatchHistoryCursorPayload {

    public final Long max;
    public final Long viewAt;
    public final String business;
    public final Integer pageSize;

    /**
     * No argument is checked, so an all-null cursor is valid.
     */
    public WatchHistoryCursorPayload(Long max, Long viewAt, String business, Integer pageSize) {
        this.max = max;
        this.viewAt = viewAt;
        this.business = business;
        this.pageSize = pageSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchHistoryCursorPayload)) {
            return false;
        }
        WatchHistoryCursorPayload that = (WatchHistoryCursorPayload) other;
        // Boxed Long values are compared by value through areEqual, not by reference.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.max, that.max)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.viewAt, that.viewAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.business, that.business)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pageSize, that.pageSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long max = this.max;
        // Example: when only pageSize = 20 is set, the steps give 0, then 0, then 0, then 0 + 20 =
        // 20.
        int hash = (max == null ? 0 : max.hashCode()) * 31;
        Long viewAt = this.viewAt;
        int hash2 = (hash + (viewAt == null ? 0 : viewAt.hashCode())) * 31;
        String business = this.business;
        int hash3 = (hash2 + (business == null ? 0 : business.hashCode())) * 31;
        Integer pageSize = this.pageSize;
        return hash3 + (pageSize != null ? pageSize.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name.
        StringBuilder sb = new StringBuilder("BiliWatchHistoryCursorPayload(max=");
        sb.append(this.max);
        sb.append(", viewAt=");
        sb.append(this.viewAt);
        sb.append(", business=");
        sb.append(this.business);
        // pageSize is printed under the key ps.
        sb.append(", ps=");
        sb.append(this.pageSize);
        sb.append(")");
        return sb.toString();
    }
}
