/*
 * Immutable row value for saved_entries, with value equality over all five fields.
 * EntityInsertAdapter binds its fields in column order: id, itemId, saveType, createdAt,
 * sortOrder.
 */
package app.rss.sync;

import kotlin.jvm.internal.Intrinsics;

public final class SavedEntryEntity {
    public final long id;
    public final long itemId;
    public final String saveType;
    public final long createdAt;
    public final long sortOrder;

    /**
     * Takes its arguments in a different order from the full constructor and sets id to 0. The
     * saved_entries insert turns that 0 into NULL, so the database assigns a new id.
     */
    public SavedEntryEntity(long itemId, long createdAt, long sortOrder, String saveType) {
        this(0L, itemId, saveType, createdAt, sortOrder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedEntryEntity)) {
            return false;
        }
        SavedEntryEntity other = (SavedEntryEntity) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.itemId != other.itemId) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, though the constructor already rejects a null
        // saveType.
        if (!Intrinsics.areEqual(this.saveType, other.saveType)) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        return this.sortOrder == other.sortOrder;
    }

    @Override
    public final int hashCode() {
        // Folds id, itemId, saveType and createdAt with factor 31 in the order equals compares
        // them, then adds the hash of sortOrder, so equal entities get equal hashes.
        int result = outline.OutlinedSteps.hashLong(app.common.SharedOutlines.hashNullable(outline.OutlinedSteps.hashLong(Long.hashCode(id) * 31, 31, itemId), 31, saveType), 31, createdAt);
        return Long.hashCode(this.sortOrder) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = app.common.SharedOutlines.startBuilder(id, "SavedEntryEntity(id=", ", itemId=");
        builder.append(itemId);
        builder.append(", saveType=");
        builder.append(saveType);
        EntityOutlines.appendLong(builder, ", createdAt=", createdAt, ", sortOrder=");
        return app.common.SharedOutlines.appendLongAndClose(sortOrder, ")", builder);
    }

    public SavedEntryEntity(long id, long itemId, String saveType, long createdAt, long sortOrder) {
        Intrinsics.checkNotNullParameter(saveType, "saveType");
        this.id = id;
        this.itemId = itemId;
        this.saveType = saveType;
        this.createdAt = createdAt;
        this.sortOrder = sortOrder;
    }
}
