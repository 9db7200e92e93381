/*
 * Immutable pairing of a feed item with its channel's title and URL, the time it was saved, and
 * its save type. equals compares all five fields, hashCode combines them, and toString prints each
 * one with its name.
 */
package app.rss.sync;

import kotlin.jvm.internal.Intrinsics;

public final class SavedRssItem {
    public final RssItemEntity item;
    public final String channelTitle;
    public final String channelUrl;
    public final long savedAt;
    public final String saveType;

    /**
     * Throws if channelTitle, channelUrl or saveType is null. The item itself is not checked here.
     */
    public SavedRssItem(RssItemEntity rssItemEntity, String channelTitle, String channelUrl, long savedAt, String saveType) {
        Intrinsics.checkNotNullParameter(channelTitle, "channelTitle");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(saveType, "saveType");
        this.item = rssItemEntity;
        this.channelTitle = channelTitle;
        this.channelUrl = channelUrl;
        this.savedAt = savedAt;
        this.saveType = saveType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedRssItem)) {
            return false;
        }
        SavedRssItem that = (SavedRssItem) other;
        return Intrinsics.areEqual(this.item, that.item) && Intrinsics.areEqual(this.channelTitle, that.channelTitle) && Intrinsics.areEqual(this.channelUrl, that.channelUrl) && this.savedAt == that.savedAt && Intrinsics.areEqual(this.saveType, that.saveType);
    }

    @Override
    public final int hashCode() {
        // The result depends on the same five fields that equals compares. saveType's hash is
        // added outside the chain that folds in the other four.
        return this.saveType.hashCode() + outline.OutlinedSteps.hashLong(app.common.SharedOutlines.hashNullable(app.common.SharedOutlines.hashNullable(this.item.hashCode() * 31, 31, this.channelTitle), 31, this.channelUrl), 31, this.savedAt);
    }

    @Override
    public final String toString() {
        return "SavedRssItem(item=" + this.item + ", channelTitle=" + this.channelTitle + ", channelUrl=" + this.channelUrl + ", savedAt=" + this.savedAt + ", saveType=" + this.saveType + ")";
    }
}
