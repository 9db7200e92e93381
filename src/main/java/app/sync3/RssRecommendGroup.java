/*
 * Named group of recommended channels, with an id, a name, an optional description and a channel
 * list, compared field by field.
 */
package app.sync3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RssRecommendGroup {
    public final List<RssRecommendChannel> channels;
    public final String description;
    public final String id;
    public final String name;

    public RssRecommendGroup(String str, String str2, String str3, List<RssRecommendChannel> list) {
        this.id = str;
        this.name = str2;
        this.description = str3;
        // Stored as given; equals uses List.equals, so channel order matters.
        this.channels = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RssRecommendGroup)) {
            return false;
        }
        RssRecommendGroup rssRecommendGroup = (RssRecommendGroup) obj;
        return Intrinsics.areEqual(this.id, rssRecommendGroup.id) && Intrinsics.areEqual(this.name, rssRecommendGroup.name) && Intrinsics.areEqual(this.description, rssRecommendGroup.description) && Intrinsics.areEqual(this.channels, rssRecommendGroup.channels);
    }

    @Override
    public final int hashCode() {
        // id and channels are dereferenced directly, so they must be non-null. name goes through
        // SharedOutlines.hashNullable with the running hash and 31, and a null description adds 0.
        int iC = app.common.SharedOutlines.hashNullable(this.id.hashCode() * 31, 31, this.name);
        String str = this.description;
        return this.channels.hashCode() + ((iC + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sbN = app.common.SharedOutlines.builderOf5("RssRecommendGroup(id=", this.id, ", name=", this.name, ", description=");
        sbN.append(this.description);
        sbN.append(", channels=");
        sbN.append(this.channels);
        sbN.append(")");
        return sbN.toString();
    }
}
