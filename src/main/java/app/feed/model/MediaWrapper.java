/*
 * SearchResult variant that wraps one SearchedMedia value and equals another wrapper when the
 * wrapped values are equal.
 */
package app.feed.model;

public final class MediaWrapper extends SearchResult {

    public final SearchedMedia data;

    public MediaWrapper(SearchedMedia searchedMedia) {
        this.data = searchedMedia;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaWrapper)) {
            return false;
        }
        MediaWrapper biliSearchResult_MediaWrapper = (MediaWrapper) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, biliSearchResult_MediaWrapper.data);
    }

    @Override
    public final int hashCode() {
        // Data must be non-null here: equals tolerates null through a null-safe check, but this
        // call throws NullPointerException for it.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Media(data=" + this.data + ')';
    }
}
