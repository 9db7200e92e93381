/*
 * Holds one page of comment replies: the root item, the reply list and a cursor, each stored as
 * given with no copy or check. equals, hashCode and toString work through the three fields in that
 * order. A null field equals another null and hashes as 0.
 */
package app.feed.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CommentReplyPage {
    public final ChannelItem root;
    public final List replies;
    public final CommentCursor cursor;

    public CommentReplyPage(ChannelItem biliComment, List replies, CommentCursor commentCursor) {
        this.root = biliComment;
        this.replies = replies;
        this.cursor = commentCursor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentReplyPage)) {
            return false;
        }

        CommentReplyPage page = (CommentReplyPage) obj;
        // Intrinsics.areEqual counts two nulls as equal, so two pages that both lack a root can
        // still match.
        if (!Intrinsics.areEqual(this.root, page.root)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.replies, page.replies)) {
            return false;
        }

        return Intrinsics.areEqual(this.cursor, page.cursor);
    }

    public final int hashCode() {
        ChannelItem commentVar = this.root;
        int commentHash = commentVar == null ? 0 : commentVar.hashCode();
        // The result works out to 31*(31*root + replies) + cursor; hashes of 1, 2 and 3 give 961 +
        // 62 + 3 = 1026.
        int hashResult = 31 * commentHash;
        List list = this.replies;
        int listHash = list == null ? 0 : list.hashCode();
        hashResult = 31 * (hashResult + listHash);
        CommentCursor cursor = this.cursor;
        int cursorHash = cursor != null ? cursor.hashCode() : 0;
        return hashResult + cursorHash;
    }

    public final String toString() {
        return "BiliCommentReplyPage(root=" + this.root + ", replies=" + this.replies + ", cursor=" + this.cursor + ")";
    }
}
