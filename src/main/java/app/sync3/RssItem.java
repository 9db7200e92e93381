/*
 * Immutable value holding one feed item: its own and its channel's ids, text and link fields,
 * media URLs, read and liked flags, reading progress and fetch time. Only the title is required to
 * be non-null, and every other string may be null. equals, hashCode and toString each cover all
 * seventeen fields in declaration order. Two items with identical fields are therefore
 * interchangeable as map keys or set members.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;
import app.rss.sync.EntityOutlines;

public final class RssItem {
    public final long id;
    public final long channelId;
    public final String title;
    public final String description;
    public final String content;
    public final String originalContent;
    public final String link;
    public final String pubDate;
    public final String imageUrl;
    public final String audioUrl;
    public final String videoUrl;
    public final String summary;
    public final String previewImageUrl;
    /**
     * The flags and progress take part in equality, so an item marked read is unequal to its
     * otherwise identical unread copy.
     */
    public final boolean isRead;
    public final boolean isLiked;
    /**
     * Stored as given, because the constructor enforces no range.
     */
    public final float readingProgress;
    public final long fetchedAt;

    /**
     * Only the title is checked. A null title fails at once through the Kotlin parameter check,
     * while null for any other string is accepted and later hashes as 0.
     */
    public RssItem(long id, long channelId, String title, String description, String content, String originalContent, String link, String pubDate, String imageUrl, String audioUrl, String videoUrl, String summary, String previewImageUrl, boolean isRead, boolean isLiked, float readingProgress, long fetchedAt) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.content = content;
        this.originalContent = originalContent;
        this.link = link;
        this.pubDate = pubDate;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.videoUrl = videoUrl;
        this.summary = summary;
        this.previewImageUrl = previewImageUrl;
        this.isRead = isRead;
        this.isLiked = isLiked;
        this.readingProgress = readingProgress;
        this.fetchedAt = fetchedAt;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference.
     * Strings compare by content, with a null equal only to another null, and longs and booleans
     * compare by value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RssItem)) {
            return false;
        }
        RssItem rssItem = (RssItem) other;
        if (this.id != rssItem.id) {
            return false;
        }
        if (this.channelId != rssItem.channelId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, rssItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, rssItem.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, rssItem.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalContent, rssItem.originalContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, rssItem.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pubDate, rssItem.pubDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, rssItem.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioUrl, rssItem.audioUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, rssItem.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, rssItem.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewImageUrl, rssItem.previewImageUrl)) {
            return false;
        }
        if (this.isRead != rssItem.isRead) {
            return false;
        }
        if (this.isLiked != rssItem.isLiked) {
            return false;
        }
        // Float.compare is used instead of a plain != test, so NaN values match each other while
        // 0.0f and -0.0f do not match.
        if (Float.compare(this.readingProgress, rssItem.readingProgress) != 0) {
            return false;
        }
        return this.fetchedAt == rssItem.fetchedAt;
    }

    /**
     * Folds every field with the usual 31 multiplier in the same order that equals checks them.
     * Each field feeds in deterministically, so items equal under equals get equal hashes.
     */
    @Override
    public final int hashCode() {
        int hashTitle = outline.OutlinedSteps.hashObject(outline.OutlinedSteps.hashLong(Long.hashCode(this.id) * 31, 31, this.channelId), 31, this.title);
        String description = this.description;
        // A null string adds 0 before the multiply. For example, an accumulator of 5 with a null
        // description gives (5 + 0) * 31 = 155.
        int hashDescription = (hashTitle + (description == null ? 0 : description.hashCode())) * 31;
        String content = this.content;
        int hashContent = (hashDescription + (content == null ? 0 : content.hashCode())) * 31;
        String originalContent = this.originalContent;
        int hashOriginalContent = (hashContent + (originalContent == null ? 0 : originalContent.hashCode())) * 31;
        String link = this.link;
        int hashLink = (hashOriginalContent + (link == null ? 0 : link.hashCode())) * 31;
        String pubDate = this.pubDate;
        int hashPubDate = (hashLink + (pubDate == null ? 0 : pubDate.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int hashImageUrl = (hashPubDate + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String audioUrl = this.audioUrl;
        int hashAudioUrl = (hashImageUrl + (audioUrl == null ? 0 : audioUrl.hashCode())) * 31;
        String videoUrl = this.videoUrl;
        int hashVideoUrl = (hashAudioUrl + (videoUrl == null ? 0 : videoUrl.hashCode())) * 31;
        String summary = this.summary;
        int hashSummary = (hashVideoUrl + (summary == null ? 0 : summary.hashCode())) * 31;
        String previewImageUrl = this.previewImageUrl;
        // previewImageUrl is folded inline, then the two flags go through the helper, read before
        // liked.
        int hashFlags = outline.OutlinedSteps.hashBoolean(outline.OutlinedSteps.hashBoolean((hashSummary + (previewImageUrl != null ? previewImageUrl.hashCode() : 0)) * 31, 31, this.isRead), 31, this.isLiked);
        int hashProgress = EntityOutlines.hashWithFloat(this.readingProgress, hashFlags, 31);
        long fetchedAt = this.fetchedAt;
        // fetchedAt is added last with no further multiply by 31. For example, a fetchedAt of 7
        // adds exactly 7, since Long.hashCode of a small non-negative value is the value itself.
        return Long.hashCode(fetchedAt) + hashProgress;
    }

    /**
     * Produces Kotlin data-class style text such as RssItem(id=1, channelId=2, title=..., ...)
     * that lists every field in declaration order.
     */
    @Override
    public final String toString() {
        long id = this.id;
        long channelId = this.channelId;
        String title = this.title;
        String description = this.description;
        String content = this.content;
        String originalContent = this.originalContent;
        String link = this.link;
        String pubDate = this.pubDate;
        String imageUrl = this.imageUrl;
        String audioUrl = this.audioUrl;
        String videoUrl = this.videoUrl;
        String summary = this.summary;
        String previewImageUrl = this.previewImageUrl;
        boolean isRead = this.isRead;
        boolean isLiked = this.isLiked;
        float readingProgress = this.readingProgress;
        long fetchedAt = this.fetchedAt;
        StringBuilder builder = EntityOutlines.startBuilder(id, "RssItem(id=", ", channelId=");
        builder.append(channelId);
        builder.append(", title=");
        builder.append(title);
        outline.OutlinedSteps.append4(builder, ", description=", description, ", content=", content);
        outline.OutlinedSteps.append4(builder, ", originalContent=", originalContent, ", link=", link);
        outline.OutlinedSteps.append4(builder, ", pubDate=", pubDate, ", imageUrl=", imageUrl);
        outline.OutlinedSteps.append4(builder, ", audioUrl=", audioUrl, ", videoUrl=", videoUrl);
        outline.OutlinedSteps.append4(builder, ", summary=", summary, ", previewImageUrl=", previewImageUrl);
        builder.append(", isRead=");
        builder.append(isRead);
        builder.append(", isLiked=");
        builder.append(isLiked);
        builder.append(", readingProgress=");
        builder.append(readingProgress);
        builder.append(", fetchedAt=");
        return EntityOutlines.appendLongAndClose(fetchedAt, ")", builder);
    }
}
