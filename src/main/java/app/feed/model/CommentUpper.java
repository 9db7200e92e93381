/*
 * Wraps an optional uploader id as a value whose equality and hash depend only on mid, so two
 * instances with the same mid, or both with null, are equal.
 */
package app.feed.model;

import java.util.Objects;

/**
 * The uploader of the commented item; mid may be null.
 */
public final class CommentUpper {
    public final Long mid;

    public CommentUpper(Long mid) {
        this.mid = mid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentUpper)) {
            return false;
        }
        CommentUpper o = (CommentUpper) other;
        return Objects.equals(this.mid, o.mid);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(mid);
    }
}
