package app.favorite;

import kotlin.jvm.internal.Intrinsics;

/**
 * Open the detail screen of one video: id is its aid and title its bvid, either of which may be
 * missing; the host passes both to the detail intent.
 */
public final class OpenDetailAction implements FavoriteAction {
    public final Long id;
    public final String title;

    public OpenDetailAction(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenDetailAction)) {
            return false;
        }
        OpenDetailAction action = (OpenDetailAction) other;
        return Intrinsics.areEqual(this.id, action.id) && Intrinsics.areEqual(this.title, action.title);
    }

    public int hashCode() {
        Long l = this.id;
        int hash = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.title;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "OpenDetail(id=" + this.id + ", title=" + this.title + ")";
    }
}
