/*
 * One page of a favorites listing: a folder id and title, the list of medias, and hasMore for
 * whether another page follows. equals and hashCode compare and hash the list directly, so two
 * pages are equal only when their lists are equal element by element.
 */
package app.feed.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritePage {
    public final boolean hasMore;
    public final Long mediaId;
    public final List medias;
    public final String title;

    /**
     * medias is stored as the reference passed in, with no null check. equals and hashCode call
     * methods on it, so a null list makes them throw.
     */
    public FavoritePage(Long mediaId, String title, boolean hasMore, List medias) {
        this.mediaId = mediaId;
        this.title = title;
        this.hasMore = hasMore;
        this.medias = medias;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoritePage)) {
            return false;
        }
        FavoritePage favoritePage = (FavoritePage) obj;
        if (!Intrinsics.areEqual(mediaId, favoritePage.mediaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, favoritePage.title)) {
            return false;
        }
        if (hasMore != favoritePage.hasMore) {
            return false;
        }
        if (!medias.equals(favoritePage.medias)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int mediaIdHash = (mediaId == null ? 0 : mediaId.hashCode()) * 31;
        int titleHash = (mediaIdHash + (title == null ? 0 : title.hashCode())) * 31;
        // hasMore enters through Boolean.hashCode (1231 for true, 1237 for false). medias is added
        // after the last multiply.
        return ((titleHash + Boolean.hashCode(hasMore)) * 31) + medias.hashCode();
    }

    public final String toString() {
        return "BiliFavoritePage(mediaId=" + mediaId + ", title=" + title + ", hasMore=" + hasMore + ", medias=" + medias + ")";
    }
}
