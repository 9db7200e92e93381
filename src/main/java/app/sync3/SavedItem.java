package app.sync3;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of a saved list (favorites or watch later): the item, its channel's title, when it was
 * saved and into which list. ItemMappingCollector builds it from the saved_entries join
 * (SavedRssItem); the saved-items screen lists it and finds a row by item.id.
 */
public final class SavedItem {
    public final RssItem item;
    public final String channelTitle;
    public final long savedAt;
    public final ChannelType saveType;

    public SavedItem(RssItem item, String channelTitle, long savedAt, ChannelType saveType) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(channelTitle, "channelTitle");
        Intrinsics.checkNotNullParameter(saveType, "saveType");
        this.item = item;
        this.channelTitle = channelTitle;
        this.savedAt = savedAt;
        this.saveType = saveType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedItem)) {
            return false;
        }
        SavedItem that = (SavedItem) other;
        return Intrinsics.areEqual(this.item, that.item) && Intrinsics.areEqual(this.channelTitle, that.channelTitle) && this.savedAt == that.savedAt && this.saveType == that.saveType;
    }

    @Override
    public final int hashCode() {
        return (((((this.item.hashCode() * 31) + this.channelTitle.hashCode()) * 31) + Long.hashCode(this.savedAt)) * 31) + this.saveType.hashCode();
    }

    @Override
    public final String toString() {
        return "SavedItem(item=" + this.item + ", channelTitle=" + this.channelTitle + ", savedAt=" + this.savedAt + ", saveType=" + this.saveType + ")";
    }
}
