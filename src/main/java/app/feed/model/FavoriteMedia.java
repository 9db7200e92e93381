/*
 * Immutable value record for one favorited media entry, with a nested Owner. All eight fields are
 * nullable. equals checks them in declaration order through null-aware comparison and hands the
 * owner comparison to Owner.equals. hashCode folds the same fields with multiplier 31, so equal
 * entries hash alike.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteMedia {
    public final Long id;
    public final String bvid;
    public final String title;
    public final String cover;
    public final Integer duration;
    public final Owner owner;
    public final Long pubtime;
    public final Long favTime;

    public FavoriteMedia(Long id, String bvid, String title, String cover, Integer duration, Owner owner, Long pubtime, Long favTime) {
        this.id = id;
        this.bvid = bvid;
        this.title = title;
        this.cover = cover;
        this.duration = duration;
        this.owner = owner;
        this.pubtime = pubtime;
        this.favTime = favTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteMedia)) {
            return false;
        }
        FavoriteMedia favoriteMedia = (FavoriteMedia) obj;
        if (!Intrinsics.areEqual(id, favoriteMedia.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(bvid, favoriteMedia.bvid)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, favoriteMedia.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(cover, favoriteMedia.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(duration, favoriteMedia.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(owner, favoriteMedia.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(pubtime, favoriteMedia.pubtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(favTime, favoriteMedia.favTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seven add-and-multiply steps, with favTime added last. owner contributes Owner.hashCode,
        // itself a fold of mid, name and face, so a change inside the owner also changes this
        // hash.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        int bvidHash = (idHash + (bvid == null ? 0 : bvid.hashCode())) * 31;
        int titleHash = (bvidHash + (title == null ? 0 : title.hashCode())) * 31;
        int coverHash = (titleHash + (cover == null ? 0 : cover.hashCode())) * 31;
        int durationHash = (coverHash + (duration == null ? 0 : duration.hashCode())) * 31;
        int ownerHash = (durationHash + (owner == null ? 0 : owner.hashCode())) * 31;
        int pubtimeHash = (ownerHash + (pubtime == null ? 0 : pubtime.hashCode())) * 31;
        int favTimeHash = favTime == null ? 0 : favTime.hashCode();
        return pubtimeHash + favTimeHash;
    }

    public final String toString() {
        // owner is printed through Owner.toString, which nests its three fields inside this
        // output.
        return "BiliFavoriteMedia(id=" + id + ", bvid=" + bvid + ", title=" + title + ", cover=" + cover + ", duration=" + duration + ", owner=" + owner + ", pubtime=" + pubtime + ", favTime=" + favTime + ")";
    }
}
