/*
 * Immutable page of comment results: a cursor, two lists of replies and a CommentUpper, all
 * nullable. Equality and hashing delegate to each part, so two pages match only if their lists
 * hold equal elements in the same order.
 */
package app.feed.model;

import java.util.ArrayList;
import java.util.List;

public final class CommentPage {

    public final CommentCursor cursor;

    public final List replies;

    public final List topReplies;

    public final CommentUpper upper;

    /**
     * Keeps the caller's list references as given, so later changes to those lists show through
     * this page and alter its hash.
     */
    public CommentPage(CommentCursor cursor, List replies, List topReplies, CommentUpper upper) {
        this.cursor = cursor;
        this.replies = replies;
        this.topReplies = topReplies;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentPage)) {
            return false;
        }
        CommentPage biliCommentPage = (CommentPage) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cursor, biliCommentPage.cursor)) {
            return false;
        }
        // List equality compares size and then the elements pairwise in order, so the same replies
        // in another order make the pages unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.replies, biliCommentPage.replies)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.topReplies, biliCommentPage.topReplies)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.upper, biliCommentPage.upper);
    }

    @Override
    public final int hashCode() {
        // The hash is ((c*31+r)*31+t)*31+u, with null parts as 0; an empty list still contributes
        // 1, unlike null.
        CommentCursor cursor = this.cursor;
        int hashCode = cursor != null ? cursor.hashCode() : 0;
        int i = hashCode * 31;
        List list = this.replies;
        hashCode = list != null ? list.hashCode() : 0;
        int i2 = (i + hashCode) * 31;
        List list2 = this.topReplies;
        hashCode = list2 != null ? list2.hashCode() : 0;
        int i3 = (i2 + hashCode) * 31;
        CommentUpper commentUpper = this.upper;
        hashCode = commentUpper != null ? commentUpper.hashCode() : 0;
        return i3 + hashCode;
    }

    @Override
    public final String toString() {
        return "BiliCommentPage(cursor=" + this.cursor + ", replies=" + this.replies + ", topReplies=" + this.topReplies + ", upper=" + this.upper + ')';
    }
}
