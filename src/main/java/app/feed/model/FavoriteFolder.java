/*
 * Immutable value record for one favorites folder; every field is nullable. equals compares the
 * seven fields in declaration order with null-aware Intrinsics.areEqual. hashCode folds the same
 * fields in the same order, so equal folders hash alike.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteFolder {
    public final Long id;
    public final Long fid;
    public final Long mid;
    public final String title;
    public final Integer mediaCount;
    public final Integer attr;
    public final Integer favState;

    public FavoriteFolder(Long id, Long fid, Long mid, String title, Integer mediaCount, Integer attr, Integer favState) {
        this.id = id;
        this.fid = fid;
        this.mid = mid;
        this.title = title;
        this.mediaCount = mediaCount;
        this.attr = attr;
        this.favState = favState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteFolder)) {
            return false;
        }
        FavoriteFolder favoriteFolder = (FavoriteFolder) obj;
        if (!Intrinsics.areEqual(id, favoriteFolder.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(fid, favoriteFolder.fid)) {
            return false;
        }
        if (!Intrinsics.areEqual(mid, favoriteFolder.mid)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, favoriteFolder.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaCount, favoriteFolder.mediaCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(attr, favoriteFolder.attr)) {
            return false;
        }
        if (!Intrinsics.areEqual(favState, favoriteFolder.favState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash (0 for null) and multiplies by 31. favState is
        // added last without a multiply. Example: id=1L with all else null gives 1 * 31^6 =
        // 887503681.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        int fidHash = (idHash + (fid == null ? 0 : fid.hashCode())) * 31;
        int midHash = (fidHash + (mid == null ? 0 : mid.hashCode())) * 31;
        int titleHash = (midHash + (title == null ? 0 : title.hashCode())) * 31;
        int mediaCountHash = (titleHash + (mediaCount == null ? 0 : mediaCount.hashCode())) * 31;
        int attrHash = (mediaCountHash + (attr == null ? 0 : attr.hashCode())) * 31;
        int favStateHash = favState == null ? 0 : favState.hashCode();
        return attrHash + favStateHash;
    }

    public final String toString() {
        // Prints null fields as the text "null" through string concatenation.
        return "BiliFavoriteFolder(id=" + id + ", fid=" + fid + ", mid=" + mid + ", title=" + title + ", mediaCount=" + mediaCount + ", attr=" + attr + ", favState=" + favState + ")";
    }
}
