/*
 * Immutable history item made of the strings title, cover and authorName, the Longs viewAt,
 * duration, progress and authorMid, and a nested HistoryEntry. Equality and hashing run over all
 * eight fields in order and delegate the last one to HistoryEntry, so two items match only if
 * their entries match too.
 */
package app.feed.model;

public final class HistoryItem {

    public final String title;

    public final String cover;

    public final Long viewAt;

    public final Long duration;

    public final Long progress;

    public final String authorName;

    public final Long authorMid;

    public final HistoryEntry history;

    /**
     * Keeps every argument as passed; progress is not checked against duration, so it may exceed
     * it or be null.
     */
    public HistoryItem(String title, String cover, Long viewAt, Long duration, Long progress, String authorName, Long authorMid, HistoryEntry history) {
        this.title = title;
        this.cover = cover;
        this.viewAt = viewAt;
        this.duration = duration;
        this.progress = progress;
        this.authorName = authorName;
        this.authorMid = authorMid;
        this.history = history;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryItem)) {
            return false;
        }
        HistoryItem biliHistoryItem = (HistoryItem) other;
        // Null-safe field checks run in declaration order, and the first mismatch returns false
        // without looking at later fields.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, biliHistoryItem.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cover, biliHistoryItem.cover)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.viewAt, biliHistoryItem.viewAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.duration, biliHistoryItem.duration)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.progress, biliHistoryItem.progress)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.authorName, biliHistoryItem.authorName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.authorMid, biliHistoryItem.authorMid)) {
            return false;
        }
        // The nested entry compares through HistoryEntry.equals, which checks its six fields, so
        // equal items need equal entries down to business.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.history, biliHistoryItem.history);
    }

    @Override
    public final int hashCode() {
        // Uses h = h*31 + next over eight fields, with null as 0; title "a" alone gives 97*31^7,
        // which overflows int and wraps but is still a valid hash.
        String string = this.title;
        int hashCode = string != null ? string.hashCode() : 0;
        int i = hashCode * 31;
        string = this.cover;
        hashCode = string != null ? string.hashCode() : 0;
        int i2 = (i + hashCode) * 31;
        hashCode = this.viewAt == null ? 0 : this.viewAt.hashCode();
        int i3 = (i2 + hashCode) * 31;
        hashCode = this.duration == null ? 0 : this.duration.hashCode();
        int i4 = (i3 + hashCode) * 31;
        hashCode = this.progress == null ? 0 : this.progress.hashCode();
        int i5 = (i4 + hashCode) * 31;
        string = this.authorName;
        hashCode = string != null ? string.hashCode() : 0;
        int i6 = (i5 + hashCode) * 31;
        hashCode = this.authorMid == null ? 0 : this.authorMid.hashCode();
        int i7 = (i6 + hashCode) * 31;
        hashCode = this.history != null ? this.history.hashCode() : 0;
        return i7 + hashCode;
    }

    @Override
    public final String toString() {
        // The nested history prints through HistoryEntry.toString, so one line also shows the
        // entry's fields.
        return "BiliHistoryItem(title=" + this.title + ", cover=" + this.cover + ", viewAt=" + this.viewAt + ", duration=" + this.duration + ", progress=" + this.progress + ", authorName=" + this.authorName + ", authorMid=" + this.authorMid + ", history=" + this.history + ')';
    }
}
