/*
 * Recommended feed entry made of a title and a URL.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class RssRecommendChannel {
    public final String title;
    public final String url;

    public RssRecommendChannel(String str, String str2) {
        this.title = str;
        this.url = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RssRecommendChannel)) {
            return false;
        }
        RssRecommendChannel rssRecommendChannel = (RssRecommendChannel) obj;
        return Intrinsics.areEqual(this.title, rssRecommendChannel.title) && Intrinsics.areEqual(this.url, rssRecommendChannel.url);
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so title and url must be non-null here even though equals
        // accepts nulls; the value is title's hash times 31 plus url's hash.
        return this.url.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return outline.OutlinedSteps.concat5("RssRecommendChannel(title=", this.title, ", url=", this.url, ")");
    }
}
