/*
 * Immutable search response: the nullable counts numResults, numPages, page and pageSize, plus a
 * result list. Equality and hashing take all five in order.
 */
package app.feed.model;

import java.util.ArrayList;

public final class SearchResponse {

    public final Integer numResults;

    public final Integer numPages;

    public final Integer page;

    public final Integer pageSize;

    public final java.util.List result;

    /**
     * The result list must be non-null, because equals and hashCode call it directly; the four
     * counts may be null and are not range-checked.
     */
    public SearchResponse(Integer numResults, Integer numPages, Integer page, Integer pageSize, java.util.List result) {
        this.numResults = numResults;
        this.numPages = numPages;
        this.page = page;
        this.pageSize = pageSize;
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchResponse)) {
            return false;
        }
        SearchResponse biliSearchResponse = (SearchResponse) other;
        // Counts compare by Integer value and null-safely, so a missing page equals only another
        // missing page.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.numResults, biliSearchResponse.numResults)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.numPages, biliSearchResponse.numPages)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.page, biliSearchResponse.page)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pageSize, biliSearchResponse.pageSize)) {
            return false;
        }
        // List equality is order-sensitive, so the same results in a different order make the
        // responses unequal.
        return this.result.equals(biliSearchResponse.result);
    }

    @Override
    public final int hashCode() {
        // The hash is (((n*31+p)*31+pg)*31+ps)*31+list; all counts null and an empty list give 1,
        // since an empty list hashes to 1.
        int hashCode = this.numResults == null ? 0 : this.numResults.hashCode();
        int i = hashCode * 31;
        hashCode = this.numPages == null ? 0 : this.numPages.hashCode();
        int i2 = (i + hashCode) * 31;
        hashCode = this.page == null ? 0 : this.page.hashCode();
        int i3 = (i2 + hashCode) * 31;
        hashCode = this.pageSize != null ? this.pageSize.hashCode() : 0;
        return ((i3 + hashCode) * 31) + this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "BiliSearchResponse(numResults=" + this.numResults + ", numPages=" + this.numPages + ", page=" + this.page + ", pageSize=" + this.pageSize + ", result=" + this.result + ')';
    }
}
