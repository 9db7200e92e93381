/*
 * Holds one media hit from a search: ids, text fields, a publish time and a score object, all
 * nullable and stored as given. equals compares the ten fields one at a time in declaration order
 * and stops at the first mismatch. hashCode folds the same fields with the multiplier 31, and
 * toString prints them as name=value pairs.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;
import util.ComposeNodeHelper;

public final class SearchedMedia {
    /**
     * Both ids are boxed Longs, so a missing id stays null instead of becoming 0.
     */
    public final Long mediaId;
    public final Long seasonId;
    public final String title;
    public final String cover;
    public final String areas;
    public final String styles;
    public final String cv;
    public final String desc;
    /**
     * Kept as a raw Long; no time unit or conversion is applied here.
     */
    public final Long pubtime;
    public final BiliMediaScore mediaScore;

    /**
     * No argument is checked or copied, so any of the ten may be null.
     */
    public SearchedMedia(Long mediaId, Long seasonId, String title, String cover, String areas, String styles, String cv, String desc, Long pubtime, BiliMediaScore biliMediaScore) {
        this.mediaId = mediaId;
        this.seasonId = seasonId;
        this.title = title;
        this.cover = cover;
        this.areas = areas;
        this.styles = styles;
        this.cv = cv;
        this.desc = desc;
        this.pubtime = pubtime;
        this.mediaScore = biliMediaScore;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SearchedMedia)) {
            return false;
        }
        SearchedMedia media = (SearchedMedia) obj;

        // areEqual treats two null ids as equal, so two entries that both lack ids can still match
        // on the remaining fields.
        if (!Intrinsics.areEqual(this.mediaId, media.mediaId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.seasonId, media.seasonId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, media.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.cover, media.cover)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.areas, media.areas)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.styles, media.styles)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.cv, media.cv)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.desc, media.desc)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pubtime, media.pubtime)) {
            return false;
        }

        return Intrinsics.areEqual(this.mediaScore, media.mediaScore);
    }

    /**
     * Each step computes result = 31*(result + next). With only mediaId set to 1, the value is 31
     * to the ninth power, wrapped to int by overflow.
     */
    public final int hashCode() {
        Long mediaIdVar = this.mediaId;
        int hashCode = mediaIdVar == null ? 0 : mediaIdVar.hashCode();
        int result = hashCode * 31;

        Long seasonVar = this.seasonId;
        int seasonHashCode = seasonVar == null ? 0 : seasonVar.hashCode();
        result = 31 * (result + seasonHashCode);

        String title = this.title;
        int hashCode2 = title == null ? 0 : title.hashCode();
        result = 31 * (result + hashCode2);

        String cover = this.cover;
        int coverHashCode = cover == null ? 0 : cover.hashCode();
        result = 31 * (result + coverHashCode);

        String areasVar = this.areas;
        int areasHashCode = areasVar == null ? 0 : areasVar.hashCode();
        result = 31 * (result + areasHashCode);

        String stylesVar = this.styles;
        int stylesHashCode = stylesVar == null ? 0 : stylesVar.hashCode();
        result = 31 * (result + stylesHashCode);

        String cvVar = this.cv;
        int cvHashCode = cvVar == null ? 0 : cvVar.hashCode();
        result = 31 * (result + cvHashCode);

        String descVar = this.desc;
        int descHashCode = descVar == null ? 0 : descVar.hashCode();
        result = 31 * (result + descHashCode);

        Long timeVar = this.pubtime;
        int timeHashCode = timeVar == null ? 0 : timeVar.hashCode();
        result = 31 * (result + timeHashCode);

        BiliMediaScore biliMediaScore = this.mediaScore;
        int scoreHashCode = biliMediaScore != null ? biliMediaScore.hashCode() : 0;
        // A null score adds nothing, just as a null does for every other field.
        return result + scoreHashCode;
    }

    public final String toString() {
        // The text starts with BiliSearchedMedia, not the class name.
        StringBuilder sb = new StringBuilder("BiliSearchedMedia(mediaId=");
        sb.append(this.mediaId);
        sb.append(", seasonId=");
        sb.append(this.seasonId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", areas=");
        // The helper call takes the next value, label, value and label in the order they appear in
        // the output.
        ComposeNodeHelper.append(sb, this.areas, ", styles=", this.styles, ", cv=");
        ComposeNodeHelper.append(sb, this.cv, ", desc=", this.desc, ", pubtime=");
        // A null field prints as the word null, because StringBuilder.append writes null that way.
        sb.append(this.pubtime);
        sb.append(", mediaScore=");
        sb.append(this.mediaScore);
        sb.append(")");
        return sb.toString();
    }
}
