/*
 * Holds one video hit from a search as twelve nullable fields, from aid and bvid through pubdate
 * and tag. equals checks the fields in declaration order and returns at the first mismatch.
 * hashCode mixes them with the multiplier 31, and toString prints each one as name=value under the
 * prefix BiliSearchedVideo.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;
import util.ComposeNodeHelper;

public final class SearchedVideo {
    /**
     * aid and bvid are both kept and both nullable, so neither decides equality alone; two videos
     * are equal only when every field matches.
     */
    public final Long aid;
    public final String bvid;
    public final String title;
    public final String author;
    public final Long mid;
    public final String pic;
    public final String description;
    /**
     * duration is a String, not a number, so it is compared and hashed as text.
     */
    public final String duration;
    /**
     * play, danmaku and pubdate are boxed Longs. In equals, null stays distinct from 0, although
     * both hash to 0.
     */
    public final Long play;
    public final Long danmaku;
    public final Long pubdate;
    public final String tag;

    /**
     * Nothing is validated or copied, so whatever the caller passes, including null, is exactly
     * what equality and printing see.
     */
    public SearchedVideo(Long aid, String bvid, String title, String author, Long mid,
                         String pic, String description, String duration, Long play, Long danmaku,
                         Long pubdate, String tag) {
        this.aid = aid;
        this.bvid = bvid;
        this.title = title;
        this.author = author;
        this.mid = mid;
        this.pic = pic;
        this.description = description;
        this.duration = duration;
        this.play = play;
        this.danmaku = danmaku;
        this.pubdate = pubdate;
        this.tag = tag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchedVideo)) {
            return false;
        }

        // Each areEqual call treats two nulls as equal and a single null as a mismatch.
        SearchedVideo search = (SearchedVideo) obj;
        if (!Intrinsics.areEqual(this.aid, search.aid)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.bvid, search.bvid)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, search.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.author, search.author)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mid, search.mid)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pic, search.pic)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.description, search.description)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.duration, search.duration)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.play, search.play)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.danmaku, search.danmaku)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pubdate, search.pubdate)) {
            return false;
        }

        return Intrinsics.areEqual(this.tag, search.tag);
    }

    /**
     * Each of the eleven later fields applies result = 31*(result + next). If only tag is set, its
     * hash is returned unchanged, because every earlier step stays 0.
     */
    public final int hashCode() {
        Long aidVar = this.aid;
        int hashCode = aidVar == null ? 0 : aidVar.hashCode();
        int result = hashCode * 31;

        String bvidVar = this.bvid;
        int bvidHashCode = bvidVar == null ? 0 : bvidVar.hashCode();
        result = 31 * (result + bvidHashCode);

        String titleVar = this.title;
        int titleHashCode = titleVar == null ? 0 : titleVar.hashCode();
        result = 31 * (result + titleHashCode);

        String authorVar = this.author;
        int authorHashCode = authorVar == null ? 0 : authorVar.hashCode();
        result = 31 * (result + authorHashCode);

        Long midVar = this.mid;
        int midHashCode = midVar == null ? 0 : midVar.hashCode();
        result = 31 * (result + midHashCode);

        String picVar = this.pic;
        int picHashCode = picVar == null ? 0 : picVar.hashCode();
        result = 31 * (result + picHashCode);

        String descVar = this.description;
        int descHashCode = descVar == null ? 0 : descVar.hashCode();
        result = 31 * (result + descHashCode);

        String durationVar = this.duration;
        int durationHashCode = durationVar == null ? 0 : durationVar.hashCode();
        result = 31 * (result + durationHashCode);

        Long playVar = this.play;
        int playHashCode = playVar == null ? 0 : playVar.hashCode();
        result = 31 * (result + playHashCode);

        Long danmakuVar = this.danmaku;
        int danmakuHashCode = danmakuVar == null ? 0 : danmakuVar.hashCode();
        result = 31 * (result + danmakuHashCode);

        Long pubdateVar = this.pubdate;
        int pubdateHashCode = pubdateVar == null ? 0 : pubdateVar.hashCode();
        result = 31 * (result + pubdateHashCode);

        String tagVar = this.tag;
        // tag is added without a final multiply, so it carries weight 1, unlike the earlier
        // fields.
        int tagHashCode = tagVar != null ? tagVar.hashCode() : 0;
        return result + tagHashCode;
    }

    public final String toString() {
        // One StringBuilder collects all twelve fields in order.
        StringBuilder sb = new StringBuilder("BiliSearchedVideo(aid=");
        sb.append(this.aid);
        sb.append(", bvid=");
        sb.append(this.bvid);
        sb.append(", title=");
        // The helper call takes title, the author label, author and the mid label, in output
        // order.
        ComposeNodeHelper.append(sb, this.title, ", author=", this.author, ", mid=");
        sb.append(this.mid);
        sb.append(", pic=");
        sb.append(this.pic);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", play=");
        sb.append(this.play);
        sb.append(", danmaku=");
        sb.append(this.danmaku);
        sb.append(", pubdate=");
        sb.append(this.pubdate);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(")");
        return sb.toString();
    }
}
