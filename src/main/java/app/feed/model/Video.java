/*
 * Wraps a SearchedVideo as one kind of SearchResult and delegates equality, hashing and printing
 * to it.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class Video extends SearchResult {
    public final SearchedVideo data;

    public Video(SearchedVideo searchedVideo) {
        this.data = searchedVideo;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Video)) {
            return false;
        }

        return Intrinsics.areEqual(this.data, ((Video) object).data);
    }

    public final int hashCode() {
        // data is read without a null check, so hashing needs a non-null video.
        return this.data.hashCode();
    }

    public final String toString() {
        return "Video(data=" + this.data + ")";
    }
}
