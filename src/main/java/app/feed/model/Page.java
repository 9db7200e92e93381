/*
 * Immutable record of one part entry: cid, page number, part title and duration, each nullable. It
 * has null-aware equals and an ordered hash fold.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class Page {
    public final Long cid;
    public final Integer page;
    public final String part;
    public final Integer duration;

    public Page(Long cid, Integer page, String part, Integer duration) {
        this.cid = cid;
        this.page = page;
        this.part = part;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Page)) {
            return false;
        }
        Page other = (Page) obj;
        if (!Intrinsics.areEqual(cid, other.cid)) {
            return false;
        }
        if (!Intrinsics.areEqual(page, other.page)) {
            return false;
        }
        if (!Intrinsics.areEqual(part, other.part)) {
            return false;
        }
        if (!Intrinsics.areEqual(duration, other.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: cid=2L and page=1 with the rest null give ((2*31+1)*31)*31 = 60543.
        int cidHash = (cid == null ? 0 : cid.hashCode()) * 31;
        int pageHash = (cidHash + (page == null ? 0 : page.hashCode())) * 31;
        int partHash = (pageHash + (part == null ? 0 : part.hashCode())) * 31;
        int durationHash = duration == null ? 0 : duration.hashCode();
        return partHash + durationHash;
    }

    public final String toString() {
        return "BiliPage(cid=" + cid + ", page=" + page + ", part=" + part + ", duration=" + duration + ")";
    }
}
