/*
 * Immutable record of one media file tied to a feed item: the item id, media type, source URL, an
 * optional local path and a creation time. equals, hashCode and toString each use all six fields,
 * so two records are equal only when every field matches.
 */
package app.rss.sync;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineMediaEntity {
    public final long id;
    public final long itemId;
    public final String mediaType;
    public final String originUrl;
    public final String localPath;
    public final long createdAt;

    /**
     * Throws if mediaType or originUrl is null. localPath is not checked and may be null, so code
     * reading it must allow for that.
     */
    public OfflineMediaEntity(long id, long itemId, String mediaType, String originUrl, String localPath, long createdAt) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(originUrl, "originUrl");
        this.id = id;
        this.itemId = itemId;
        this.mediaType = mediaType;
        this.originUrl = originUrl;
        this.localPath = localPath;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflineMediaEntity)) {
            return false;
        }
        OfflineMediaEntity that = (OfflineMediaEntity) other;
        // Strings are compared with areEqual, so two records whose localPath is null count as
        // equal on that field.
        return this.id == that.id && this.itemId == that.itemId && Intrinsics.areEqual(this.mediaType, that.mediaType) && Intrinsics.areEqual(this.originUrl, that.originUrl) && Intrinsics.areEqual(this.localPath, that.localPath) && this.createdAt == that.createdAt;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        String localPath = this.localPath;
        // A null localPath adds 0 to the sum, so the hash is defined for records with no local
        // file. createdAt's hash is added last, outside the multiplication by 31.
        return Long.hashCode(this.createdAt) + (app.common.SharedOutlines.hashNullable(app.common.SharedOutlines.hashNullable(outline.OutlinedSteps.hashLong(Long.hashCode(id) * 31, 31, this.itemId), 31, this.mediaType), 31, this.originUrl) + (localPath == null ? 0 : localPath.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // Builds the text in field order, starting with id and ending with createdAt and a closing
        // parenthesis.
        StringBuilder builder = app.common.SharedOutlines.startBuilder(this.id, "OfflineMediaEntity(id=", ", itemId=");
        builder.append(this.itemId);
        builder.append(", mediaType=");
        builder.append(this.mediaType);
        outline.OutlinedSteps.append4(builder, ", originUrl=", this.originUrl, ", localPath=", this.localPath);
        return builder.append(", createdAt=").append(this.createdAt).append(")").toString();
    }
}
