/*
 * Immutable cursor value holding two nullable Long positions, a business string and a page size.
 * It compares and hashes by all four fields, so two cursors with the same values are
 * interchangeable as map keys.
 */
package app.feed.model;

public final class HistoryCursor {
    public final Long max;

    public final Long viewAt;

    public final String business;

    public final Integer pageSize;

    /**
     * Nothing is validated here, so a null pageSize or null positions are stored as they are.
     */
    public HistoryCursor(Long max, Long viewAt, String business, Integer pageSize) {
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
        if (!(other instanceof HistoryCursor)) {
            return false;
        }
        HistoryCursor biliHistoryCursor = (HistoryCursor) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.max, biliHistoryCursor.max)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.viewAt, biliHistoryCursor.viewAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.business, biliHistoryCursor.business)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.pageSize, biliHistoryCursor.pageSize);
    }

    @Override
    public final int hashCode() {
        // The hash is ((max*31+viewAt)*31+business)*31+pageSize, with null as 0; a max of 1 alone
        // gives 1*31^3 = 29791.
        int hashCode = this.max == null ? 0 : this.max.hashCode();
        int i = hashCode * 31;
        hashCode = this.viewAt == null ? 0 : this.viewAt.hashCode();
        int i2 = (i + hashCode) * 31;
        hashCode = this.business == null ? 0 : this.business.hashCode();
        int i3 = (i2 + hashCode) * 31;
        hashCode = this.pageSize != null ? this.pageSize.hashCode() : 0;
        return i3 + hashCode;
    }

    @Override
    public final String toString() {
        // The pageSize field prints under the label ps.
        return "BiliHistoryCursor(max=" + this.max + ", viewAt=" + this.viewAt + ", business=" + this.business + ", ps=" + this.pageSize + ')';
    }
}
