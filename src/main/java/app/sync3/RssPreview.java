/*
 * Value of an optional summary and an optional preview image URL, with null-safe equality and
 * hash.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class RssPreview {
    public final String previewImageUrl;
    public final String summary;

    /**
     * Argument order is summary then previewImageUrl, the reverse of the field declarations.
     */
    public RssPreview(String str, String str2) {
        this.summary = str;
        this.previewImageUrl = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RssPreview)) {
            return false;
        }
        RssPreview rssPreview = (RssPreview) obj;
        return Intrinsics.areEqual(this.summary, rssPreview.summary) && Intrinsics.areEqual(this.previewImageUrl, rssPreview.previewImageUrl);
    }

    @Override
    public final int hashCode() {
        String str = this.summary;
        // A null field hashes as 0; summary's hash is multiplied by 31 before previewImageUrl's is
        // added.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.previewImageUrl;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        return outline.OutlinedSteps.concat5("RssPreview(summary=", this.summary, ", previewImageUrl=", this.previewImageUrl, ")");
    }
}
