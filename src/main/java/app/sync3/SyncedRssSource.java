/*
 * Immutable record of one feed source as exchanged between devices: address, originating device,
 * display text, optional site and image URLs, creation and update times, ordering, pin state, and
 * a deletion flag with its time. All twelve fields take part in equality, hashing and text form,
 * so records that differ only in sourceDeviceId or a timestamp are unequal.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class SyncedRssSource {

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
    /**
     * deleted and deletedAt are separate fields and the constructor does not tie them together, so
     * deleted=false with a nonzero deletedAt is accepted as given.
     */
    public final boolean deleted;
    public final long deletedAt;

    /**
     * url, sourceDeviceId, title and description are required and throw when null; siteUrl and
     * imageUrl may be null; no timestamp or order value is range-checked.
     */
    public SyncedRssSource(String url, String sourceDeviceId, String title, String description, String siteUrl, String imageUrl, long createdAt, long updatedAt, long sortOrder, boolean isPinned, boolean deleted, long deletedAt) {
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncedRssSource)) {
            return false;
        }
        SyncedRssSource syncedRssSource = (SyncedRssSource) obj;
        // Checks follow declaration order and the && chain stops at the first mismatch, so
        // differences in url and sourceDeviceId are found first.
        return Intrinsics.areEqual(this.url, syncedRssSource.url) && Intrinsics.areEqual(this.sourceDeviceId, syncedRssSource.sourceDeviceId) && Intrinsics.areEqual(this.title, syncedRssSource.title) && Intrinsics.areEqual(this.description, syncedRssSource.description) && Intrinsics.areEqual(this.siteUrl, syncedRssSource.siteUrl) && Intrinsics.areEqual(this.imageUrl, syncedRssSource.imageUrl) && this.createdAt == syncedRssSource.createdAt && this.updatedAt == syncedRssSource.updatedAt && this.sortOrder == syncedRssSource.sortOrder && this.isPinned == syncedRssSource.isPinned && this.deleted == syncedRssSource.deleted && this.deletedAt == syncedRssSource.deletedAt;
    }

    @Override
    public final int hashCode() {
        // The four required strings fold first: url's hash times 31, then sourceDeviceId, title
        // and description through the helper with factor 31 each.
        int hash = app.common.SharedOutlines.hashNullable(app.common.SharedOutlines.hashNullable(app.common.SharedOutlines.hashNullable(this.url.hashCode() * 31, 31, this.sourceDeviceId), 31, this.title), 31, this.description);
        String siteUrl = this.siteUrl;
        int withSiteUrl = (hash + (siteUrl == null ? 0 : siteUrl.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        // After the nullable URLs (0 when null), the three longs and two booleans fold in order,
        // and deletedAt's Long.hashCode is added last without another multiply.
        return Long.hashCode(this.deletedAt) + outline.OutlinedSteps.hashBoolean(outline.OutlinedSteps.hashBoolean(outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashLong((withSiteUrl + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31, 31, this.createdAt), 31, this.updatedAt), 31, this.sortOrder), 31, this.isPinned), 31, this.deleted);
    }

    @Override
    public final String toString() {
        // Text lists the fields in declaration order inside SyncedRssSource(...) and ends with
        // deletedAt and ")".
        StringBuilder sb = app.common.SharedOutlines.builderOf5("SyncedRssSource(url=", this.url, ", sourceDeviceId=", this.sourceDeviceId, ", title=");
        outline.OutlinedSteps.append4(sb, this.title, ", description=", this.description, ", siteUrl=");
        outline.OutlinedSteps.append4(sb, this.siteUrl, ", imageUrl=", this.imageUrl, ", createdAt=");
        sb.append(this.createdAt);
        app.rss.sync.EntityOutlines.appendLong(sb, ", updatedAt=", this.updatedAt, ", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", isPinned=");
        sb.append(this.isPinned);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", deletedAt=");
        return app.common.SharedOutlines.appendLongAndClose(this.deletedAt, ")", sb);
    }
}
