/*
 * Immutable set of seven nullable Long counters named view, like, danmaku, reply, coin, favorite
 * and share. Equality is checked field by field with null-tolerant comparison. hashCode folds the
 * same seven fields in the same order, so equal counter sets always hash alike.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class BiliStat {
    public final Long view;
    public final Long like;
    public final Long danmaku;
    public final Long reply;
    public final Long coin;
    public final Long favorite;
    public final Long share;
    public BiliStat(Long view, Long like, Long danmaku, Long reply, Long coin, Long favorite, Long share) {
        this.view = view;
        this.like = like;
        this.danmaku = danmaku;
        this.reply = reply;
        this.coin = coin;
        this.favorite = favorite;
        this.share = share;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiliStat)) {
            return false;
        }
        BiliStat other = (BiliStat) obj;
        // Long values go through Long.equals inside Intrinsics.areEqual, so separately boxed equal
        // numbers still match, and two nulls match as well.
        if (!Intrinsics.areEqual(this.view, other.view)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.like, other.like)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.danmaku, other.danmaku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reply, other.reply)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coin, other.coin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favorite, other.favorite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.share, other.share)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long view = this.view;
        // zero is the default for every null field and is reassigned only for share at the very
        // end, which is why share has to be the last field folded.
        int zero = 0x0;
        // Long.hashCode is (int)(v ^ (v >>> 32)), so small non-negative counts hash to themselves;
        // a view of 3 starts the fold at 93.
        int result = (view == null ? zero : view.hashCode()) * 31;
        Object like = this.like;
        result = (result + (like == null ? zero : like.hashCode())) * 31;
        Object danmaku = this.danmaku;
        result = (result + (danmaku == null ? zero : danmaku.hashCode())) * 31;
        Object reply = this.reply;
        result = (result + (reply == null ? zero : reply.hashCode())) * 31;
        Object coin = this.coin;
        result = (result + (coin == null ? zero : coin.hashCode())) * 31;
        Object favorite = this.favorite;
        result = (result + (favorite == null ? zero : favorite.hashCode())) * 31;
        Object share = this.share;
        // share is added without a trailing multiply; with every field null the whole result is 0.
        if (share != null) {
            zero = share.hashCode();
        }
        result = result + zero;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BiliStat(view=").append(this.view);
        String str = ", like=";
        sb.append(str).append(this.like);
        sb.append(", danmaku=").append(this.danmaku);
        sb.append(", reply=").append(this.reply);
        str = ", coin=";
        sb.append(str).append(this.coin);
        sb.append(", favorite=").append(this.favorite);
        sb.append(", share=").append(this.share);
        String suffix = ")";
        sb.append(suffix);
        return sb.toString();
    }
}
