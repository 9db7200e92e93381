/*
 * Immutable value for one list entry: three optional identifiers (aid, bvid, cid), a title, an
 * optional cover and subtitle, and an optional duration in seconds. Equality, hashing and the text
 * form all cover the same seven fields. Two instances built from the same values are therefore
 * interchangeable as map or set keys.
 */
package app.favorite;

public final class BiliListItem {
    public final Integer durationSeconds;
    public final String subtitle;
    public final String cover;
    public final String title;
    public final Long cid;
    public final String bvid;
    public final Long aid;

    public BiliListItem(Long aid2, String bvid2, Long cid2, String title2, String cover2, String subtitle2, Integer durationSeconds2) {
        aid = aid2;
        bvid = bvid2;
        cid = cid2;
        title = title2;
        cover = cover2;
        subtitle = subtitle2;
        durationSeconds = durationSeconds2;
    }

    /**
     * Compares all seven fields with Kotlin's null-safe areEqual, so two items with the same bvid
     * but a different title are not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BiliListItem)) {
            return false;
        }
        BiliListItem other = (BiliListItem) o;
        return kotlin.jvm.internal.Intrinsics.areEqual(aid, other.aid) && kotlin.jvm.internal.Intrinsics.areEqual(bvid, other.bvid) && kotlin.jvm.internal.Intrinsics.areEqual(cid, other.cid) && kotlin.jvm.internal.Intrinsics.areEqual(title, other.title) && kotlin.jvm.internal.Intrinsics.areEqual(cover, other.cover) && kotlin.jvm.internal.Intrinsics.areEqual(subtitle, other.subtitle) && kotlin.jvm.internal.Intrinsics.areEqual(durationSeconds, other.durationSeconds);
    }

    @Override
    public final int hashCode() {
        // Folds the same fields that equals uses with the usual 31 multiplier, and a null field
        // contributes 0, so equal items hash alike.
        int result = aid == null ? 0 : aid.hashCode();
        result = 31 * result + (bvid == null ? 0 : bvid.hashCode());
        result = 31 * result + (cid == null ? 0 : cid.hashCode());
        result = 31 * result + title.hashCode();
        result = 31 * result + (cover == null ? 0 : cover.hashCode());
        result = 31 * result + (subtitle == null ? 0 : subtitle.hashCode());
        result = 31 * result + (durationSeconds == null ? 0 : durationSeconds.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "BiliListItem(aid=" + aid + ", bvid=" + bvid + ", cid=" + cid + ", title=" + title + ", cover=" + cover + ", subtitle=" + subtitle + ", durationSeconds=" + durationSeconds + ")";
    }
}
