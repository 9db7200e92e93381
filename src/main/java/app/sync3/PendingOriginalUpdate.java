/*
 * Immutable value holding a dedup key, a content string and a byte size, with equality, hashing
 * and text form built from all three.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class PendingOriginalUpdate {

    public final String dedupKey;
    public final String content;
    public final long contentSizeBytes;

    /**
     * Parameter order puts the size first, unlike field and toString order, so positional callers
     * must pass (size, key, content); a null key or content makes checkNotNullParameter throw.
     */
    public PendingOriginalUpdate(long contentSizeBytes, String dedupKey, String content) {
        Intrinsics.checkNotNullParameter(dedupKey, "dedupKey");
        Intrinsics.checkNotNullParameter(content, "content");
        this.dedupKey = dedupKey;
        this.content = content;
        this.contentSizeBytes = contentSizeBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingOriginalUpdate)) {
            return false;
        }
        PendingOriginalUpdate pendingOriginalUpdate = (PendingOriginalUpdate) obj;
        return Intrinsics.areEqual(this.dedupKey, pendingOriginalUpdate.dedupKey) && Intrinsics.areEqual(this.content, pendingOriginalUpdate.content) && this.contentSizeBytes == pendingOriginalUpdate.contentSizeBytes;
    }

    @Override
    public final int hashCode() {
        // Hash folds dedupKey, then content with factor 31 through a shared helper, and adds the
        // size's Long.hashCode last, so objects equal under equals hash alike.
        return Long.hashCode(this.contentSizeBytes) + app.common.SharedOutlines.hashNullable(this.dedupKey.hashCode() * 31, 31, this.content);
    }

    @Override
    public final String toString() {
        StringBuilder sb = app.common.SharedOutlines.builderOf5("PendingOriginalUpdate(dedupKey=", this.dedupKey, ", content=", this.content, ", contentSizeBytes=");
        return app.common.SharedOutlines.appendLongAndClose(this.contentSizeBytes, ")", sb);
    }
}
