/*
 * Immutable description of a previewed feed: address, title, optional description, image and site
 * URLs, its item list and a built-in flag. Equality, hashing and text form cover all seven values.
 */
package app.sync3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RssChannelPreview {

    public final String url;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String siteUrl;
    /**
     * Typed Object but filled only from the List constructor argument, so equals and hashCode
     * follow the list's element-by-element contract.
     */
    public final Object items;
    public final boolean isBuiltin;

    /**
     * Nothing is null-checked here; description, imageUrl and siteUrl are the fields that equals
     * compares through areEqual and hashCode counts as 0 when null.
     */
    public RssChannelPreview(String url, String title, String description, String imageUrl, String siteUrl, List items, boolean isBuiltin) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.siteUrl = siteUrl;
        this.items = items;
        this.isBuiltin = isBuiltin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RssChannelPreview)) {
            return false;
        }
        RssChannelPreview rssChannelPreview = (RssChannelPreview) obj;
        return this.url.equals(rssChannelPreview.url) && this.title.equals(rssChannelPreview.title) && Intrinsics.areEqual(this.description, rssChannelPreview.description) && Intrinsics.areEqual(this.imageUrl, rssChannelPreview.imageUrl) && Intrinsics.areEqual(this.siteUrl, rssChannelPreview.siteUrl) && this.items.equals(rssChannelPreview.items) && this.isBuiltin == rssChannelPreview.isBuiltin;
    }

    @Override
    public final int hashCode() {
        int hash = app.common.SharedOutlines.hashNullable(this.url.hashCode() * 31, 31, this.title);
        String description = this.description;
        int withDescription = (hash + (description == null ? 0 : description.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int withImageUrl = (withDescription + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String siteUrl = this.siteUrl;
        // Site URL is folded as 0 when null, then the items' hash, and isBuiltin's
        // Boolean.hashCode is added last, so the items' contents feed into the result.
        return Boolean.hashCode(this.isBuiltin) + ((this.items.hashCode() + ((withImageUrl + (siteUrl != null ? siteUrl.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Text starts with url and title, then the three optional strings, the items' own toString
        // and the flag, and ends with ")".
        StringBuilder sb = app.common.SharedOutlines.builderOf5("RssChannelPreview(url=", this.url, ", title=", this.title, ", description=");
        outline.OutlinedSteps.append4(sb, this.description, ", imageUrl=", this.imageUrl, ", siteUrl=");
        sb.append(this.siteUrl);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", isBuiltin=");
        sb.append(this.isBuiltin);
        sb.append(")");
        return sb.toString();
    }
}
