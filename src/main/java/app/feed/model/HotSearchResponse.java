/*
 * Wraps one list, held as an Object, and hands equality, hashing and printing to it.
 */
package app.feed.model;

import java.util.List;

public final class HotSearchResponse {

    public final Object list;

    /**
     * The list must not be null, since equals and hashCode call it directly; an empty list hashes
     * to 1.
     */
    public HotSearchResponse(List list) {
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HotSearchResponse)) {
            return false;
        }
        HotSearchResponse hotSearchResponse = (HotSearchResponse) other;
        return this.list.equals(hotSearchResponse.list);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "BiliHotSearchResponse(list=" + this.list + ')';
    }
}
