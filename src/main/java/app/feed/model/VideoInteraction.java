/*
 * Three nullable flags for like, coin and favorite state. Null stays distinct from false: equals
 * is null-aware, and hashCode maps null to 0 while Boolean.FALSE hashes to 1237.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class VideoInteraction {
    public final Boolean like;
    public final Boolean coin;
    public final Boolean favorite;

    public VideoInteraction(Boolean like, Boolean coin, Boolean favorite) {
        this.like = like;
        this.coin = coin;
        this.favorite = favorite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoInteraction)) {
            return false;
        }
        VideoInteraction videoInteraction = (VideoInteraction) obj;
        if (!Intrinsics.areEqual(like, videoInteraction.like)) {
            return false;
        }
        if (!Intrinsics.areEqual(coin, videoInteraction.coin)) {
            return false;
        }
        if (!Intrinsics.areEqual(favorite, videoInteraction.favorite)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: like=true with coin and favorite null gives 1231 * 31 * 31 = 1182991.
        int likeHash = (like == null ? 0 : like.hashCode()) * 31;
        int coinHash = (likeHash + (coin == null ? 0 : coin.hashCode())) * 31;
        int favoriteHash = favorite == null ? 0 : favorite.hashCode();
        return coinHash + favoriteHash;
    }

    public final String toString() {
        return "BiliVideoInteraction(like=" + like + ", coin=" + coin + ", favorite=" + favorite + ")";
    }
}
