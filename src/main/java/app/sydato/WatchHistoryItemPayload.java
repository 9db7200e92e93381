/*
 * An immutable record of one watch-history entry. It holds the identifiers aid, bvid, cid, page
 * and part, a business type, a title, a cover, a viewing time, a duration and progress, an author
 * name and mid, and a link. All fourteen fields are boxed values or strings, and any of them may
 * be null. equals stops at the first field that differs. hashCode folds every field in the order
 * they are declared, using multiplier 31 and counting null as 0. toString prints each field under
 * its own name.
 */
package app.sydato;

public final class WatchHistoryItemPayload {

    /**
     * aid and bvid are both nullable, and nothing requires at least one of them to be set.
     */
    public final Long aid;
    public final String bvid;
    public final Long cid;
    public final Integer page;
    public final String part;
    public final String business;
    public final String title;
    public final String cover;
    public final Long viewAt;
    public final Long durationSeconds;
    public final Long progressSeconds;
    public final String authorName;
    public final Long authorMid;
    public final String link;

    /**
     * Arguments are stored without any check, in the same order as the fields. A caller that swaps
     * two Long arguments, such as viewAt and authorMid, would not be caught.
     */
    public WatchHistoryItemPayload(Long aid, String bvid, Long cid, Integer page, String part, String business, String title, String cover, Long viewAt, Long durationSeconds, Long progressSeconds, String authorName, Long authorMid, String link) {
        this.aid = aid;
        this.bvid = bvid;
        this.cid = cid;
        this.page = page;
        this.part = part;
        this.business = business;
        this.title = title;
        this.cover = cover;
        this.viewAt = viewAt;
        this.durationSeconds = durationSeconds;
        this.progressSeconds = progressSeconds;
        this.authorName = authorName;
        this.authorMid = authorMid;
        this.link = link;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchHistoryItemPayload)) {
            return false;
        }
        WatchHistoryItemPayload that = (WatchHistoryItemPayload) other;
        // areEqual treats two nulls as equal and a null as unequal to any value. Boxed Longs and
        // Integers compare by value.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.aid, that.aid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, that.bvid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cid, that.cid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.page, that.page)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.part, that.part)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.business, that.business)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cover, that.cover)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.viewAt, that.viewAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.durationSeconds, that.durationSeconds)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.progressSeconds, that.progressSeconds)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.authorName, that.authorName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.authorMid, that.authorMid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.link, that.link)) {
            return false;
        }
        // Reaching this line means all fourteen fields matched.
        return true;
    }

    @Override
    public final int hashCode() {
        Long aid = this.aid;
        // Worked example with only page = 2 set: hash through hash3 stay 0, and hash4 = (0 + 2) *
        // 31 = 62. The nine later multiplies then give 2 * 31^10, wrapped to int.
        int hash = (aid == null ? 0 : aid.hashCode()) * 31;
        String bvid = this.bvid;
        int hash2 = (hash + (bvid == null ? 0 : bvid.hashCode())) * 31;
        Long cid = this.cid;
        int hash3 = (hash2 + (cid == null ? 0 : cid.hashCode())) * 31;
        Integer page = this.page;
        int hash4 = (hash3 + (page == null ? 0 : page.hashCode())) * 31;
        String part = this.part;
        int hash5 = (hash4 + (part == null ? 0 : part.hashCode())) * 31;
        String business = this.business;
        int hash6 = (hash5 + (business == null ? 0 : business.hashCode())) * 31;
        String title = this.title;
        int hash7 = (hash6 + (title == null ? 0 : title.hashCode())) * 31;
        String cover = this.cover;
        int hash8 = (hash7 + (cover == null ? 0 : cover.hashCode())) * 31;
        Long viewAt = this.viewAt;
        int hash9 = (hash8 + (viewAt == null ? 0 : viewAt.hashCode())) * 31;
        Long durationSeconds = this.durationSeconds;
        int hash10 = (hash9 + (durationSeconds == null ? 0 : durationSeconds.hashCode())) * 31;
        Long progressSeconds = this.progressSeconds;
        int hash11 = (hash10 + (progressSeconds == null ? 0 : progressSeconds.hashCode())) * 31;
        String authorName = this.authorName;
        int hash12 = (hash11 + (authorName == null ? 0 : authorName.hashCode())) * 31;
        Long authorMid = this.authorMid;
        int hash13 = (hash12 + (authorMid == null ? 0 : authorMid.hashCode())) * 31;
        String link = this.link;
        // link is added after the final multiply, so it shifts the result by its own hashCode
        // only.
        return hash13 + (link != null ? link.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name, so logs show this literal instead.
        StringBuilder sb = new StringBuilder("BiliWatchHistoryItemPayload(aid=");
        sb.append(this.aid);
        sb.append(", bvid=");
        sb.append(this.bvid);
        sb.append(", cid=");
        sb.append(this.cid);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", part=");
        // Each append4 call takes a value, the next label, the next value and the label after
        // that. Together the two calls cover part through cover and leave the builder ready for
        // viewAt.
        outline.OutlinedSteps.append4(sb, this.part, ", business=", this.business, ", title=");
        outline.OutlinedSteps.append4(sb, this.title, ", cover=", this.cover, ", viewAt=");
        // From viewAt onward each field is appended directly, so a null field prints as the text
        // null.
        sb.append(this.viewAt);
        sb.append(", durationSeconds=");
        sb.append(this.durationSeconds);
        sb.append(", progressSeconds=");
        sb.append(this.progressSeconds);
        sb.append(", authorName=");
        sb.append(this.authorName);
        sb.append(", authorMid=");
        sb.append(this.authorMid);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(")");
        return sb.toString();
    }
}
