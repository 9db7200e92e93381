/*
 * Holds one immutable snapshot of an RSS source's sync state: its url, the id of the device it
 * came from, title and description, site and image links, creation and update times, sort
 * position, a pinned flag, and a deleted flag with its time. The constructor rejects null for the
 * four required strings, while siteUrl and imageUrl may be null. equals, hashCode and toString
 * cover all twelve fields in declaration order, so two snapshots are equal only when every field
 * matches. SyncCodecAdapter.fromCursor builds it from a database row, and insertSyncState there
 * hands it to a database block.
 */
package app.rss.sync;

import kotlin.jvm.internal.Intrinsics;

public final class RssSourceSyncStateEntity {
    public final String url;
    public final String sourceDeviceId;
    public final String title;
    public final String description;
    public final String siteUrl;
    public final String imageUrl;
    public final long createdAt;
    public final long updatedAt;
    public final long sortOrder;
    public final boolean isPinned;
    public final boolean deleted;
    public final long deletedAt;

    public RssSourceSyncStateEntity(String url, String sourceDeviceId, String title,
            String description, String siteUrl, String imageUrl,
            long createdAt, long updatedAt, long sortOrder,
            boolean isPinned, boolean deleted, long deletedAt) {
        // Only these four are checked; siteUrl and imageUrl carry no check because they may be
        // null, and the primitive fields cannot be null.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(sourceDeviceId, "sourceDeviceId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.url = url;
        this.sourceDeviceId = sourceDeviceId;
        this.title = title;
        this.description = description;
        this.siteUrl = siteUrl;
        this.imageUrl = imageUrl;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.sortOrder = sortOrder;
        this.isPinned = isPinned;
        this.deleted = deleted;
        this.deletedAt = deletedAt;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RssSourceSyncStateEntity)) return false;
        RssSourceSyncStateEntity o = (RssSourceSyncStateEntity) other;
        if (!Intrinsics.areEqual(this.url, o.url)) return false;
        if (!Intrinsics.areEqual(this.sourceDeviceId, o.sourceDeviceId)) return false;
        if (!Intrinsics.areEqual(this.title, o.title)) return false;
        if (!Intrinsics.areEqual(this.description, o.description)) return false;
        if (!Intrinsics.areEqual(this.siteUrl, o.siteUrl)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, o.imageUrl)) return false;
        if (this.createdAt != o.createdAt) return false;
        if (this.updatedAt != o.updatedAt) return false;
        if (this.sortOrder != o.sortOrder) return false;
        if (this.isPinned != o.isPinned) return false;
        if (this.deleted != o.deleted) return false;
        if (this.deletedAt != o.deletedAt) return false;
        return true;
    }

    public final int hashCode() {
        // Folds the four required strings in the usual chain with multiplier 31, url first:
        // ((url*31 + sourceDeviceId)*31 + title)*31 + description, then multiplies by 31 once more
        // so the next field can be added.
        int h = (this.description.hashCode()
                + ((this.title.hashCode() + ((this.sourceDeviceId.hashCode() + (this.url.hashCode() * 31)) * 31)) * 31)) * 31;
        // A null siteUrl or imageUrl contributes 0, so with both null h3 is just h*31*31 before
        // the remaining fields are folded in.
        int h2 = (h + (this.siteUrl == null ? 0 : this.siteUrl.hashCode())) * 31;
        int h3 = (h2 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        // Long.hashCode folds the high and low 32 bits together with XOR, so large timestamps
        // still spread over the int range.
        h3 = (h3 + Long.hashCode(this.createdAt)) * 31;
        h3 = (h3 + Long.hashCode(this.updatedAt)) * 31;
        h3 = (h3 + Long.hashCode(this.sortOrder)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two flags change the
        // hash even though they are single bits.
        h3 = (h3 + Boolean.hashCode(this.isPinned)) * 31;
        h3 = (h3 + Boolean.hashCode(this.deleted)) * 31;
        // The last field is added without a trailing multiply, which ends the chain.
        return h3 + Long.hashCode(this.deletedAt);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RssSourceSyncStateEntity(url=");
        sb.append(this.url);
        sb.append(", sourceDeviceId=");
        sb.append(this.sourceDeviceId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", siteUrl=");
        sb.append(this.siteUrl);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", isPinned=");
        sb.append(this.isPinned);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", deletedAt=");
        // The deletedAt value and the closing parenthesis go to SharedOutlines.appendLongAndClose,
        // and the string it returns is the result.
        return app.common.SharedOutlines.appendLongAndClose(this.deletedAt, ")", sb);
    }
}
