package app.feed.model;

import java.util.Objects;

/**
 * A user mentioned in a comment's text ("members" of its content); both fields may be null.
 */
public final class CommentMention {
    public final String mid;
    public final String uname;

    public CommentMention(String mid, String uname) {
        this.mid = mid;
        this.uname = uname;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentMention)) {
            return false;
        }
        CommentMention o = (CommentMention) other;
        return Objects.equals(this.mid, o.mid) && Objects.equals(this.uname, o.uname);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(mid, uname);
    }
}
