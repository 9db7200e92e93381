/*
 * Value of nine optional strings describing one previewed feed item: title, description, content,
 * link, guid, pubDate, and image, audio and video URLs. Equality, hash and text output all accept
 * null in any field.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class RssPreviewItem {
    public final String audioUrl;
    public final String content;
    public final String description;
    public final String guid;
    public final String imageUrl;
    public final String link;
    public final String pubDate;
    public final String title;
    public final String videoUrl;

    /**
     * Parameters follow title, description, content, link, guid, pubDate, imageUrl, audioUrl,
     * videoUrl; since all are String, swapping two at a call site still compiles.
     */
    public RssPreviewItem(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        this.title = str;
        this.description = str2;
        this.content = str3;
        this.link = str4;
        this.guid = str5;
        this.pubDate = str6;
        this.imageUrl = str7;
        this.audioUrl = str8;
        this.videoUrl = str9;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RssPreviewItem)) {
            return false;
        }
        RssPreviewItem rssPreviewItem = (RssPreviewItem) obj;
        // All nine fields must match, and null equals only null.
        return Intrinsics.areEqual(this.title, rssPreviewItem.title) && Intrinsics.areEqual(this.description, rssPreviewItem.description) && Intrinsics.areEqual(this.content, rssPreviewItem.content) && Intrinsics.areEqual(this.link, rssPreviewItem.link) && Intrinsics.areEqual(this.guid, rssPreviewItem.guid) && Intrinsics.areEqual(this.pubDate, rssPreviewItem.pubDate) && Intrinsics.areEqual(this.imageUrl, rssPreviewItem.imageUrl) && Intrinsics.areEqual(this.audioUrl, rssPreviewItem.audioUrl) && Intrinsics.areEqual(this.videoUrl, rssPreviewItem.videoUrl);
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // A 31-multiplier chain in constructor order with null as 0. Example: title "a" with every
        // other field null gives 97 multiplied by 31 eight times, wrapping on int overflow.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.description;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.content;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.link;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.guid;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.pubDate;
        int iHashCode6 = (iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.imageUrl;
        int iHashCode7 = (iHashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.audioUrl;
        int iHashCode8 = (iHashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.videoUrl;
        return iHashCode8 + (str9 != null ? str9.hashCode() : 0);
    }

    public final String toString() {
        // The labels passed in order make the text list all nine fields in constructor order,
        // ending with a closing parenthesis.
        StringBuilder sbN = app.common.SharedOutlines.builderOf5("RssPreviewItem(title=", this.title, ", description=", this.description, ", content=");
        outline.OutlinedSteps.append4(sbN, this.content, ", link=", this.link, ", guid=");
        outline.OutlinedSteps.append4(sbN, this.guid, ", pubDate=", this.pubDate, ", imageUrl=");
        outline.OutlinedSteps.append4(sbN, this.imageUrl, ", audioUrl=", this.audioUrl, ", videoUrl=");
        return app.common.SharedOutlines.appendAndClose(sbN, this.videoUrl, ")");
    }
}
