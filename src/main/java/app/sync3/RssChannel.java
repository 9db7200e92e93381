/*
 * Immutable snapshot of one feed channel: identity and address, display text, fetch time,
 * ordering, pin and content flags, an unread count and a background playback flag. Value semantics
 * cover all eleven fields, so two instances are equal only when every field matches, including
 * counters and timestamps.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class RssChannel {

    public final long id;
    public final String url;
    public final String title;
    public final String description;
    public final String imageUrl;
    /**
     * Boxed so it can be null; it is compared with areEqual, which checks the value, not the
     * reference, of two Long objects.
     */
    public final Long lastFetchedAt;
    public final long sortOrder;
    public final boolean isPinned;
    public final boolean useOriginalContent;
    public final int unreadCount;
    public final boolean continuePlaybackInBackground;

    /**
     * url and title must be non-null, and checkNotNullParameter throws otherwise; description,
     * imageUrl and lastFetchedAt may be null, and the primitive fields get no range check.
     */
    public RssChannel(long id, String url, String title, String description, String imageUrl, Long lastFetchedAt, long sortOrder, boolean isPinned, boolean useOriginalContent, int unreadCount, boolean continuePlaybackInBackground) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.url = url;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.lastFetchedAt = lastFetchedAt;
        this.sortOrder = sortOrder;
        this.isPinned = isPinned;
        this.useOriginalContent = useOriginalContent;
        this.unreadCount = unreadCount;
        this.continuePlaybackInBackground = continuePlaybackInBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RssChannel)) {
            return false;
        }
        RssChannel rssChannel = (RssChannel) obj;
        // Because unreadCount and lastFetchedAt take part, a channel whose unread count goes from
        // 3 to 4 no longer equals its earlier copy, which matters to any set or diff keyed on
        // these objects.
        return this.id == rssChannel.id && Intrinsics.areEqual(this.url, rssChannel.url) && Intrinsics.areEqual(this.title, rssChannel.title) && Intrinsics.areEqual(this.description, rssChannel.description) && Intrinsics.areEqual(this.imageUrl, rssChannel.imageUrl) && Intrinsics.areEqual(this.lastFetchedAt, rssChannel.lastFetchedAt) && this.sortOrder == rssChannel.sortOrder && this.isPinned == rssChannel.isPinned && this.useOriginalContent == rssChannel.useOriginalContent && this.unreadCount == rssChannel.unreadCount && this.continuePlaybackInBackground == rssChannel.continuePlaybackInBackground;
    }

    @Override
    public final int hashCode() {
        // Hash starts from Long.hashCode(id), folds url and title through the helper with factor
        // 31, then adds description and imageUrl inline, with null counting as 0.
        int hash = app.common.SharedOutlines.hashNullable(app.common.SharedOutlines.hashNullable(Long.hashCode(this.id) * 31, 31, this.url), 31, this.title);
        String description = this.description;
        int withDescription = (hash + (description == null ? 0 : description.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int withImageUrl = (withDescription + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        Long lastFetchedAt = this.lastFetchedAt;
        // The remaining fields fold in declaration order, with lastFetchedAt as 0 when null, and
        // continuePlaybackInBackground's Boolean.hashCode is added last without a further
        // multiply.
        return Boolean.hashCode(this.continuePlaybackInBackground) + app.rss.sync.EntityOutlines.hashWithInt(this.unreadCount, outline.OutlinedSteps.hashBoolean(outline.OutlinedSteps.hashBoolean(outline.OutlinedSteps.hashLong((withImageUrl + (lastFetchedAt != null ? lastFetchedAt.hashCode() : 0)) * 31, 31, this.sortOrder), 31, this.isPinned), 31, this.useOriginalContent), 31);
    }

    @Override
    public final String toString() {
        // Output lists every field in declaration order as name=value pairs inside
        // RssChannel(...); imageUrl and lastFetchedAt print as null when absent.
        StringBuilder sb = new StringBuilder("RssChannel(id=");
        sb.append(this.id);
        sb.append(", url=");
        sb.append(this.url);
        outline.OutlinedSteps.append4(sb, ", title=", this.title, ", description=", this.description);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", lastFetchedAt=");
        sb.append(this.lastFetchedAt);
        app.rss.sync.EntityOutlines.appendLong(sb, ", sortOrder=", this.sortOrder, ", isPinned=");
        app.common.SharedOutlines.appendBooleans(sb, this.isPinned, ", useOriginalContent=", this.useOriginalContent, ", unreadCount=");
        sb.append(this.unreadCount);
        sb.append(", continuePlaybackInBackground=");
        sb.append(this.continuePlaybackInBackground);
        sb.append(")");
        return sb.toString();
    }
}
