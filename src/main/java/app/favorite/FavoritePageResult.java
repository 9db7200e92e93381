/*
 * Value holder that pairs a FavoritePage, which may be null, with an int code; it is compared and
 * hashed by both fields.
 */
package app.favorite;

import app.feed.model.FavoritePage;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritePageResult {
    public final FavoritePage page;
    public final int code;

    public FavoritePageResult(FavoritePage page, int code) {
        this.page = page;
        this.code = code;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FavoritePageResult)) return false;
        FavoritePageResult favoritePageResult = (FavoritePageResult) obj;
        return Intrinsics.areEqual(this.page, favoritePageResult.page) && this.code == favoritePageResult.code;
    }

    public final int hashCode() {
        FavoritePage favoritePage = this.page;
        // The page hash is multiplied by 31 and the code is added; a null page contributes 0, so a
        // null page with code 7 hashes to 7.
        return Integer.hashCode(this.code) + ((favoritePage == null ? 0 : favoritePage.hashCode()) * 31);
    }

    public final String toString() {
        return "FavoritePageResult(page=" + this.page + ", code=" + this.code + ")";
    }
}
