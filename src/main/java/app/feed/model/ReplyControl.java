/*
 * Holds one comment's three reply-control flags as an immutable value, where a null flag means the
 * flag was absent rather than false.
 */
package app.feed.model;

import java.util.Objects;

/**
 * The "reply_control" flags of one comment; each may be null.
 */
public final class ReplyControl {
    public final Boolean upReply;
    public final Boolean isUpTop;
    public final Boolean isNote;

    public ReplyControl(Boolean upReply, Boolean isUpTop, Boolean isNote) {
        this.upReply = upReply;
        this.isUpTop = isUpTop;
        this.isNote = isNote;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyControl)) {
            return false;
        }
        ReplyControl o = (ReplyControl) other;
        // A null flag equals only another null, so null and Boolean.FALSE make the instances
        // unequal.
        return Objects.equals(this.upReply, o.upReply) && Objects.equals(this.isUpTop, o.isUpTop) && Objects.equals(this.isNote, o.isNote);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(upReply, isUpTop, isNote);
    }
}
