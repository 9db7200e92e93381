package app.feed.model;

import java.util.Objects;

/**
 * Paging cursor of a comment page: next is sent back as "next" for the following page. Every field may be null.
 */
public final class CommentCursor {
    public final Long next;
    public final Boolean isEnd;
    public final Integer mode;

    public CommentCursor(Long next, Boolean isEnd, Integer mode) {
        this.next = next;
        this.isEnd = isEnd;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentCursor)) {
            return false;
        }
        CommentCursor o = (CommentCursor) other;
        return Objects.equals(this.next, o.next) && Objects.equals(this.isEnd, o.isEnd) && Objects.equals(this.mode, o.mode);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(next, isEnd, mode);
    }
}
