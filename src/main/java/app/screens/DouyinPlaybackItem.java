/*
 * Value holder for one playable short video: its id, play and cover URLs, title and author, any of
 * which may be null. equals, hashCode and toString are all built from the five fields in the same
 * order. Two items with equal field values therefore compare equal and hash alike.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

public final class DouyinPlaybackItem {
    public final String awemeId;
    public final String playUrl;
    public final String coverUrl;
    public final String title;
    public final String author;

    public DouyinPlaybackItem(String str, String str2, String str3, String str4, String str5) {
        this.awemeId = str;
        this.playUrl = str2;
        this.coverUrl = str3;
        this.title = str4;
        this.author = str5;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DouyinPlaybackItem)) {
            return false;
        }
        DouyinPlaybackItem douyinPlaybackItem = (DouyinPlaybackItem) other;
        // Intrinsics.areEqual treats two nulls as equal, and null against a string as different.
        if (!Intrinsics.areEqual(this.awemeId, douyinPlaybackItem.awemeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playUrl, douyinPlaybackItem.playUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, douyinPlaybackItem.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, douyinPlaybackItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, douyinPlaybackItem.author)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.awemeId;
        // Uses a 31-multiplier hash with null counted as 0. For example, with only awemeId set and
        // its hash h, the result is h times 31 to the fourth power, wrapping on int overflow.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.playUrl;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.coverUrl;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.title;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.author;
        return iHashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("DouyinPlaybackItem(awemeId=").append(this.awemeId).append(", playUrl=").append(this.playUrl).append(", coverUrl=");
        sb2.append(this.coverUrl).append(", title=").append(this.title).append(", author=");
        return sb2.append(this.author).append(")").toString();
    }
}
