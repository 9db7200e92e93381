/*
 * Holds one feed item as an immutable value: channel id, text and media fields, read and liked
 * flags, reading progress, a dedup key, fetch time and size, plus sync data (body hash, byte
 * count, chunk size, chunk hashes as JSON, and metadata hash). The full constructor sets every
 * field as given. The masked constructor fixes id, isLiked and readingProgress and picks each sync
 * field from its argument or a default by bit, then delegates to the full one. withContent copies
 * an item with new content and originalContent, and equals, hashCode and toString cover all
 * twenty-five fields in constructor parameter order.
 */
package app.rss.sync;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is public and final, so a changed item is made by building a new instance, as
 * withContent does.
 */
public final class RssItemEntity {
    public final long channelId;
    public final String content;
    public final String description;
    public final String link;
    public final boolean isLiked;
    public final boolean isRead;
    public final long fetchedAt;
    public final String guid;
    public final long id;
    public final String previewImageUrl;
    public final long contentSizeBytes;
    public final String pubDate;
    public final String summary;
    public final String title;
    public final String imageUrl;
    public final String audioUrl;
    public final String videoUrl;
    public final String originalContent;
    public final float readingProgress;
    public final String dedupKey;
    public final String syncBodyHash;
    public final long syncBodyByteCount;
    /**
     * Through the masked constructor this is only ever 131072 or 0; through the full constructor
     * it can take any value.
     */
    public final int syncChunkSize;
    public final String syncChunkHashesJson;
    public final String syncMetadataHash;
    /**
     * Stores each argument as given, with no checks. The parameter order differs from the field
     * declaration order, and it is this parameter order that equals, hashCode and toString follow.
     */
    public RssItemEntity(
        long id,
        long channelId,
        String title,
        String description,
        String content,
        String originalContent,
        String link,
        String guid,
        String pubDate,
        String imageUrl,
        String audioUrl,
        String videoUrl,
        String summary,
        String previewImageUrl,
        boolean isRead,
        boolean isLiked,
        float readingProgress,
        String dedupKey,
        long fetchedAt,
        long contentSizeBytes,
        String syncBodyHash,
        long syncBodyByteCount,
        int syncChunkSize,
        String syncChunkHashesJson,
        String syncMetadataHash
    ) {
        this.id = id;
        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.content = content;
        this.originalContent = originalContent;
        this.link = link;
        this.guid = guid;
        this.pubDate = pubDate;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.videoUrl = videoUrl;
        this.summary = summary;
        this.previewImageUrl = previewImageUrl;
        this.isRead = isRead;
        this.isLiked = isLiked;
        this.readingProgress = readingProgress;
        this.dedupKey = dedupKey;
        this.fetchedAt = fetchedAt;
        this.contentSizeBytes = contentSizeBytes;
        this.syncBodyHash = syncBodyHash;
        this.syncBodyByteCount = syncBodyByteCount;
        this.syncChunkSize = syncChunkSize;
        this.syncChunkHashesJson = syncChunkHashesJson;
        this.syncMetadataHash = syncMetadataHash;
    }

    // Uses 0 for id, false for isLiked and 0 for readingProgress; bits of defaultsMask select the sync field values.
    public RssItemEntity(
        long channelId,
        String title,
        String description,
        String content,
        String originalContent,
        String link,
        String guid,
        String pubDate,
        String imageUrl,
        String audioUrl,
        String videoUrl,
        String summary,
        String previewImageUrl,
        boolean isRead,
        String dedupKey,
        long fetchedAt,
        long contentSizeBytes,
        String syncBodyHash,
        long syncBodyByteCount,
        String syncChunkHashesJson,
        String syncMetadataHash,
        int defaultsMask
    ) {
        // Only bits 0x100000 to 0x1000000 are read, one per sync field. For example, defaultsMask
        // 0x500000 has bits 0x100000 and 0x400000 set, so syncBodyHash becomes "" and
        // syncChunkSize 0, while syncBodyByteCount, syncChunkHashesJson and syncMetadataHash keep
        // their arguments. Chunk size has no parameter and is 131072 whenever its bit is clear, so
        // a mask of 0 passes every sync argument through and sets chunk size to 131072.
        this(0L, channelId, title, description, content, originalContent, link, guid, pubDate, imageUrl, audioUrl,
                videoUrl, summary, previewImageUrl, isRead, false, 0.0F, dedupKey, fetchedAt, contentSizeBytes,
                (defaultsMask & 0x100000) != 0 ? "" : syncBodyHash,
                (defaultsMask & 0x200000) != 0 ? 0L : syncBodyByteCount,
                (defaultsMask & 0x400000) != 0 ? 0 : 131072,
                (defaultsMask & 0x800000) != 0 ? "" : syncChunkHashesJson,
                (defaultsMask & 0x1000000) != 0 ? "" : syncMetadataHash);
    }


    /**
     * Copies every field of entity except content and originalContent, which take the new values.
     * Every other field, including id, contentSizeBytes and the sync hashes, is carried over
     * unchanged, so nothing derived from content is recomputed here.
     */
    public static RssItemEntity withContent(RssItemEntity entity, String content, String originalContent) {
        return new RssItemEntity(
            entity.id,
            entity.channelId,
            entity.title,
            entity.description,
            content,
            originalContent,
            entity.link,
            entity.guid,
            entity.pubDate,
            entity.imageUrl,
            entity.audioUrl,
            entity.videoUrl,
            entity.summary,
            entity.previewImageUrl,
            entity.isRead,
            entity.isLiked,
            entity.readingProgress,
            entity.dedupKey,
            entity.fetchedAt,
            entity.contentSizeBytes,
            entity.syncBodyHash,
            entity.syncBodyByteCount,
            entity.syncChunkSize,
            entity.syncChunkHashesJson,
            entity.syncMetadataHash
        );
    }

    @Override
    public boolean equals(Object other) {
        // Same reference is equal at once, which skips the field-by-field walk.
        if (this == other) {
            return true;
        } else if (!(other instanceof RssItemEntity)) {
            return false;
        } else {
            RssItemEntity that = (RssItemEntity)other;
            // Fields are compared in constructor order, and the first difference returns false.
            // Strings go through Intrinsics.areEqual, which treats two nulls as equal and
            // otherwise calls equals.
            if (this.id != that.id) {
                return false;
            } else if (this.channelId != that.channelId) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, that.content)) {
                return false;
            } else if (!Intrinsics.areEqual(this.originalContent, that.originalContent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.link, that.link)) {
                return false;
            } else if (!Intrinsics.areEqual(this.guid, that.guid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pubDate, that.pubDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.audioUrl, that.audioUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.videoUrl, that.videoUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.summary, that.summary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.previewImageUrl, that.previewImageUrl)) {
                return false;
            } else if (this.isRead != that.isRead) {
                return false;
            } else if (this.isLiked != that.isLiked) {
                return false;
            } else if (Float.compare(this.readingProgress, that.readingProgress) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.dedupKey, that.dedupKey)) {
                return false;
            } else if (this.fetchedAt != that.fetchedAt) {
                return false;
            } else if (this.contentSizeBytes != that.contentSizeBytes) {
                return false;
            } else if (!Intrinsics.areEqual(this.syncBodyHash, that.syncBodyHash)) {
                return false;
            } else if (this.syncBodyByteCount != that.syncBodyByteCount) {
                return false;
            } else if (this.syncChunkSize != that.syncChunkSize) {
                return false;
            } else if (!Intrinsics.areEqual(this.syncChunkHashesJson, that.syncChunkHashesJson)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.syncMetadataHash, that.syncMetadataHash);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, using the multiply-by-31 scheme. For
        // example, id 1 and channelId 2 give 31 * 1 + 2 = 33 before title is mixed in. Every field
        // that equals compares is hashed, so equal items get equal hashes.
        int result = Long.hashCode(this.id);
        result = 31 * result + Long.hashCode(this.channelId);
        // title, dedupKey, syncBodyHash, syncChunkHashesJson and syncMetadataHash are hashed
        // without a null check, so hashCode needs them non-null, while the other strings add 0
        // when null.
        result = 31 * result + this.title.hashCode();
        result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
        result = 31 * result + (this.content == null ? 0 : this.content.hashCode());
        result = 31 * result + (this.originalContent == null ? 0 : this.originalContent.hashCode());
        result = 31 * result + (this.link == null ? 0 : this.link.hashCode());
        result = 31 * result + (this.guid == null ? 0 : this.guid.hashCode());
        result = 31 * result + (this.pubDate == null ? 0 : this.pubDate.hashCode());
        result = 31 * result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
        result = 31 * result + (this.audioUrl == null ? 0 : this.audioUrl.hashCode());
        result = 31 * result + (this.videoUrl == null ? 0 : this.videoUrl.hashCode());
        result = 31 * result + (this.summary == null ? 0 : this.summary.hashCode());
        result = 31 * result + (this.previewImageUrl == null ? 0 : this.previewImageUrl.hashCode());
        result = 31 * result + Boolean.hashCode(this.isRead);
        result = 31 * result + Boolean.hashCode(this.isLiked);
        result = 31 * result + Float.hashCode(this.readingProgress);
        result = 31 * result + this.dedupKey.hashCode();
        result = 31 * result + Long.hashCode(this.fetchedAt);
        result = 31 * result + Long.hashCode(this.contentSizeBytes);
        result = 31 * result + this.syncBodyHash.hashCode();
        result = 31 * result + Long.hashCode(this.syncBodyByteCount);
        // The int chunk size is added as is, since an int is its own hash; for example 131072 adds
        // 131072.
        result = 31 * result + this.syncChunkSize;
        result = 31 * result + this.syncChunkHashesJson.hashCode();
        return 31 * result + this.syncMetadataHash.hashCode();
    }

    @Override
    public String toString() {
        // Prints the fields in constructor order as name=value pairs, for example
        // RssItemEntity(id=1, channelId=2, title=...). Null strings print as the word null, so
        // unlike hashCode this works with any field null.
        StringBuilder sb = new StringBuilder();
        sb.append("RssItemEntity(");
        sb.append("id=");
        sb.append(this.id);
        sb.append(", ");
        sb.append("channelId=");
        sb.append(this.channelId);
        sb.append(", ");
        sb.append("title=");
        sb.append(this.title);
        sb.append(", ");
        sb.append("description=");
        sb.append(this.description);
        sb.append(", ");
        sb.append("content=");
        sb.append(this.content);
        sb.append(", ");
        sb.append("originalContent=");
        sb.append(this.originalContent);
        sb.append(", ");
        sb.append("link=");
        sb.append(this.link);
        sb.append(", ");
        sb.append("guid=");
        sb.append(this.guid);
        sb.append(", ");
        sb.append("pubDate=");
        sb.append(this.pubDate);
        sb.append(", ");
        sb.append("imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", ");
        sb.append("audioUrl=");
        sb.append(this.audioUrl);
        sb.append(", ");
        sb.append("videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", ");
        sb.append("summary=");
        sb.append(this.summary);
        sb.append(", ");
        sb.append("previewImageUrl=");
        sb.append(this.previewImageUrl);
        sb.append(", ");
        sb.append("isRead=");
        sb.append(this.isRead);
        sb.append(", ");
        sb.append("isLiked=");
        sb.append(this.isLiked);
        sb.append(", ");
        sb.append("readingProgress=");
        sb.append(this.readingProgress);
        sb.append(", ");
        sb.append("dedupKey=");
        sb.append(this.dedupKey);
        sb.append(", ");
        sb.append("fetchedAt=");
        sb.append(this.fetchedAt);
        sb.append(", ");
        sb.append("contentSizeBytes=");
        sb.append(this.contentSizeBytes);
        sb.append(", ");
        sb.append("syncBodyHash=");
        sb.append(this.syncBodyHash);
        sb.append(", ");
        sb.append("syncBodyByteCount=");
        sb.append(this.syncBodyByteCount);
        sb.append(", ");
        sb.append("syncChunkSize=");
        sb.append(this.syncChunkSize);
        sb.append(", ");
        sb.append("syncChunkHashesJson=");
        sb.append(this.syncChunkHashesJson);
        sb.append(", ");
        sb.append("syncMetadataHash=");
        sb.append(this.syncMetadataHash);
        // The closing parenthesis is appended only after the last field, so no trailing separator
        // appears.
        sb.append(")");
        return sb.toString();
    }
}
