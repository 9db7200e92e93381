/*
 * Holds one channel row as an immutable value: every field is final and set once by the main
 * constructor, which rejects a null url or title. equals, hashCode and toString each cover all
 * eleven fields, so two entities read from the same row compare equal. copy builds a changed
 * instance from an existing one under a bit mask. The shorter constructor fills in defaults, using
 * id 0, for a channel made in code.
 */
package app.rss.sync;

import app.common.SharedOutlines;

public final class RssChannelEntity {
    /**
     * toString prints this field under the label id, and RssChannelDao.readChannel fills it from
     * the id column.
     */
    public final long channelId;
    public final String url;
    public final String title;
    public final String description;
    public final String imageUrl;
    /**
     * Boxed so it can be null. createdAt and sortOrder are primitives and become 0 when read from
     * a row that lacks those columns.
     */
    public final Long lastFetchedAt;
    public final long createdAt;
    public final long sortOrder;
    public final boolean isPinned;
    public final boolean useOriginalContent;
    public final boolean continuePlaybackInBackground;

    public RssChannelEntity(long channelId, String url, String title, String description, String imageUrl, Long lastFetchedAt, long createdAt, long sortOrder, boolean isPinned, boolean useOriginalContent, boolean continuePlaybackInBackground) {
        // url and title are passed to kotlin.jvm.internal.Intrinsics.f. description, imageUrl and lastFetchedAt may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.channelId = channelId;
        this.url = url;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.lastFetchedAt = lastFetchedAt;
        this.createdAt = createdAt;
        this.sortOrder = sortOrder;
        this.isPinned = isPinned;
        this.useOriginalContent = useOriginalContent;
        this.continuePlaybackInBackground = continuePlaybackInBackground;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RssChannelEntity)) {
            return false;
        }
        RssChannelEntity rssChannelEntity = (RssChannelEntity) obj;
        // Nullable fields are compared with Intrinsics.areEqual, which treats two nulls as equal;
        // primitive fields use ==.
        return this.channelId == rssChannelEntity.channelId && kotlin.jvm.internal.Intrinsics.areEqual(this.url, rssChannelEntity.url) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, rssChannelEntity.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, rssChannelEntity.description) && kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, rssChannelEntity.imageUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.lastFetchedAt, rssChannelEntity.lastFetchedAt) && this.createdAt == rssChannelEntity.createdAt && this.sortOrder == rssChannelEntity.sortOrder && this.isPinned == rssChannelEntity.isPinned && this.useOriginalContent == rssChannelEntity.useOriginalContent && this.continuePlaybackInBackground == rssChannelEntity.continuePlaybackInBackground;
    }

    public int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // next field. A null description, imageUrl or lastFetchedAt contributes 0.
        int hash = SharedOutlines.hashNullable(SharedOutlines.hashNullable(Long.hashCode(this.channelId) * 31, 31, this.url), 31, this.title);
        String description = this.description;
        int descriptionHash = (hash + (description == null ? 0 : description.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int imageUrlHash = (descriptionHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        Long lastFetchedAt = this.lastFetchedAt;
        // The last field, continuePlaybackInBackground, is added without a further multiply.
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.continuePlaybackInBackground) + outline.OutlinedSteps.hashBoolean(outline.OutlinedSteps.hashBoolean(outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashLong((imageUrlHash + (lastFetchedAt != null ? lastFetchedAt.hashCode() : 0)) * 31, 31, this.createdAt), 31, this.sortOrder), 31, this.isPinned), 31, this.useOriginalContent);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RssChannelEntity(id=");
        sb.append(this.channelId);
        sb.append(", url=");
        sb.append(this.url);
        outline.OutlinedSteps.append4(sb, ", title=", this.title, ", description=", this.description);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", lastFetchedAt=");
        sb.append(this.lastFetchedAt);
        EntityOutlines.appendLong(sb, ", createdAt=", this.createdAt, ", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", isPinned=");
        sb.append(this.isPinned);
        sb.append(", useOriginalContent=");
        sb.append(this.useOriginalContent);
        sb.append(", continuePlaybackInBackground=");
        sb.append(this.continuePlaybackInBackground);
        return sb.append(")").toString();
    }

    // Set bits of mask take the value from the source entity; url and createdAt are always kept.
    public static RssChannelEntity copy(RssChannelEntity rssChannelEntity, long channelId, String title, String description, String imageUrl, Long lastFetchedAt, long sortOrder, boolean isPinned, boolean useOriginalContent, boolean continuePlaybackInBackground, int mask) {
        // Example: to change only the title, pass mask 2043 (all bits 2047 minus 4) with title
        // "News". Every other tested field then comes from the source, and the caller's arguments
        // for those fields are ignored. Bits 2 and 64 are never tested.
        long newChannelId = (mask & 1) != 0 ? rssChannelEntity.channelId : channelId;
        String url = rssChannelEntity.url;
        String newTitle = (mask & 4) != 0 ? rssChannelEntity.title : title;
        String newDescription = (mask & 8) != 0 ? rssChannelEntity.description : description;
        String newImageUrl = (mask & 16) != 0 ? rssChannelEntity.imageUrl : imageUrl;
        Long newLastFetchedAt = (mask & 32) != 0 ? rssChannelEntity.lastFetchedAt : lastFetchedAt;
        long createdAt = rssChannelEntity.createdAt;
        long newSortOrder = (mask & 128) != 0 ? rssChannelEntity.sortOrder : sortOrder;
        boolean newIsPinned = (mask & 256) != 0 ? rssChannelEntity.isPinned : isPinned;
        boolean newUseOriginalContent = (mask & 512) != 0 ? rssChannelEntity.useOriginalContent : useOriginalContent;
        boolean newContinuePlayback = (mask & 1024) != 0 ? rssChannelEntity.continuePlaybackInBackground : continuePlaybackInBackground;
        rssChannelEntity.getClass();
        // When bit 4 is clear the caller's title is used, so a null title passed there is rejected
        // before construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newTitle, "title");
        return new RssChannelEntity(newChannelId, url, newTitle, newDescription, newImageUrl, newLastFetchedAt, createdAt, newSortOrder, newIsPinned, newUseOriginalContent, newContinuePlayback);
    }

    // Bit 0x200 of mask selects the default for useOriginalContent.
    public RssChannelEntity(String url, String title, String description, String imageUrl, Long lastFetchedAt, long createdAt, long sortOrder, boolean useOriginalContent, int mask) {
        // A channel made this way gets id 0, is unpinned and has background playback off. For
        // example, mask 0x200 with useOriginalContent true still yields false.
        this(0L, url, title, description, imageUrl, lastFetchedAt, createdAt, sortOrder, false, (mask & 0x200) != 0 ? false : useOriginalContent, false);
    }
}
